/*
 * Drives the results screen of one student subject by listening to the selected child and to work
 * notifications. Each notification batch is filtered to the context's idMatiereEleve and may
 * trigger a refresh, which runs only when the selected child's fiche matches the context's. A
 * refresh runs a sequential operation that first completes the context, looking the subject up
 * when codeMatiere or idGroupe is missing, and then loads travaux and etapes results together by
 * idGroupe. Results reach the view model as items, as an empty-state placeholder or as an error
 * display. Works the view reports as displayed are collected and marked read through
 * notificationsUseCase whenever data is invalidated, on appear and on disappear.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurTravail;
import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateResultatEtape;
import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateResultatTravail;
import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.MatiereEleve;
import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.ApprentissageUseCase;
import ca.quavavia.mozaik.portail.usecase.EvaluationUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;
import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.base.ContextAwareViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.base.RefreshMethod;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.ResultatsMatiereViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.ResultatsMatiereViewModelImpl;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.factory.ResultatEtapeItemFactory;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.factory.ResultatTravailItemFactory;
import ca.quavavia.mozaik.portail.viewmodel.utilities.SCRATCHObservableUtilities;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Le contrôle du ViewModel des resultats de la matière courante.
 */
public class ResultatsMatiereViewModelControllerImpl
        extends ContextAwareViewModelController<ResultatsMatiereViewModel, ResultatsMatiereNavigationDelegate, ResultatsMatiereContext>
        implements ResultatsMatiereViewModelController, ResultatsMatiereViewModelDelegate {

    /**
     * Code of the subject-not-found error built in getContexteComplet; displayError checks for it
     * to decide whether a retry action is offered.
     */
    private static final int ID_MATIERE_ELEVE_NON_TROUVEE = 404;

    /**
     * Set from each selected-child emission in subscribeToEnfantAndTravauxNotifications; refresh
     * and pullToRefresh read its fiche, so they rely on that emission having arrived.
     */
    private Enfant enfantCourant;

    /**
     * Starts as the context given to configure; getContexteComplet replaces it with a context
     * rebuilt from the matching MatiereEleve when codeMatiere or idGroupe is empty, and later
     * steps read this field rather than the value passed along the sequence.
     */
    private ResultatsMatiereContext resultatsMatiereContext;
    /**
     * The same view model object as viewModel(), cast to the Impl type so the controller can set
     * items, the title and the dialog on it.
     */
    private ResultatsMatiereViewModelImpl matiereResultsViewModel;

    /**
     * Works the view has reported as displayed, resolved from indexes in
     * didDisplayResultsAtIndexes; invalidateData hands them to markResultatsTravauxAsRead and then
     * clears them. Being a HashSet, an item reported several times is kept once under its equals.
     */
    @Nonnull
    private final Set<AggregateResultatTravail> resultatsTravauxDisplayed = new HashSet<>();

    /**
     * Works from the last successful fetch, against which the view's indexes are resolved;
     * invalidateData swaps in an empty list, so index reports arriving afterwards fail the bounds
     * check and are dropped.
     */
    @Nonnull
    private List<AggregateResultatTravail> resultatsTravaux = new ArrayList<>();

    /**
     * Holds the selected-child and notification subscription; invalidateSubscriptionManager
     * cancels and replaces it as a whole.
     */
    @Nonnull
    private SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

    /**
     * Indicators of this subject from the previous notification batch; each new batch is compared
     * with it to decide whether to refetch, and pull-to-refresh and the error retry reuse it.
     */
    @Nonnull
    private List<IndicateurTravail> indicateursTravaux = new ArrayList<>();

    /**
     * False from each new child emission until the first notification batch after it has been
     * handled, then true; it picks fullscreen loading for that first batch and pull-to-refresh for
     * later ones.
     */
    private final AtomicBoolean isRefreshing = new AtomicBoolean(false);

    @Nonnull
    private final ServiceStateUseCase serviceStateUseCase;
    @Nonnull
    private final LocalizedStringSource localizedStringSource;
    @Nonnull
    private final DateFormatterService dateFormatterService;
    @Nonnull
    private final EvaluationUseCase evaluationUseCase;
    @Nonnull
    private final IndividuUseCase individuUseCase;
    @Nonnull
    private final ApprentissageUseCase apprentissageUseCase;
    @Nonnull
    private final NotificationsUseCase notificationsUseCase;

    /**
     * Chain of the fetch in progress; each fetch cancels it and builds a new one before starting.
     */
    @Nonnull
    private SCRATCHSequentialOperation<Void> sequentialFetchOperation;

    /**
     * Only stores the dependencies; nothing is fetched or subscribed until configure and didAppear
     * run.
     */
    public ResultatsMatiereViewModelControllerImpl(
            @Nonnull ServiceStateUseCase serviceStateUseCase,
            @Nonnull LocalizedStringSource localizedStringSource,
            @Nonnull EvaluationUseCase evaluationUseCase,
            @Nonnull DateFormatterService dateFormatterService,
            @Nonnull IndividuUseCase individuUseCase,
            @Nonnull ApprentissageUseCase apprentissageUseCase,
            @Nonnull NotificationsUseCase notificationsUseCase
    ) {
        this.serviceStateUseCase = serviceStateUseCase;
        this.localizedStringSource = localizedStringSource;
        this.dateFormatterService = dateFormatterService;
        this.evaluationUseCase = evaluationUseCase;
        this.individuUseCase = individuUseCase;
        this.apprentissageUseCase = apprentissageUseCase;
        this.notificationsUseCase = notificationsUseCase;

        // Created here so the first fetch already has a chain to cancel in
        // invalidateSequentialOperation.
        this.sequentialFetchOperation = new SCRATCHSequentialOperation<>(Void.class);
    }

    @Override
    public void configure(@Nonnull ResultatsMatiereViewModel viewModel) {
        super.configure(viewModel);

        // Fills the view model's OQLFView with strings from localizedStringSource.
        ViewModelHelper.OQLFView.init(viewModel().getOQLFView(), localizedStringSource);
    }

    /**
     * True only when both codeMatiere and idGroupe are non-empty; a context carrying only fiche
     * and idMatiereEleve gives false and sends getContexteComplet to the subject-list lookup.
     */
    private static boolean isValidContext(ResultatsMatiereContext context) {
        return SCRATCHStringUtils.isNotEmpty(context.codeMatiere()) && SCRATCHStringUtils.isNotEmpty(context.idGroupe());
    }

    @Override
    public void didAppear() {
        super.didAppear();

        subscribeToServiceState(serviceStateUseCase, localizedStringSource);

        // Runs before the new subscription, so works displayed during a previous visit are marked
        // read and the displayed set is empty before new results arrive.
        invalidateData();

        // No fetch is started on appear by itself; the first notification batch from this
        // subscription starts the fullscreen load.
        subscribeToEnfantAndTravauxNotifications();
    }

    @Override
    public void didDisappear() {
        super.didDisappear();

        unsubscribeFromServiceState();

        // The child and notification stream is cancelled first, so no later notification batch
        // triggers a refresh; invalidateData then marks the works seen during the visit as read.
        invalidateSubscriptionManager();

        invalidateData();
    }

    @Override
    public void configure(@Nonnull ResultatsMatiereViewModel viewModel, @Nonnull ResultatsMatiereContext context) {
        super.configure(viewModel, context);

        // Kept for filtering notifications, for the fiche check in refresh and for building the
        // fetch.
        this.resultatsMatiereContext = context;

        // The cast requires a ResultatsMatiereViewModelImpl; registering this controller as its
        // delegate routes the view's displayed indexes to didDisplayResultsAtIndexes.
        matiereResultsViewModel = (ResultatsMatiereViewModelImpl) viewModel;
        matiereResultsViewModel.setDelegate(this);

        // Pull-to-refresh on the view calls pullToRefresh.
        ViewModelHelper.PullToRefresh.updateNeedsRefreshAction(viewModel().pullToRefresh(), this::pullToRefresh);
    }

    @Override
    @Nullable
    public String title() {
        // A fixed localized title; the subject name goes into the view model title in
        // displaySuccess instead.
        return localizedStringSource.get(LocalizedString.RESULTS_ASSIGNMENTS_TITLE);
    }

    private void invalidateData() {
        // Must run before the clear, otherwise the set handed over would be empty.
        notificationsUseCase.markResultatsTravauxAsRead(resultatsTravauxDisplayed);

        resultatsTravauxDisplayed.clear();
        resultatsTravaux = new ArrayList<>();
    }

    private void pullToRefresh() {
        // Asks evaluationUseCase to invalidate the current child's data, then refetches with the
        // indicators of the last notification batch.
        evaluationUseCase.invalidateDatas(enfantCourant.fiche());

        refresh(RefreshMethod.PULL_TO_REFRESH, indicateursTravaux);
    }

    private void subscribeToEnfantAndTravauxNotifications() {
        // Cancels any earlier subscription so appearing twice does not leave two streams
        // refreshing the screen.
        invalidateSubscriptionManager();

        individuUseCase.getSelectedEnfant()
                .switchMap(enfantCourant -> {
                    // switchMap drops the notification stream of the previous child; resetting the
                    // flag makes the new child's first batch use fullscreen loading.
                    isRefreshing.set(false);
                    this.enfantCourant = enfantCourant;

                    return notificationsUseCase.travauxNotifications();
                })
                .subscribe(subscriptionManager, this, (travaux, controller) -> {
                    // Keeps only notifications whose idMatEle matches the context's
                    // idMatiereEleve.
                    List<IndicateurTravail> travauxMatiere = travaux.stream()
                            .filter(travail -> travail.idMatEle() == resultatsMatiereContext.idMatiereEleve())
                            .collect(Collectors.toList());

                    // Qu'on fasse un pull to refresh ou un fullscreen loading (refresh spinner), si on n'a jamais de données, on active quand meme le spinner fullscreen
                    if (!controller.isRefreshing.get()) {
                        controller.refresh(RefreshMethod.FULLSCREEN_LOADING, travauxMatiere);
                    } else if (controller.isRefreshing.get() && !SCRATCHObjectUtils.nullSafeObjectEquals(controller.indicateursTravaux, travauxMatiere)) {
                        controller.refresh(RefreshMethod.PULL_TO_REFRESH, travauxMatiere);
                    }

                    // Stored after the comparison above, so the next batch is compared with this
                    // one.
                    controller.indicateursTravaux = travauxMatiere;
                    controller.isRefreshing.set(true);
                });
    }

    private void updateLoading(RefreshMethod refreshMethod, boolean loading) {
        // Fullscreen loading and pull-to-refresh each drive their own indicator; any other method
        // changes neither.
        if (refreshMethod == RefreshMethod.FULLSCREEN_LOADING) {
            ViewModelHelper.LoadingIndicator.updateLoading(viewModel().getLoading(), loading);
        } else if (refreshMethod == RefreshMethod.PULL_TO_REFRESH) {
            ViewModelHelper.PullToRefresh.updateLoading(viewModel().pullToRefresh(), loading);
        }
    }

    /**
     * Fetches only when the selected child's fiche equals the context's fiche, compared
     * null-safely; on a mismatch no loading is shown and the displayed results stay as they are.
     */
    private void refresh(@Nonnull RefreshMethod refreshMethod, @Nonnull List<IndicateurTravail> indicateursTravaux) {
        // Ignorer le refresh si l'enfant sélectionné n'est pas celui du contexte
        if (SCRATCHObjectUtils.nullSafeObjectEquals(enfantCourant.fiche(), resultatsMatiereContext.fiche())) {
            fetchAndDisplayResults(refreshMethod, indicateursTravaux);
        }
    }

    /**
     * Pull-to-refresh keeps the old items visible while loading; only fullscreen loading starts
     * from empty lists.
     */
    private void flushViewModelItemsIfFullscreenLoading(RefreshMethod refreshMethod) {
        // Vider les listes si on affiche le spinner plein écran
        if (refreshMethod == RefreshMethod.FULLSCREEN_LOADING) {
            matiereResultsViewModel.setResultatsTravauxItems(Collections.emptyList());
            matiereResultsViewModel.setResultatsEtapesItems(Collections.emptyList());
        }
    }

    /**
     * Emits the completed context as state data: right away when isValidContext passes, otherwise
     * once the current child's subject list comes back.
     */
    private SCRATCHObservable<SCRATCHStateData<ResultatsMatiereContext>> getContexteComplet() {
        SCRATCHObservableImpl<SCRATCHStateData<ResultatsMatiereContext>> observable = new SCRATCHObservableImpl<>(true);

        if (isValidContext(resultatsMatiereContext)) {
            observable.notifyEvent(SCRATCHStateData.createSuccess(resultatsMatiereContext));
        } else {
            // Skips pending states and cancels after the first final one, so each call emits one
            // success or one error.
            apprentissageUseCase.getMatieresEleveCourant().subscribe((token, matieresEleveStateData) -> {
                if (matieresEleveStateData.isPending()) {
                    return;
                }
                token.cancel();

                if (matieresEleveStateData.isSuccess()) {
                    // Looks the subject up by idMatiereEleve; the first match wins.
                    final Optional<MatiereEleve> matiereEleve = matieresEleveStateData.getNonNullData().stream()
                            .filter(mat -> resultatsMatiereContext.idMatiereEleve().equals(mat.idMatiereEleve()))
                            .findFirst();

                    // Valider que la matière est toujours disponible
                    if (matiereEleve.isPresent()) {
                        // Keeps the old fiche and takes code, group, id, groupe and title from the
                        // found subject; stored in the field, so later fetches skip the lookup
                        // when the found code and group are non-empty.
                        this.resultatsMatiereContext = ResultatsMatiereContextImpl.builder()
                                .fiche(resultatsMatiereContext.fiche())
                                .codeMatiere(matiereEleve.get().codeMatiere())
                                .idGroupe(matiereEleve.get().idGroupe())
                                .idMatiereEleve(matiereEleve.get().idMatiereEleve())
                                .groupe(matiereEleve.get().groupe())
                                .title(matiereEleve.get().descriptionMatiere())
                                .build();

                        observable.notifyEvent(SCRATCHStateData.createSuccess(resultatsMatiereContext));
                    } else {
                        // A subject no longer in the list gives this coded error, for which
                        // displayError passes no retry.
                        observable.notifyEvent(SCRATCHStateData.createWithError(new SCRATCHError(ID_MATIERE_ELEVE_NON_TROUVEE, "idMatiereEleve non trouvée"), null));
                    }
                } else {
                    // Forwards only the first error of the failed load; requireNonNull throws if
                    // that load reports no errors.
                    observable.notifyEvent(SCRATCHStateData.createWithError(Objects.requireNonNull(matieresEleveStateData.getErrors().stream().findFirst().orElse(null)), null));
                }
            });
        }

        return observable;
    }

    /**
     * Before starting, cancels the previous fetch, shows the loading indicator of refreshMethod,
     * empties the lists for fullscreen loading and hides any error. The first step resolves the
     * context and the second loads travaux and etapes results for its idGroupe; a failure in
     * either step reaches catchError, which ends loading and shows the error.
     */
    private void fetchAndDisplayResults(@Nonnull final RefreshMethod refreshMethod, @Nonnull final List<IndicateurTravail> indicateursTravaux) {
        invalidateSequentialOperation();

        updateLoading(refreshMethod, true);
        flushViewModelItemsIfFullscreenLoading(refreshMethod);
        hideError();

        // Effectuer la requête en séquentiel de manière à contrôler le Refresh correctement et le masquer au bon moment.
        sequentialFetchOperation
                .beginWith(new SCRATCHContinuation<Void, ResultatsMatiereContext>() {
                    @Override
                    public void then(SCRATCHOperationResult<Void> input, ResultDispatcher<ResultatsMatiereContext> dispatcher) {
                        // Runs inside the first step, so the title changes only once the sequence
                        // has started.
                        hideTitleOnFullscreenLoading(refreshMethod);

                        getContexteComplet().subscribe((token, result) -> {
                            if (result.isPending()) {
                                return;
                            }
                            token.cancel();

                            if (result.isSuccess()) {
                                // The next step reads resultatsMatiereContext, which
                                // getContexteComplet has already updated, rather than this
                                // dispatched value.
                                dispatcher.dispatchSuccess(result.getData());
                            } else {
                                dispatcher.dispatchErrors(result.getErrors());
                            }
                        });
                    }
                })
                .continueWithSuccess(new SCRATCHContinuation<ResultatsMatiereContext, Void>() {
                    @Override
                    public void then(SCRATCHOperationResult<ResultatsMatiereContext> input, ResultDispatcher<Void> dispatcher) {
                        // Both loads use the same idGroupe and are combined into one list of
                        // states, index 0 for travaux and 1 for etapes, following the argument
                        // order.
                        SCRATCHObservableUtilities.SCRATCHStateDataUtil.combineWhenUnrelated(
                                evaluationUseCase.getResultatsTravauxEleveCourant(Objects.requireNonNull(resultatsMatiereContext.idGroupe())),
                                evaluationUseCase.getResultatsEtapesEleveCourant(Objects.requireNonNull(resultatsMatiereContext.idGroupe()))
                        ).subscribe((token, resultats) -> {
                            // Waits until neither load is pending, then cancels so the result is
                            // handled once.
                            if (resultats.stream().anyMatch(resultat -> resultat.isPending())) {
                                return;
                            }
                            token.cancel();

                            // Success needs both loads successful with non-null data; loading ends
                            // only here or in catchError.
                            if (resultats.stream().allMatch(resultat -> resultat.isSuccess() && resultat.getData() != null)) {
                                updateLoading(refreshMethod, false);
                                displaySuccess((List) resultats.get(0).getNonNullData(), (List) resultats.get(1).getNonNullData(), indicateursTravaux);
                            } else {
                                // Sends an empty error list to catchError; with no
                                // ID_MATIERE_ELEVE_NON_TROUVEE code in it, the error display gets
                                // a retry.
                                dispatcher.dispatchErrors(new ArrayList<>());
                            }
                        });
                    }
                })
                .catchError(new SCRATCHContinuation<Void, Void>() {
                    @Override
                    public void then(SCRATCHOperationResult<Void> errors, ResultDispatcher<Void> dispatcher) {
                        updateLoading(refreshMethod, false);
                        displayError(errors.getErrors());
                    }
                })
                .startSequence();
    }

    private void hideTitleOnFullscreenLoading(@Nonnull RefreshMethod refreshMethod) {
        if (refreshMethod == RefreshMethod.FULLSCREEN_LOADING) {
            // Passes true, the value displayResultatsTravauxIfNotEmpty also gives for an empty
            // list.
            ViewModelHelper.Label.updateVisibility(matiereResultsViewModel.title(), true);
        }
    }

    private void displayError(@Nonnull List<SCRATCHOperationError> errors) {
        // The retry action is null when any error carries ID_MATIERE_ELEVE_NON_TROUVEE; otherwise
        // it reruns a fullscreen refresh with the last indicators. A subject missing from the list
        // thus gets no retry, while a failed results load gets one.
        ViewModelHelper.Error.displayGenericError(
                localizedStringSource,
                matiereResultsViewModel.getError(),
                errors.stream().anyMatch(scratchOperationError -> scratchOperationError.getCode() == ID_MATIERE_ELEVE_NON_TROUVEE) ? null :
                        () -> refresh(RefreshMethod.FULLSCREEN_LOADING, indicateursTravaux));
    }

    private void displaySuccess(@Nonnull List<AggregateResultatTravail> resultatsTravaux,
                                @Nonnull List<AggregateResultatEtape> resultatsEtapes,
                                @Nonnull List<IndicateurTravail> indicateurs) {
        // Stored first so didDisplayResultsAtIndexes resolves the view's indexes against these
        // works.
        this.resultatsTravaux = resultatsTravaux;

        // Both lists empty, such as 0 travaux and 0 etapes, shows the empty-results placeholder
        // through the error component and hides all three titles; 0 travaux with 2 etapes takes
        // the else branch instead.
        if (!SCRATCHCollectionUtils.isNotEmpty(resultatsTravaux) && !SCRATCHCollectionUtils.isNotEmpty(resultatsEtapes)) {
            ViewModelHelper.Error.displayError(
                    localizedStringSource,
                    matiereResultsViewModel.getError(),
                    AppImageResource.IMAGE_RESULTS_EMPTY_PLACEHOLDER,
                    LocalizedString.RESULTS_NO_RESULTS_TITLE_EMPTY_PLACEHOLDER,
                    LocalizedString.RESULTS_NO_RESULTS_MESSAGE_EMPTY_PLACEHOLDER,
                    null,
                    null
            );

            ViewModelHelper.Label.updateVisibility(matiereResultsViewModel.title(), true);
            ViewModelHelper.Label.updateVisibility(matiereResultsViewModel.resultatEtapeTitle(), true);
            ViewModelHelper.Label.updateVisibility(matiereResultsViewModel.resultatTravailTitle(), true);

        } else {
            // Each section title is hidden when its list is empty, and its items are set only when
            // it is non-empty; fullscreen loading has already emptied both lists before the fetch.
            matiereResultsViewModel.setTitle(resultatsMatiereContext.title());

            displayResultatsTravauxIfNotEmpty(resultatsTravaux, indicateurs);
            displayResultatsEtapesIfNotEmpty(resultatsEtapes);
        }
    }

    private void displayResultatsTravauxIfNotEmpty(@Nonnull List<AggregateResultatTravail> resultatsTravaux,
                                                   @Nonnull List<IndicateurTravail> indicateurs) {
        ViewModelHelper.Label.updateVisibility(matiereResultsViewModel.resultatTravailTitle(), SCRATCHCollectionUtils.isNullOrEmpty(resultatsTravaux));
        if (SCRATCHCollectionUtils.isNotEmpty(resultatsTravaux)) {
            // Every work item gets the subject's full indicator list and its own tap action for
            // showing a description.
            matiereResultsViewModel.setResultatsTravauxItems(
                    resultatsTravaux.stream()
                            .map(travail -> ResultatTravailItemFactory.createResultatTravailItem(
                                    localizedStringSource,
                                    dateFormatterService,
                                    travail,
                                    indicateurs,
                                    buildCoteTapAction()))
                            .collect(Collectors.toList())
            );
        }
    }

    private void displayResultatsEtapesIfNotEmpty(@Nonnull List<AggregateResultatEtape> resultatsEtapes) {
        ViewModelHelper.Label.updateVisibility(matiereResultsViewModel.resultatEtapeTitle(), SCRATCHCollectionUtils.isNullOrEmpty(resultatsEtapes));
        if (SCRATCHCollectionUtils.isNotEmpty(resultatsEtapes)) {
            // Built like the work items, but without indicators.
            matiereResultsViewModel.setResultatsEtapesItems(
                    resultatsEtapes.stream()
                            .map(etape -> ResultatEtapeItemFactory.createResultatEtapeItem(
                                    localizedStringSource,
                                    dateFormatterService,
                                    etape,
                                    buildCoteTapAction()))
                            .collect(Collectors.toList())
            );
        }
    }

    /**
     * Returns a factory from a description text to an Action; each Action, when performed, opens
     * the description dialog with that text on this controller.
     */
    private Function<String, Action> buildCoteTapAction() {
        return description -> new ActionImpl<ResultatsMatiereViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull ResultatsMatiereViewModelControllerImpl controller) {
                controller.showDescriptionCoteDialog(description);
            }
        };
    }

    private void invalidateSubscriptionManager() {
        // Subscriptions made after this go to the new manager.
        subscriptionManager.cancel();
        subscriptionManager = new SCRATCHSubscriptionManager();
    }

    private void invalidateSequentialOperation() {
        // Cancels the previous chain and its events before a new chain is started.
        sequentialFetchOperation.cleanupEventsAndCancel();
        // Built with the Void class token, matching the field's type; the constructor only takes
        // the class token.
        sequentialFetchOperation = new SCRATCHSequentialOperation<>(Void.class);
    }

    @Override
    public void didDisplayResultsAtIndexes(@Nonnull List<Integer> indexes) {
        // Drops null, negative and out-of-range indexes; with 3 works, the indexes [0, 2, 5, -1]
        // add works 0 and 2.
        resultatsTravauxDisplayed.addAll(
                indexes.stream()
                        .filter(index -> index != null && index < resultatsTravaux.size() && index >= 0)
                        .map(index -> resultatsTravaux.get(index))
                        .collect(Collectors.toList())
        );
    }

    private void hideError() {
        // Passes true, the value used elsewhere for hiding.
        ViewModelHelper.Error.updateVisibility(viewModel().getError(), true);
    }

    private void showDescriptionCoteDialog(@Nonnull String description) {
        // The dialog has an info image, a localized title, the description as its message and an
        // OK button.
        ImageViewModel headerImage = ViewModelHelper.Image.image(AppImageResource.IMAGE_DIALOG_INFO);
        LabelViewModel titleLabel = ViewModelHelper.Label.label(localizedStringSource.get(LocalizedString.EVALUATION_DESCRIPTION_TITLE));
        LabelViewModel messageLabel = ViewModelHelper.Label.label(description);
        ButtonViewModel confirmButton = ViewModelHelper.Button.button(localizedStringSource.get(LocalizedString.GENERIC_OK));
        // OK clears the dialog by setting it to null on the view model.
        ViewModelHelper.Button.updateTapAction(confirmButton, () -> ((ResultatsMatiereViewModelImpl) viewModel()).setDescriptionCoteDialog(null));

        CancellableDialogViewModelBase.Builder builder = CancellableDialogViewModelBase.builder()
                .headerImage(headerImage)
                .titleLabel(titleLabel)
                .messageLabel(messageLabel)
                .confirmButton(confirmButton);

        ((ResultatsMatiereViewModelImpl) viewModel()).setDescriptionCoteDialog(builder.build());
    }
}

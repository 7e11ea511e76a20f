/*
 * Drives the subjects screen for the currently selected child. configure() must run first: it
 * stores the context, casts the view model to MatieresViewModelImpl and wires pull-to-refresh to
 * clear cached subjects and refetch. Each child change clears the list, then either shows a
 * feature-unavailable error or fetches subjects, using a full-screen or pull-to-refresh indicator
 * per RefreshMethod. A result becomes one item per subject, each navigating to that subject's
 * results, or else an empty placeholder or a retryable generic error. Service-state tracking runs
 * only between didAppear and didDisappear.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.application.FonctionnalitesOrganisme;
import ca.quavavia.mozaik.portail.model.application.NomFonctionnalite;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurTravail;
import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.MatiereEleve;
import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.ApprentissageUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;
import ca.quavavia.mozaik.portail.viewmodel.base.EnfantDependantViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.base.RefreshMethod;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereContextImpl;
import ca.quavavia.mozaik.portail.viewmodel.utilities.FonctionalitesHelper;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MatieresViewModelControllerImpl extends EnfantDependantViewModelController<MatieresViewModel, MatieresNavigationDelegate, MatieresContext> implements MatieresViewModelController {
    /**
     * Set by configure(); the feature-availability check reads its fonctionnalites, so it is null
     * until configure() runs.
     */
    private MatieresContext matieresContext;
    /**
     * The same object as the configured view model, kept as the concrete type for setItems; the
     * cast in configure() throws ClassCastException for any other MatieresViewModel
     * implementation.
     */
    private MatieresViewModelImpl matieresViewModel;
    @Nonnull
    private final ServiceStateUseCase serviceStateUseCase;
    @Nonnull
    private final ApprentissageUseCase apprentissageUseCase;
    @Nonnull
    private final LocalizedStringSource localizedStringSource;
    @Nonnull
    private final DateFormatterService dateFormatterService;
    @Nonnull
    private final NotificationsUseCase notificationsUseCase;

    public MatieresViewModelControllerImpl(@Nonnull ServiceStateUseCase serviceStateUseCase, @Nonnull ApprentissageUseCase apprentissageUseCase, @Nonnull IndividuUseCase iuc, @Nonnull LocalizedStringSource localizedStringSource, @Nonnull DateFormatterService dateFormatterService, @Nonnull NotificationsUseCase notificationsUseCase) {
        super(iuc);
        this.serviceStateUseCase = serviceStateUseCase;
        this.apprentissageUseCase = apprentissageUseCase;
        this.localizedStringSource = localizedStringSource;
        this.dateFormatterService = dateFormatterService;
        this.notificationsUseCase = notificationsUseCase;
    }

    /**
     * The pull-to-refresh action clears the cached subjects for the current child's fiche before
     * fetching with the pull-to-refresh indicator.
     */
    public void configure(@Nonnull MatieresViewModel viewModel, @Nonnull MatieresContext context) {
        super.configure(viewModel, context);
        this.matieresContext = context;
        matieresViewModel = (MatieresViewModelImpl) viewModel;
        ViewModelHelper.PullToRefresh.updateNeedsRefreshAction(viewModel().pullToRefresh(), () -> {
            apprentissageUseCase.clearMatieresCached(getCurrentEnfant().fiche());
            this.fetchMatieres(RefreshMethod.PULL_TO_REFRESH);
        });
        ViewModelHelper.OQLFView.init(viewModel().getOQLFView(), localizedStringSource);
    }

    /**
     * The service-state subscription spans only the visible period: it is opened on appear and
     * closed on disappear, each after the superclass step.
     */
    public void didAppear() {
        super.didAppear();
        this.subscribeToServiceState(serviceStateUseCase, localizedStringSource);
    }

    public void didDisappear() {
        super.didDisappear();
        this.unsubscribeFromServiceState();
    }

    /**
     * Items are emptied first so the previous child's subjects are not kept. If the subjects
     * feature is unavailable for the child's organisme, the error just displayed stays and no
     * fetch starts.
     */
    @Override
    protected void enfantDidChange(Enfant enfant) {
        matieresViewModel.setItems(Collections.emptyList());
        if (!displayedFonctionnaliteMatiereUnavailable(enfant.codeOrganisme())) {
                    fetchMatieres(RefreshMethod.FULLSCREEN_LOADING);
        }
    }

    /**
     * Switches on the indicator that matches how the fetch started; any other RefreshMethod
     * changes no indicator.
     */
    private void updateLoading(RefreshMethod refreshMethod, boolean show) {
        if (refreshMethod == RefreshMethod.FULLSCREEN_LOADING) {
            ViewModelHelper.LoadingIndicator.updateLoading(this.viewModel().getLoading(), show);
        } else if (refreshMethod == RefreshMethod.PULL_TO_REFRESH) {
            ViewModelHelper.PullToRefresh.updateLoading(this.viewModel().pullToRefresh(), show);
        }
    }

    /**
     * Returns true when MATIERES is unavailable for the organisme and also fills the error view.
     * That view shows the formatted availability date when one is known, otherwise the generic
     * unavailable-functionality message. When the feature is available it changes nothing and
     * returns false.
     */
    private boolean displayedFonctionnaliteMatiereUnavailable(@Nonnull String codeOrganisme) {
        final FonctionnalitesOrganisme fonctionnalitesOrganisme = matieresContext.fonctionnalites().fonctionnalitesOrganisme(codeOrganisme);
        boolean isFeatureUnavailable = !FonctionalitesHelper.isFunctionalityAvailable(fonctionnalitesOrganisme, NomFonctionnalite.MATIERES);
        if (isFeatureUnavailable) {
            final Date availabilityDate = FonctionalitesHelper.functionalityAvailabilityDate(fonctionnalitesOrganisme, NomFonctionnalite.MATIERES);
            if (availabilityDate != null) {
                ViewModelHelper.Error.displayError(matieresViewModel.getError(),
                                AppImageResource.IMAGE_RESULTS_EMPTY_PLACEHOLDER,
                                localizedStringSource.get(LocalizedString.ROOT_FEATURE_UNAVAILABLE_ERROR_TITLE),
                                localizedStringSource.get(LocalizedString.SUBJECTS_FEATURE_UNAVAILABLE_WITH_DATE_MESSAGE,
                                        dateFormatterService.formatShortDateText(availabilityDate)));
            } else {
                ViewModelHelper.Error.displayUnavailableFunctionalityError(localizedStringSource, matieresViewModel.getError());
            }

        }

        return isFeatureUnavailable;
    }

    /**
     * Each call hides the error, turns on the chosen indicator and subscribes anew; pending states
     * are ignored. Success with non-null data goes to displaySuccess. Null data or failure shows a
     * generic error whose retry refetches with the full-screen indicator, whatever method started
     * this fetch.
     */
    private void fetchMatieres(RefreshMethod refreshMethod) {
        hideError();
        updateLoading(refreshMethod, true);
        apprentissageUseCase.getMatieresEleveCourant()
                .subscribe(new SCRATCHObservable.CallbackWithWeakParent<SCRATCHStateData<List<MatiereEleve>>, MatieresViewModelControllerImpl>(this) {
                    @Override
                    protected void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHStateData<List<MatiereEleve>> event, @Nonnull MatieresViewModelControllerImpl viewModelController) {
                        if (event.isPending()) return;
                        // Cancelling on the first non-pending state means each fetch handles
                        // exactly one result.
                        token.cancel();
                        viewModelController.updateLoading(refreshMethod, false);
                        if (event.isSuccess() && event.getData() != null) {
                            viewModelController.displaySuccess(event.getNonNullData());
                        } else {
                            ViewModelHelper.Error.displayGenericError(localizedStringSource, viewModelController.matieresViewModel.getError(), () ->
                                    viewModelController.fetchMatieres(RefreshMethod.FULLSCREEN_LOADING));
                        }
                    }
                });
    }

    /**
     * A non-empty list replaces the items. An empty one leaves the items as they are and shows the
     * empty-subjects placeholder through the error view, with the two trailing arguments null.
     */
    private void displaySuccess(@Nonnull List<MatiereEleve> matieres) {
        if (SCRATCHCollectionUtils.isNotEmpty(matieres)) {
            matieresViewModel.setItems(createItems(
                    matieres,
                    notificationsUseCase.travauxNotifications()));
        } else {
            ViewModelHelper.Error.displayError(
                    localizedStringSource,
                    matieresViewModel.getError(),
                    AppImageResource.IMAGE_RESULTS_EMPTY_PLACEHOLDER,
                    LocalizedString.SUBJECTS_EMPTY_PLACEHOLDER_TITLE,
                    LocalizedString.SUBJECTS_EMPTY_PLACEHOLDER_MESSAGE,
                    null,
                    null);
        }
    }

    /**
     * Maps subjects one to one in input order; every item shares the same travaux notifications
     * observable but gets its own navigation action.
     */
    @Nonnull
    private List<MatieresItemViewModel> createItems(
            @Nonnull List<MatiereEleve> matieresEleves,
            @Nonnull SCRATCHObservable<List<IndicateurTravail>> indicateurTravails) {
        return matieresEleves.stream()
                .map(matiere -> MatieresViewModelImpl.createMatieresItemViewModel(matiere, indicateurTravails, buildNavigateToResultAction(matiere)))
                .collect(Collectors.toList());
    }

    /**
     * The results context is built only when the action is performed, so the fiche comes from the
     * child current at that moment, not at list creation. With no navigation delegate, performing
     * the action does nothing.
     */
    @Nonnull
    private Action buildNavigateToResultAction(@Nonnull MatiereEleve matiereEleve) {
        return new ActionImpl<MatieresViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull MatieresViewModelControllerImpl target) {
                MatieresNavigationDelegate navigationDelegate = target.navigationDelegate();
                ResultatsMatiereContextImpl resultatsMatiereContext = ResultatsMatiereContextImpl.builder()
                        .codeMatiere(matiereEleve.codeMatiere())
                        .groupe(matiereEleve.groupe())
                        .idGroupe(matiereEleve.idGroupe())
                        .idMatiereEleve(matiereEleve.idMatiereEleve())
                        .title(matiereEleve.descriptionMatiere())
                        .fiche(getCurrentEnfant().fiche())
                        .build();

                if (navigationDelegate != null) {
                    navigationDelegate.navigateToResultatsMatiere(resultatsMatiereContext);
                }
            }
        };
    }

    /**
     * Looked up from the localized string source on every call.
     */
    @Nullable
    public String title() {
        return localizedStringSource.get(LocalizedString.RESULTS_TITLE);
    }

    /**
     * Runs at the start of every fetch, before the loading indicator is turned on, passing true to
     * the error view's visibility update.
     */
    private void hideError() {
        ViewModelHelper.Error.updateVisibility(viewModel().getError(), true);
    }
}

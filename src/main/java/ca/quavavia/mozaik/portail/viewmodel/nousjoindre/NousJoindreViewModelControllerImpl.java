/*
 * Drives the contact screen: when it appears it subscribes to service state and loads the school,
 * its annual contacts and its day-care services together, then turns the combined result into the
 * establishment list or an empty or error placeholder. configure must run first, since it stores
 * the concrete view model that didAppear and the fetch callbacks write to. Each fetch gets a fresh
 * subscription manager; a new fetch or didDisappear cancels the previous one so only the latest
 * subscription stays active. The placeholder's retry button calls fetchEtablissements again,
 * restarting the same path.
 */
package ca.quavavia.mozaik.portail.viewmodel.nousjoindre;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.organisationscolaire.Ecole;
import ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles.Interlocuteur;
import ca.quavavia.mozaik.portail.model.servicedegarde.ServiceDeGarde;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.usecase.DonneesAnnuellesUseCase;
import ca.quavavia.mozaik.portail.usecase.EtablissementsUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;
import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelControllerImpl;
import ca.quavavia.mozaik.portail.viewmodel.utilities.SCRATCHObservableUtilities;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import lombok.val;

public class NousJoindreViewModelControllerImpl
        extends ViewModelControllerImpl<NousJoindreViewModel, NousJoindreNavigationDelegate>
        implements NousJoindreViewModelController {
    /**
     * Concrete view model stored by configure; it is null until then, and every callback below
     * depends on it.
     */
    private NousJoindreViewModelImpl nousJoindreViewModel;
    /**
     * Replaced, not reused, by invalidateSubscriptionManager, so this field only ever holds the
     * manager of the latest fetch.
     */
    private SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

    @Nonnull
    private final ServiceStateUseCase serviceStateUseCase;
    @Nonnull
    private final DonneesAnnuellesUseCase donneesAnnuellesUseCase;
    @Nonnull
    private final EtablissementsUseCase etablissementsUseCase;
    @Nonnull
    private final LocalizedStringSource localizedStringSource;
    @Nonnull
    private final ItchPropertyResolver propertyResolver;

    public NousJoindreViewModelControllerImpl(@Nonnull final ServiceStateUseCase serviceStateUseCase,
                                              @Nonnull final DonneesAnnuellesUseCase donneesAnnuellesUseCase,
                                              @Nonnull final EtablissementsUseCase etablissementsUseCase,
                                              @Nonnull final LocalizedStringSource localizedStringSource,
                                              @Nonnull final ItchPropertyResolver propertyResolver) {
        this.serviceStateUseCase = serviceStateUseCase;
        this.donneesAnnuellesUseCase = donneesAnnuellesUseCase;
        this.etablissementsUseCase = etablissementsUseCase;
        this.localizedStringSource = localizedStringSource;
        this.propertyResolver = propertyResolver;
    }

    @Override
    public void configure(@Nonnull NousJoindreViewModel viewModel) {
        super.configure(viewModel);

        // The cast requires the supplied view model to be NousJoindreViewModelImpl; any other
        // implementation throws ClassCastException here.
        this.nousJoindreViewModel = (NousJoindreViewModelImpl) viewModel;

        ViewModelHelper.OQLFView.init(viewModel().getOQLFView(), localizedStringSource);
    }

    @Override
    public void didAppear() {
        super.didAppear();

        // The delegate is set before fetching so the phone and email actions built from the
        // results can reach navigation.
        nousJoindreViewModel.setDelegate(navigationDelegate());

        subscribeToServiceState(serviceStateUseCase, localizedStringSource);
        fetchEtablissements();
    }

    @Override
    public void didDisappear() {
        super.didDisappear();

        unsubscribeFromServiceState();
        // Cancels the in-flight fetch so its callback no longer updates the view model after the
        // screen has left.
        invalidateSubscriptionManager();
    }

    @Nullable
    @Override
    public String title() {
        return localizedStringSource.get(LocalizedString.CONTACT_US_TITLE);
    }

    private void fetchEtablissements() {
        // Cancels any earlier fetch first; without this a retry would leave two subscriptions
        // writing to the same view model.
        invalidateSubscriptionManager();

        ViewModelHelper.Error.updateVisibility(viewModel().getError(),true);
        updateLoading(true);

        // The organisation code comes from the property resolver; the cast assumes the "org"
        // property holds a String.
        String organisation = (String) propertyResolver.get("org");

        // Results arrive as a list in argument order: index 0 is the school, 1 the annual contacts
        // and 2 the day-care services, and the indexes below depend on that order.
        SCRATCHObservableUtilities.SCRATCHStateDataUtil
                .combineWhenUnrelated(etablissementsUseCase.getEcole(organisation), donneesAnnuellesUseCase.getInterlocuteurs(), etablissementsUseCase.getServicesDeGarde())
                .subscribe(subscriptionManager, this, (stateData, self) -> {
                    // The callback can fire several times; nothing changes until none of the three
                    // is pending, so the loading indicator stays up until then.
                    if (stateData.stream().anyMatch(SCRATCHStateData::isPending)) {
                        return;
                    }

                    self.updateLoading(false);

                    // A single failure among the three shows the generic error with a retry
                    // button, even when the other two succeeded.
                    if (stateData.stream().allMatch(SCRATCHStateData::isSuccess)) {
                        // A successful fetch that finds no school counts as empty, not as an
                        // error; the empty placeholder offers a refresh that runs the fetch again.
                        if (stateData.get(0).getData() == null) {
                            self.displayErrorOrEmpty(AppImageResource.ICON_SCHOOL_EMPTY_PLACEHOLDER, LocalizedString.INSTITUTION_EMPTY_PLACEHOLDER_TITLE, LocalizedString.INSTITUTION_EMPTY_PLACEHOLDER_MESSAGE, LocalizedString.GENERIC_REFRESH);
                            return;
                        }

                        // Missing contacts or services become empty lists, so a school on its own
                        // still yields a one-entry list.
                        val interlocuteurs = Optional.ofNullable((List<Interlocuteur>) stateData.get(1).getData()).orElse(new ArrayList<>());
                        val servicesDeGarde = Optional.ofNullable((List<ServiceDeGarde>) stateData.get(2).getData()).orElse(new ArrayList<>());

                        self.etablissementsFetched((Ecole) stateData.get(0).getNonNullData(), interlocuteurs, servicesDeGarde);
                    } else {
                        self.displayErrorOrEmpty(AppImageResource.IMAGE_GENERIC_ERROR_PLACEHOLDER, LocalizedString.GENERIC_ERROR_MESSAGE, LocalizedString.GENERIC_ERROR_MESSAGE_DESCRIPTION, LocalizedString.GENERIC_RETRY);
                    }
                });
    }

    /**
     * Builds the list with the school first, followed by one entry per day-care service in the
     * order received; for example, one school and two services give three entries.
     */
    private void etablissementsFetched(@Nonnull final Ecole ecole,
                                       @Nonnull final List<Interlocuteur> interlocuteurs,
                                       @Nonnull final List<ServiceDeGarde> serviceDeGarde) {
        val etablissementsList = new ArrayList<EtablissementViewModel>();
        etablissementsList.add(nousJoindreViewModel.buildEtablissement(ecole, interlocuteurs, localizedStringSource));
        etablissementsList.addAll(serviceDeGarde
                .stream()
                .map(saservicesDeGardeList -> nousJoindreViewModel.buildEtablissement(saservicesDeGardeList, localizedStringSource))
                .collect(Collectors.toList()));

        nousJoindreViewModel.setEtablissements(etablissementsList);
    }

    private void updateLoading(final boolean loading) {
        ViewModelHelper.LoadingIndicator.updateLoading(viewModel().getLoading(), loading);
    }

    /**
     * Replaces the error view model and then wires its retry button to fetchEtablissements; the
     * tap action must be set after setError because it targets the new button.
     */
    private void displayErrorOrEmpty(@Nonnull final AppImageResource imageResource, @Nonnull final LocalizedString titleText, @Nonnull final LocalizedString messageText, @Nonnull final LocalizedString retryButtonTitle) {
        nousJoindreViewModel.setError(ViewModelHelper.Error.error(imageResource, localizedStringSource.get(titleText), localizedStringSource.get(messageText), localizedStringSource.get(retryButtonTitle), false));
        ViewModelHelper.Button.updateTapAction(viewModel().getError().getRetryButton(), this::fetchEtablissements);
    }

    private void invalidateSubscriptionManager() {
        // A cancelled manager is not reused; a fresh one is created for the next subscription.
        subscriptionManager.cancel();
        subscriptionManager = new SCRATCHSubscriptionManager();
    }
}

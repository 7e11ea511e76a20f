/*
 * Implements each screen method by handing a controller class and a view model class, plus the
 * screen's context when it has one, to a single shared ViewModelControllerFactory. Construction
 * and wiring happen inside that generic factory; this class only fixes which view model type goes
 * with which controller. Eleven methods use the three-argument create with a context, and the five
 * context-free ones use the two-argument form. The three absence controllers all pair with
 * AbsenceViewModel.
 */
package ca.quavavia.mozaik.portail.viewmodel;

import ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceContext;
import ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.absence.AvisAbsenceViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.absence.MotivateAbsenceViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.absence.NotifyAbsenceViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesContext;
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesViewModel;
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelControllerFactory;
import ca.quavavia.mozaik.portail.viewmodel.enfants.EnfantsViewModel;
import ca.quavavia.mozaik.portail.viewmodel.enfants.EnfantsViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresContext;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereContext;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.ResultatsMatiereViewModel;
import ca.quavavia.mozaik.portail.viewmodel.home.HomeContext;
import ca.quavavia.mozaik.portail.viewmodel.home.HomeViewModel;
import ca.quavavia.mozaik.portail.viewmodel.home.HomeViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesContext;
import ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesViewModel;
import ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildViewModel;
import ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.messages.MessagesContext;
import ca.quavavia.mozaik.portail.viewmodel.messages.MessagesViewModel;
import ca.quavavia.mozaik.portail.viewmodel.messages.MessagesViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreContext;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreViewModel;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsContext;
import ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsViewModel;
import ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.nousjoindre.NousJoindreViewModel;
import ca.quavavia.mozaik.portail.viewmodel.nousjoindre.NousJoindreViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.root.RootViewModel;
import ca.quavavia.mozaik.portail.viewmodel.root.RootViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsViewModel;
import ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsViewModelController;

import javax.annotation.Nonnull;

/**
 * Pairs each screen's controller type with its view model type and lets the generic factory build
 * and configure them; screens opened with a context hand it on to both.
 */
public class AppViewModelControllerFactoryImpl implements AppViewModelControllerFactory {
    /**
     * The one generic factory that every method here delegates to. It is set in the constructor
     * and, being final, never replaced.
     */
    @Nonnull
    private final ViewModelControllerFactory viewModelControllerFactory;

    /**
     * Receives the generic factory from its caller, so whoever builds this class decides how
     * controllers and view models are actually made.
     */
    public AppViewModelControllerFactoryImpl(@Nonnull ViewModelControllerFactory viewModelControllerFactory) {
        this.viewModelControllerFactory = viewModelControllerFactory;
    }

    @Nonnull
    @Override
    public RootViewModelController rootViewModelController() {
        // Two-argument create with no context; the root is one of five screens built this way.
        return viewModelControllerFactory.create(RootViewModelController.class, RootViewModel.class);
    }

    @Nonnull
    @Override
    public HomeViewModelController homeViewModelController(@Nonnull HomeContext context) {
        // The controller class given first fixes the returned type. The HomeContext goes in as the
        // third argument.
        return viewModelControllerFactory.create(HomeViewModelController.class, HomeViewModel.class, context);
    }

    @Nonnull
    @Override
    public NotificationsViewModelController notificationsController(@Nonnull NotificationsContext context) {
        // Serves notificationsController. Changing the view model for this screen means editing
        // only this class argument.
        return viewModelControllerFactory.create(NotificationsViewModelController.class, NotificationsViewModel.class, context);
    }

    @Nonnull
    @Override
    public HorairesViewModelController horairesViewModelController(@Nonnull HorairesContext context) {
        // Horaires controller paired with HorairesViewModel; its context is forwarded unchanged.
        return viewModelControllerFactory.create(HorairesViewModelController.class, HorairesViewModel.class, context);
    }

    @Nonnull
    @Override
    public AbsencesViewModelController absencesViewModelController(@Nonnull AbsencesContext context) {
        // Plural absences screen, with its own view model class distinct from the single-absence
        // AbsenceViewModel.
        return viewModelControllerFactory.create(AbsencesViewModelController.class, AbsencesViewModel.class, context);
    }

    @Nonnull
    @Override
    public NotifyAbsenceViewModelController notifyAbsenceViewModelController(@Nonnull AbsenceContext context) {
        // Notify, motivate and avis all pair with AbsenceViewModel. Giving one of them its own
        // view model means editing only that screen's line.
        return viewModelControllerFactory.create(NotifyAbsenceViewModelController.class, AbsenceViewModel.class, context);
    }

    @Nonnull
    @Override
    public MotivateAbsenceViewModelController motivateAbsenceViewModelController(@Nonnull AbsenceContext context) {
        // Same view model class and context type as the notify screen, but a different controller
        // class.
        return viewModelControllerFactory.create(MotivateAbsenceViewModelController.class, AbsenceViewModel.class, context);
    }

    @Nonnull
    @Override
    public AvisAbsenceViewModelController avisAbsenceViewModelController(@Nonnull AbsenceContext context) {
        // Third controller paired with AbsenceViewModel, again receiving the AbsenceContext passed
        // in.
        return viewModelControllerFactory.create(AvisAbsenceViewModelController.class, AbsenceViewModel.class, context);
    }

    @Nonnull
    @Override
    public MessagesViewModelController messagesViewModelController(@Nonnull MessagesContext context) {
        // Messages controller and view model, built with the given MessagesContext.
        return viewModelControllerFactory.create(MessagesViewModelController.class, MessagesViewModel.class, context);
    }

    @Nonnull
    @Override
    public MoreViewModelController moreViewModelController(@Nonnull MoreContext context) {
        // More screen, built with its MoreContext the same way as the other context screens.
        return viewModelControllerFactory.create(MoreViewModelController.class, MoreViewModel.class, context);
    }

    @Nonnull
    @Override
    public MatieresViewModelController matieresViewModelController(@Nonnull MatieresContext context) {
        // Matieres controller and view model, built with the MatieresContext.
        return viewModelControllerFactory.create(MatieresViewModelController.class, MatieresViewModel.class, context);
    }

    @Nonnull
    @Override
    public ResultatsMatiereViewModelController matiereResultsViewModelController(@Nonnull ResultatsMatiereContext context) {
        // ResultatsMatiereViewModel is imported from a viewmodels subpackage, unlike every other
        // view model here. The method name starts with matiereResults, while the classes start
        // with Resultats.
        return viewModelControllerFactory.create(ResultatsMatiereViewModelController.class, ResultatsMatiereViewModel.class, context);
    }

    @Nonnull
    @Override
    public NousJoindreViewModelController nousJoindreViewModelController() {
        // No context: only the two classes are passed to create.
        return viewModelControllerFactory.create(NousJoindreViewModelController.class, NousJoindreViewModel.class);
    }

    @Nonnull
    @Override
    public NotificationSettingsViewModelController notificationSettingsViewModelController() {
        // Context-free like nous-joindre, using the two-argument create.
        return viewModelControllerFactory.create(NotificationSettingsViewModelController.class, NotificationSettingsViewModel.class);
    }

    @Nonnull
    @Override
    public EnfantsViewModelController enfantsViewModelController() {
        // Enfants screen, built without context.
        return viewModelControllerFactory.create(EnfantsViewModelController.class, EnfantsViewModel.class);
    }

    @Nonnull
    @Override
    public LinkChildViewModelController linkChildViewModelController() {
        // Last context-free screen. Every method in this class ends in a single create call.
        return viewModelControllerFactory.create(LinkChildViewModelController.class, LinkChildViewModel.class);
    }
}

/*
 * Declares one factory method per app screen. Screens that need data chosen elsewhere take a
 * context object, and the others take no arguments. The three absence screens share
 * AbsenceContext, while each other screen with a context has its own context type. The
 * implementation in this package builds every controller through one generic factory.
 */
package ca.quavavia.mozaik.portail.viewmodel;

import ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceContext;
import ca.quavavia.mozaik.portail.viewmodel.absence.AvisAbsenceViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.absence.MotivateAbsenceViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.absence.NotifyAbsenceViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesContext;
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.enfants.EnfantsViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresContext;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereContext;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.home.HomeContext;
import ca.quavavia.mozaik.portail.viewmodel.home.HomeViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesContext;
import ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.messages.MessagesContext;
import ca.quavavia.mozaik.portail.viewmodel.messages.MessagesViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreContext;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsContext;
import ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.nousjoindre.NousJoindreViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.root.RootViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsViewModelController;

import javax.annotation.Nonnull;

/**
 * One method per screen: each returns a new controller already configured with its new view model.
 */
public interface AppViewModelControllerFactory {
    /**
     * Takes no context, like the nous-joindre, notification-settings, enfants and link-child
     * methods.
     */
    @Nonnull
    RootViewModelController rootViewModelController();

    /**
     * The home context is passed on to the generic factory together with the controller and view
     * model classes.
     */
    @Nonnull
    HomeViewModelController homeViewModelController(@Nonnull HomeContext context);

    /**
     * Named notificationsController, without the ViewModel part its siblings carry, so callers
     * must use this exact name.
     */
    @Nonnull
    NotificationsViewModelController notificationsController(@Nonnull NotificationsContext context);

    @Nonnull
    HorairesViewModelController horairesViewModelController(@Nonnull HorairesContext context);

    @Nonnull
    AbsencesViewModelController absencesViewModelController(@Nonnull AbsencesContext context);

    /**
     * The notify, motivate and avis methods all take the same AbsenceContext type, so one context
     * shape serves the three absence screens.
     */
    @Nonnull
    NotifyAbsenceViewModelController notifyAbsenceViewModelController(@Nonnull AbsenceContext context);

    /**
     * Uses the same context type as the notify method, but the returned controller is a different
     * class.
     */
    @Nonnull
    MotivateAbsenceViewModelController motivateAbsenceViewModelController(@Nonnull AbsenceContext context);

    /**
     * Third absence method on AbsenceContext; in the implementation its view model class is the
     * same one used by notify and motivate.
     */
    @Nonnull
    AvisAbsenceViewModelController avisAbsenceViewModelController(@Nonnull AbsenceContext context);

    @Nonnull
    MessagesViewModelController messagesViewModelController(@Nonnull MessagesContext context);

    @Nonnull
    MoreViewModelController moreViewModelController(@Nonnull MoreContext context);

    @Nonnull
    MatieresViewModelController matieresViewModelController(@Nonnull MatieresContext context);

    /**
     * The method name puts "matiere" before "Results", while the class names start with
     * "Resultats", so search for it under matiereResults.
     */
    @Nonnull
    ResultatsMatiereViewModelController matiereResultsViewModelController(@Nonnull ResultatsMatiereContext context);

    /**
     * No context: the controller is built from its class and view model class alone.
     */
    @Nonnull
    NousJoindreViewModelController nousJoindreViewModelController();

    /**
     * No context is needed to open the notification settings screen.
     */
    @Nonnull
    NotificationSettingsViewModelController notificationSettingsViewModelController();

    /**
     * No context; built like the other context-free screens.
     */
    @Nonnull
    EnfantsViewModelController enfantsViewModelController();

    /**
     * Last context-free method, built through the same two-argument create as the root screen.
     */
    @Nonnull
    LinkChildViewModelController linkChildViewModelController();
}

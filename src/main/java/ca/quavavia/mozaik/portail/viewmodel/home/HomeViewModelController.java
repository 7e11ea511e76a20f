/*
 * Declares the controller of the home view model, binding HomeViewModel to HomeNavigationDelegate
 * and also acting as the tab bar's navigation delegate. It exposes one non-null context each for
 * the absences, horaires, messages, more and notifications areas.
 */
package ca.quavavia.mozaik.portail.viewmodel.home;

import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesContext;
import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesContext;
import ca.quavavia.mozaik.portail.viewmodel.messages.MessagesContext;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreContext;
import ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsContext;

import javax.annotation.Nonnull;

public interface HomeViewModelController extends ViewModelController<HomeViewModel, HomeNavigationDelegate>, TabBarNavigationDelegate {

    @Nonnull
    AbsencesContext getAbsencesContext();

    @Nonnull
    HorairesContext getHorairesContext();

    @Nonnull
    MessagesContext getMessagesContext();

    @Nonnull
    MoreContext getMoreContext();

    @Nonnull
    NotificationsContext getNotificationsContext();
}

/*
 * Navigation callbacks for the home screen: plain destinations, evaluation screens that take a
 * context, an external web URL, and a request for notification permission.
 */
package ca.quavavia.mozaik.portail.viewmodel.home;

import ca.quavavia.mozaik.portail.viewmodel.base.NavigationDelegate;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresContext;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereContext;

import javax.annotation.Nonnull;

public interface HomeNavigationDelegate extends NavigationDelegate {

    void navigateToRoot();

    void navigateToMessages();

    void navigateToChildList();

    void navigateToSchedule();

    void navigateToAbsences();

    void navigateToNotifications();

    void navigateToMore();

    /**
     * Unlike the context parameters, url carries no Nonnull annotation.
     */
    void navigateToWebUrl(String url);

    void navigateToMatieres(@Nonnull MatieresContext context);

    void askForNotificationsPermission();

    void navigateToResultatsMatiere(@Nonnull ResultatsMatiereContext context);
}

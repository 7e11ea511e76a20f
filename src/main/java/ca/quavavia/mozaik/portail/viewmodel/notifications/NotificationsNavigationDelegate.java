/*
 * Navigation callbacks the notifications screen can trigger: opening the subject list with a
 * MatieresContext, opening one subject's results with a ResultatsMatiereContext, or opening a web
 * URL. Every argument is marked non-null.
 */
package ca.quavavia.mozaik.portail.viewmodel.notifications;

import ca.quavavia.mozaik.portail.viewmodel.base.NavigationDelegate;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresContext;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereContext;

import javax.annotation.Nonnull;

public interface NotificationsNavigationDelegate extends NavigationDelegate
{
    void navigateToMatieres(@Nonnull MatieresContext matieres);
    void navigateToResultatsMatiere(@Nonnull ResultatsMatiereContext resultatsMatiere);
    void navigateToWebUrl(@Nonnull String url);
}

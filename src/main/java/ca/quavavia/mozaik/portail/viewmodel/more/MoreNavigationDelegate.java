/*
 * Extends NavigationDelegate with five destinations: Matieres with its MatieresContext,
 * notification settings, NousJoindre, the root, and a web URL given as a non-null string.
 */
package ca.quavavia.mozaik.portail.viewmodel.more;

import ca.quavavia.mozaik.portail.viewmodel.base.NavigationDelegate;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresContext;

import javax.annotation.Nonnull;

public interface MoreNavigationDelegate extends NavigationDelegate {
    void navigateToMatieres(@Nonnull MatieresContext context);
    void navigateToNotificationSettings();
    void navigateToNousJoindre();
    void navigateToRoot();
    void navigateToWebURL(@Nonnull String url);
}

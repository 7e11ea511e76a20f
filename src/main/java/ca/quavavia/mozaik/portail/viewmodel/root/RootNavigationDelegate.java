/*
 * Declares the navigation moves the root screen can request: home with a context, the child list,
 * or a web address.
 */
package ca.quavavia.mozaik.portail.viewmodel.root;

import ca.quavavia.mozaik.portail.viewmodel.base.NavigationDelegate;
import ca.quavavia.mozaik.portail.viewmodel.home.HomeContext;

import javax.annotation.Nonnull;

public interface RootNavigationDelegate extends NavigationDelegate {
    void navigateToHome(@Nonnull HomeContext context);
    void navigateToChildList();
    void navigateToWebURL(@Nonnull String url);
}

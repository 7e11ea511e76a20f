/*
 * Names the navigation targets the child list screen can ask for: the root, linking a child, or a
 * web address.
 */
package ca.quavavia.mozaik.portail.viewmodel.enfants;

import ca.quavavia.mozaik.portail.viewmodel.base.NavigationDelegate;

import javax.annotation.Nonnull;

public interface EnfantsNavigationDelegate extends NavigationDelegate {
	void navigateToRoot();
	void navigateToLinkChild();
	void navigateToWebURL(@Nonnull String url);
}

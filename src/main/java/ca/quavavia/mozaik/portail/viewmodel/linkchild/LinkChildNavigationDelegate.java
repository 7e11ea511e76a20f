/*
 * Navigation callbacks for the link-child screen, adding a dismiss that takes animated and
 * cancelled flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.linkchild;

import ca.quavavia.mozaik.portail.viewmodel.base.NavigationDelegate;

public interface LinkChildNavigationDelegate extends NavigationDelegate {

    void dismiss(boolean animated, boolean isCancelled);

}

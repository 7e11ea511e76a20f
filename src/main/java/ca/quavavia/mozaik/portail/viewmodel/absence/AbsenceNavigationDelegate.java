/*
 * Navigation callbacks extending NavigationDelegate with a dismiss call that may animate.
 */
package ca.quavavia.mozaik.portail.viewmodel.absence;

import ca.quavavia.mozaik.portail.viewmodel.base.NavigationDelegate;

public interface AbsenceNavigationDelegate extends NavigationDelegate {

    void dismiss(boolean animated);
}

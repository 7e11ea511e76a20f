/*
 * Callback that receives the tab bar item chosen for navigation.
 */
package ca.quavavia.mozaik.portail.viewmodel.home;

public interface TabBarNavigationDelegate {
    void selectTabBarItem(TabBarItem item);
}

/*
 * Controller contract that pairs NotificationsViewModel with NotificationsNavigationDelegate and
 * also accepts a TabBarNavigationDelegate for tab-level navigation.
 */
package ca.quavavia.mozaik.portail.viewmodel.notifications;

import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.home.TabBarNavigationDelegate;

public interface NotificationsViewModelController extends ViewModelController<NotificationsViewModel, NotificationsNavigationDelegate>
{
    void setTabBarNavigationDelegate(TabBarNavigationDelegate tabBarNavigationDelegate);
}

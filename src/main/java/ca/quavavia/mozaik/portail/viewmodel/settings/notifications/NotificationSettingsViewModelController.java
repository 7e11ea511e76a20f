/*
 * Binds ViewModelController to the notification settings view model and its navigation delegate
 * type, adding no members.
 */
package ca.quavavia.mozaik.portail.viewmodel.settings.notifications;

import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelController;

public interface NotificationSettingsViewModelController extends ViewModelController<NotificationSettingsViewModel, NotificationSettingsNavigationDelegate> {
}

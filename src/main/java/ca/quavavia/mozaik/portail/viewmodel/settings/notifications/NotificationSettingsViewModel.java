/*
 * Defines the notification settings screen contract, which inherits screen and loadable-data
 * behavior and adds a non-null list of section view models.
 */
package ca.quavavia.mozaik.portail.viewmodel.settings.notifications;

import ca.quavavia.mozaik.portail.viewmodel.base.LoadableDataViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ScreenViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public interface NotificationSettingsViewModel extends ScreenViewModel, LoadableDataViewModel {
  @Nonnull
  List<NotificationSettingsSectionViewModel> sections();
}

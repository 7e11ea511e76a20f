/*
 * Read side of a single notification setting row: a name label, an on/off switch, a loading
 * indicator and an active flag, all declared non-null.
 */
package ca.quavavia.mozaik.portail.viewmodel.settings.notifications;

import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ObservableViewModel;

import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public interface NotificationSettingViewModel extends ObservableViewModel
{
    @Nonnull LabelViewModel nameLabel();

    @Nonnull SwitchViewModel enabledSwitch();

    @Nonnull LoadingIndicatorViewModel loadingIndicator();

    /**
     * Declared as a boxed Boolean; the base class's validateNonnull reports it when it is unset.
     */
    @Nonnull Boolean isActive();
}

/*
 * Abstract section of the notification settings screen, made of a name label, an icon and the list
 * of setting rows it holds, all declared non-null.
 */
package ca.quavavia.mozaik.portail.viewmodel.settings.notifications;

import ca.quavavia.mozaik.portail.viewmodel.base.ObservableViewModel;

import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public abstract class NotificationSettingsSectionViewModel implements ObservableViewModel
{
    @Nonnull public abstract LabelViewModel nameLabel();

    @Nonnull public abstract ImageViewModel icon();

    @Nonnull public abstract List<NotificationSettingViewModel> items();
}

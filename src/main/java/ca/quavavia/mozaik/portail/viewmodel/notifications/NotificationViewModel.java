/*
 * Declares the read-only view of one notification row that views bind to. Every accessor but the
 * tap action is marked nonnull, and implementations are also observable through the base
 * view-model contract.
 */
package ca.quavavia.mozaik.portail.viewmodel.notifications;

import ca.quavavia.mozaik.portail.viewmodel.base.ObservableViewModel;

import com.dralanor.scratch.viewmodel.color.Color;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One notification of the list: subject icon and color, elapsed time, text and the tap action.
 */
public interface NotificationViewModel extends ObservableViewModel {
    @Nonnull
    ImageViewModel icon();

    @Nonnull
    Color typeColor();

    @Nonnull
    ImageViewModel timeIcon();

    @Nonnull
    LabelViewModel timeLabel();

    @Nonnull
    LabelViewModel textLabel();

    @Nonnull
    Date fullDate();

    /**
     * May be null, for example before a tap action has been set, so callers must check before
     * running it.
     */
    @Nullable
    Action getTapAction();
}

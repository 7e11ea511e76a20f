/*
 * Declares a calendar navigation component that exposes a date label and buttons for next,
 * previous and picking a date, all declared non-null.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public interface CalendarNavigationViewModel extends ComponentViewModel {
    @Nonnull LabelViewModel dateLabel();
    @Nonnull ButtonViewModel next();
    @Nonnull ButtonViewModel pickDate();
    @Nonnull ButtonViewModel previous();
}

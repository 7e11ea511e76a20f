/*
 * Declares the properties a date picker view model exposes as a ControlViewModel and FormField,
 * plus two selection hooks. Subclasses supply the values; DatePickerViewModelBase stores them in
 * fields.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.datepicker;

import ca.quavavia.mozaik.portail.viewmodel.components.FormField;

import com.dralanor.scratch.viewmodel.components.control.ControlViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class DatePickerViewModel implements ControlViewModel, FormField {

    //region Properties

    @Nonnull
    public abstract DatePickerMode mode();

    @Nonnull
    public abstract LabelViewModel titleLabel();

    @Nonnull
    public abstract Date date();

    @Nonnull
    public abstract LabelViewModel dateLabel();

    @Nullable
    public abstract Date minimumDate();

    @Nullable
    public abstract Date maximumDate();

    @Nullable
    public abstract ImageViewModel image();

    //endregion

    //region Methods

    public void dateSelected(@Nonnull Date date) {
        // To be implemented in the subclass.
    }

    /**
     * Does nothing here, and neither does dateSelected. DatePickerViewModelImpl overrides both,
     * and clears by selecting its EMPTY_DATE sentinel.
     */
    public void clearSelectedDate() {
        // To be implemented in the subclass.
    }

    //endregion
}

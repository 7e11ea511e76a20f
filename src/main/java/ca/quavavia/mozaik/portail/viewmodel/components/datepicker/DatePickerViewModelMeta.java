/*
 * Defines one typed PropertyField key per date picker property, plus the ordered, unmodifiable
 * list of all eleven, which goes to the SCRATCH base meta class for a given
 * DatePickerViewModelBase. DatePickerViewModelBase, its builders and DatePickerViewModelImpl read
 * and write fields only through these keys.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.datepicker;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DatePickerViewModelMeta extends SCRATCHBaseModelMeta<DatePickerViewModelBase> {
    /**
     * Arguments are the field name, its getter name, its setter name and the value class; the
     * names match methods of DatePickerViewModelBase.
     */
    public static final PropertyField<DatePickerMode> mode = new PropertyField<>("mode", "mode", "setMode", DatePickerMode.class);
    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel", "titleLabel", "setTitleLabel", LabelViewModel.class);
    public static final PropertyField<Date> date = new PropertyField<>("date", "date", "setDate", Date.class);
    public static final PropertyField<LabelViewModel> dateLabel = new PropertyField<>("dateLabel", "dateLabel", "setDateLabel", LabelViewModel.class);
    public static final PropertyField<Date> minimumDate = new PropertyField<>("minimumDate", "minimumDate", "setMinimumDate", Date.class);
    public static final PropertyField<Date> maximumDate = new PropertyField<>("maximumDate", "maximumDate", "setMaximumDate", Date.class);
    public static final PropertyField<ImageViewModel> image = new PropertyField<>("image", "image", "setImage", ImageViewModel.class);
    public static final PropertyField<Boolean> isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);
    public static final PropertyField<Boolean> isInError = new PropertyField<>("isInError", "isInError", "setIsInError", Boolean.class);
    /**
     * The getter is getErrorMessage, as FormField requires, so here the second argument differs
     * from the field name.
     */
    public static final PropertyField<String> errorMessage = new PropertyField<>("errorMessage", "getErrorMessage", "setErrorMessage", String.class);

    /**
     * A new field needs a constant above and an entry here, since only this list is passed to the
     * base meta class.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        mode,
        titleLabel,
        date,
        dateLabel,
        minimumDate,
        maximumDate,
        image,
        isEnabled,
        isHidden,
        isInError,
        errorMessage
    ));

    /**
     * isEditable and isObservable are passed through unchanged along with this class's field list.
     */
    public DatePickerViewModelMeta(DatePickerViewModelBase model, boolean isEditable, boolean isObservable) {
        super(model, isEditable, isObservable, propertyFields);
    }
}

/*
 * Declares the typed field keys of the calendar navigation model and hands their ordered list to
 * SCRATCHBaseModelMeta, together with the flags for skipping nonnull checks and validation. The
 * base class reads and writes its fields through these same static keys.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CalendarNavigationViewModelMeta extends SCRATCHBaseModelMeta<CalendarNavigationViewModelBase>
{
    /**
     * Each key carries the field name twice, the name of the matching setter on the base class (as
     * in setNext for next) and the value type.
     */
    public static final PropertyField<ButtonViewModel> next = new PropertyField<>("next", "next", "setNext", ButtonViewModel.class);
    public static final PropertyField<ButtonViewModel> previous = new PropertyField<>("previous", "previous", "setPrevious", ButtonViewModel.class);
    public static final PropertyField<ButtonViewModel> pickDate = new PropertyField<>("pickDate", "pickDate", "setPickDate", ButtonViewModel.class);
    public static final PropertyField<LabelViewModel> dateLabel = new PropertyField<>("dateLabel", "dateLabel", "setDateLabel", LabelViewModel.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    /**
     * The list is kept in declaration order and is unmodifiable; a new field needs its key added
     * here as well.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(new PropertyField[] {next, previous, pickDate, dateLabel, isHidden }));

    public CalendarNavigationViewModelMeta(CalendarNavigationViewModelBase model, boolean skipNonnullChecks, boolean skipValidation)
    {
        super(model, skipNonnullChecks, skipValidation, propertyFields);
    }
}

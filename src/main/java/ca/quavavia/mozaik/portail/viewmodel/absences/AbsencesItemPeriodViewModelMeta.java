/*
 * Declares the six label properties of an absence period row as typed field keys, each pairing a
 * property name with getter and setter method names and the LabelViewModel type, and hands them as
 * one fixed list to the shared model meta base class.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AbsencesItemPeriodViewModelMeta extends SCRATCHBaseModelMeta<AbsencesItemPeriodViewModelBase> {

    /**
     * Arguments are the property name, getter name, setter name and value type; here the getter
     * name matches the property name, unlike tapAction in the item meta.
     */
    public static final PropertyField<LabelViewModel> dateLabel = new PropertyField<>("dateLabel", "dateLabel", "setDateLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> courseLabel = new PropertyField<>("courseLabel", "courseLabel", "setCourseLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> periodLabel = new PropertyField<>("periodLabel", "periodLabel", "setPeriodLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> timeframeLabel = new PropertyField<>("timeframeLabel", "timeframeLabel", "setTimeframeLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> motivationLabel = new PropertyField<>("motivationLabel", "motivationLabel", "setMotivationLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> motivationValueLabel = new PropertyField<>("motivationValueLabel", "motivationValueLabel", "setMotivationValueLabel", LabelViewModel.class);

    /**
     * Wrapped as unmodifiable so the one static list handed to every meta instance cannot be
     * changed through it; its order follows the declarations above.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        dateLabel,
        courseLabel,
        periodLabel,
        timeframeLabel,
        motivationLabel,
        motivationValueLabel
    ));

    /**
     * The strict and observable flags are passed straight to the base class along with the fixed
     * field list.
     */
    public AbsencesItemPeriodViewModelMeta(AbsencesItemPeriodViewModelBase modelBase, boolean isStrict, boolean isObservable) {
        super(modelBase, isStrict, isObservable, propertyFields);
    }
}

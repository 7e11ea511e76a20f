/*
 * Declares one PropertyField per activity property, each naming its field key, getter, setter and
 * value type, plus the ordered list of all eight. ActiviteViewModelBase uses these constants as
 * keys for reading, writing and defaulting fields. The constructor hands the list to
 * SCRATCHBaseModelMeta together with the given instance and its attachedFields and strictMode
 * flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Meta definition for view model ActiviteViewModel.
 */
@SuppressWarnings("ALL")
public class ActiviteViewModelMeta extends SCRATCHBaseModelMeta<ActiviteViewModelBase>
{
    public static final PropertyField<LabelViewModel> title = new PropertyField<>(
            "title",
            "getTitle",
            "setTitle",
            LabelViewModel.class
    );

    public static final PropertyField<LabelViewModel> detail = new PropertyField<>(
            "detail",
            "getDetail",
            "setDetail",
            LabelViewModel.class
    );

    public static final PropertyField<ImageViewModel> homeworkIcon = new PropertyField<>(
            "homeworkIcon",
            "getHomeworkIcon",
            "setHomeworkIcon",
            ImageViewModel.class
    );

    public static final PropertyField<LabelViewModel> homeworkLegend = new PropertyField<>(
            "homeworkLegend",
            "getHomeworkLegend",
            "setHomeworkLegend",
            LabelViewModel.class
    );

    public static final PropertyField<ImageViewModel> evaluationIcon = new PropertyField<>(
            "evaluationIcon",
            "getEvaluationIcon",
            "setEvaluationIcon",
            ImageViewModel.class
    );

    public static final PropertyField<LabelViewModel> evaluationLegend = new PropertyField<>(
            "evaluationLegend",
            "getEvaluationLegend",
            "setEvaluationLegend",
            LabelViewModel.class
    );

    /**
     * Uses the raw List.class because a class literal cannot carry the LinkViewModel type
     * argument, so the element type is not recorded here.
     */
    public static final PropertyField<List<LinkViewModel>> liens = new PropertyField<>(
            "liens",
            "getLiens",
            "setLiens",
            List.class
    );

    /**
     * The getter name is isHidden rather than getIsHidden, matching the Boolean getter in
     * ActiviteViewModelBase.
     */
    public static final PropertyField<Boolean> isHidden = new PropertyField<>(
            "isHidden",
            "isHidden",
            "setIsHidden",
            Boolean.class
    );

    /**
     * Holds the eight fields in the order declared above. The list is unmodifiable, so calls to
     * add or remove throw UnsupportedOperationException.
     */
    public final static List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            title,
            detail,
            homeworkIcon,
            homeworkLegend,
            evaluationIcon,
            evaluationLegend,
            liens,
            isHidden
    ));

    public ActiviteViewModelMeta(ActiviteViewModelBase base, boolean attachedFields, boolean strictMode)
    {
        super(base, attachedFields, strictMode, propertyFields);
    }
}

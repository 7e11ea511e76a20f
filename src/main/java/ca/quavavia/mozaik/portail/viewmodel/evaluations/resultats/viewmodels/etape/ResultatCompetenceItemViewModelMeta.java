/*
 * Describes the seven bindable properties of a competence result item for the base meta class.
 * Each PropertyField couples a property name with the names of its reader and writer methods and
 * its value type, and the ordered list passes them all to the superclass constructor. Only key
 * names its reader with a get prefix (getKey); every other field names a reader without one.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ResultatCompetenceItemViewModelMeta extends SCRATCHBaseModelMeta<ResultatCompetenceItemViewModelBase> {
    public static final PropertyField<String> key = new PropertyField<>("key", "getKey", "setKey", String.class);
    public static final PropertyField<LabelViewModel> title = new PropertyField<>("title", "title", "setTitle", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> mark = new PropertyField<>("mark", "mark", "setMark", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> detailedMark = new PropertyField<>("detailedMark", "detailedMark", "setDetailedMark", LabelViewModel.class);
    public static final PropertyField<Boolean> isSuccessStyle = new PropertyField<>("isSuccessStyle", "isSuccessStyle", "setIsSuccessStyle", Boolean.class);
    public static final PropertyField<ButtonViewModel> coteButton = new PropertyField<>("coteButton", "coteButton", "setCoteButton", ButtonViewModel.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    /**
     * Wrapped as unmodifiable so code sharing this static list cannot reorder or extend it; the
     * order here is the order handed to the superclass.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            key,
            title,
            mark,
            detailedMark,
            isSuccessStyle,
            coteButton,
            isHidden
    ));

    /**
     * Both flags are passed through unchanged, together with this class's property list.
     */
    public ResultatCompetenceItemViewModelMeta(ResultatCompetenceItemViewModelBase instance, boolean nonnullValidation, boolean isBuilder) {
        super(instance, nonnullValidation, isBuilder, propertyFields);
    }
}

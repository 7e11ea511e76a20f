/*
 * Declares the six property-field keys that ResultatViewModelBase uses to read and write its
 * values. They are passed as one ordered list to the SCRATCHBaseModelMeta superclass.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ResultatViewModelMeta extends SCRATCHBaseModelMeta<ResultatViewModelBase> {
        /**
         * Besides the value type, each key carries strings equal to its getter and setter names in
         * ResultatViewModelBase, here title and setTitle, so renaming those methods means updating
         * these strings.
         */
        public static final PropertyField<LabelViewModel> title = new PropertyField<LabelViewModel>("title", "title", "setTitle", LabelViewModel.class);
        public static final PropertyField<LabelViewModel> mark = new PropertyField<LabelViewModel>("mark", "mark", "setMark", LabelViewModel.class);
        public static final PropertyField<LabelViewModel> detailedMark = new PropertyField<LabelViewModel>("detailedMark", "detailedMark", "setDetailedMark", LabelViewModel.class);
        public static final PropertyField<Boolean> isSuccessStyle = new PropertyField<Boolean>("isSuccessStyle", "isSuccessStyle", "setIsSuccessStyle", Boolean.class);
        public static final PropertyField<ButtonViewModel> coteButton = new PropertyField<ButtonViewModel>("coteButton", "coteButton", "setCoteButton", ButtonViewModel.class);
        public static final PropertyField<Boolean> isHidden = new PropertyField<Boolean>("isHidden", "isHidden", "setIsHidden", Boolean.class);
    /**
     * The shared static list is wrapped as unmodifiable so it cannot be changed at runtime. A
     * field added above must also be added here to be part of what the superclass receives.
     */
    public static final List<? extends PropertyField> propertyFields =
            Collections.unmodifiableList(Arrays.asList(title, mark, detailedMark, isSuccessStyle, coteButton, isHidden));

    public ResultatViewModelMeta(ResultatViewModelBase type, boolean parent, boolean mergeIdIntoUniformResourceIdentifier) {
        super(type, parent, mergeIdIntoUniformResourceIdentifier, propertyFields);
    }
}

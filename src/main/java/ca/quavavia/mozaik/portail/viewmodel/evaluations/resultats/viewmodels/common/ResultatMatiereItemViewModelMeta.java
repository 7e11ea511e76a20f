/*
 * Declares the six field descriptors that ResultatMatiereItemViewModelBase uses to read and write
 * its values, together with a meta object bound to one instance. Each PropertyField pairs a field
 * name with getter and setter method names and a value type. propertyFields gathers all six in a
 * fixed order and passes them to the SCRATCHBaseModelMeta superclass.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ResultatMatiereItemViewModelMeta extends SCRATCHBaseModelMeta<ResultatMatiereItemViewModelBase> {
    /**
     * The getter name here is "getKey", while the other fields use their bare names; each string
     * matches the method declared on ResultatMatiereItemViewModelBase.
     */
    public static final PropertyField<String> key = new PropertyField<String>("key", "getKey", "setKey", String.class);
    public static final PropertyField<ImageViewModel> badge = new PropertyField<ImageViewModel>("badge", "badge", "setBadge", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> title = new PropertyField<LabelViewModel>("title", "title", "setTitle", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> description = new PropertyField<LabelViewModel>("description", "description", "setDescription", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> more = new PropertyField<ButtonViewModel>("more", "more", "setMore", ButtonViewModel.class);
    public static final PropertyField<ResultatViewModel> result = new PropertyField<ResultatViewModel>("result", "result", "setResult", ResultatViewModel.class);

    /**
     * Wrapped as unmodifiable, so no meta instance can change this shared static list; it lists
     * the same six fields the base class reads and writes.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(key, badge, title, description, more, result));

    public ResultatMatiereItemViewModelMeta(ResultatMatiereItemViewModelBase model, boolean attached, boolean canDetach) {
        super(model, attached, canDetach, propertyFields);
    }
}

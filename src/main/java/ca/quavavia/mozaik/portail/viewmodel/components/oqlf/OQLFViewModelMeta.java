/*
 * Metadata for OQLFViewModelBase: two static PropertyField keys the base class uses to read, write
 * and default its values, each made from strings matching the property, its getter and its setter,
 * plus the value class. The constructor forwards a model, two state flags and the fixed field list
 * to SCRATCHBaseModelMeta.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.oqlf;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OQLFViewModelMeta extends SCRATCHBaseModelMeta<OQLFViewModelBase> {

    public static final PropertyField<LabelViewModel> messageLabel = new PropertyField<>("messageLabel", "messageLabel", "setMessageLabel",LabelViewModel.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden",Boolean.class);
    /**
     * Unmodifiable list in the fixed order messageLabel, isHidden, passed to the superclass
     * constructor.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(new PropertyField[]{messageLabel, isHidden}));

    public OQLFViewModelMeta(OQLFViewModelBase model, boolean haveNonnullValuesBeenValidated, boolean areDefaultsGenerated) {
        super(model, haveNonnullValuesBeenValidated, areDefaultsGenerated, propertyFields);
    }


}

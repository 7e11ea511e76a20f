/*
 * Declares the four field keys of the link view model. Each is a PropertyField naming the field,
 * its getter and setter methods and its value type. They are gathered in a fixed list handed to
 * the base meta class.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

public class LinkViewModelMeta extends com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta<LinkViewModelBase> {

    public static final com.dralanor.scratch.viewmodel.PropertyField<LabelViewModel> titleLabel = new com.dralanor.scratch.viewmodel.PropertyField<LabelViewModel>("titleLabel", "getTitleLabel", "setTitleLabel", LabelViewModel.class);

    public static final com.dralanor.scratch.viewmodel.PropertyField<Action> tapAction = new com.dralanor.scratch.viewmodel.PropertyField<Action>("tapAction", "getTapAction", "setTapAction", Action.class);

    /**
     * The getter name is isEnabled rather than getIsEnabled, matching the Boolean accessor
     * declared in LinkViewModelBase; isHidden follows the same pattern.
     */
    public static final com.dralanor.scratch.viewmodel.PropertyField<Boolean> isEnabled = new com.dralanor.scratch.viewmodel.PropertyField<Boolean>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);

    public static final com.dralanor.scratch.viewmodel.PropertyField<Boolean> isHidden = new com.dralanor.scratch.viewmodel.PropertyField<Boolean>("isHidden", "isHidden", "setIsHidden", Boolean.class);


    /**
     * Must stay after the four fields: static initializers run in textual order, so moving it up
     * would put nulls in the list. Order is titleLabel, tapAction, isEnabled, isHidden.
     */
    public static final List<? extends com.dralanor.scratch.viewmodel.PropertyField> propertyFields = java.util.Collections.unmodifiableList(java.util.Arrays.asList(
                titleLabel, 
                tapAction, 
                isEnabled, 
                isHidden
                ));

    public LinkViewModelMeta(final LinkViewModelBase instance, boolean dispatchChanges, boolean schemaValidation) {
        super(instance, dispatchChanges, schemaValidation, propertyFields);
    }
}

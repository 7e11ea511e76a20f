package ca.quavavia.mozaik.portail.viewmodel.home.switcher;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Field descriptors for EnfantSwitcherViewModelBase; each PropertyField names the field, its
 * getter, its setter and its value type.
 */
public class EnfantSwitcherViewModelMeta extends SCRATCHBaseModelMeta<EnfantSwitcherViewModelBase> {

    public static final PropertyField<List<EnfantSwitcherItemViewModel>> items =
            new PropertyField<List<EnfantSwitcherItemViewModel>>("items", "items", "setItems", List.class);

    public static final PropertyField<EnfantSwitcherItemViewModel> selectedItem =
            new PropertyField<EnfantSwitcherItemViewModel>("selectedItem", "selectedItem", "setSelectedItem", EnfantSwitcherItemViewModel.class);

    public static final PropertyField<ButtonViewModel> manageChildrenButton =
            new PropertyField<ButtonViewModel>("manageChildrenButton", "manageChildrenButton", "setManageChildrenButton", ButtonViewModel.class);

    /**
     * Read-only list of every field handed to the base meta; a new field must be added here as
     * well as declared above.
     */
    public static final List<? extends PropertyField> propertyFields =
            Collections.unmodifiableList(Arrays.asList(
                    items,
                    selectedItem,
                    manageChildrenButton));

    /**
     * The two flags are passed to the base meta unchanged, next to propertyFields.
     */
    public EnfantSwitcherViewModelMeta(EnfantSwitcherViewModelBase model, boolean enableValidateNonnullCheck, boolean enableObservable) {
        super(model, enableValidateNonnullCheck, enableObservable, propertyFields);
    }
}

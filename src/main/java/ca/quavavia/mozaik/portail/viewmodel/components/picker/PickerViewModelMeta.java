/*
 * Declares the ten PropertyField keys the picker model reads and writes; each names the property,
 * its getter, its setter and its value class. It gathers them in a fixed list that is handed to
 * the base meta constructor. The getter and setter strings match the methods in
 * PickerViewModelBase, and errorMessage's getter is getErrorMessage rather than the property name.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.picker;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PickerViewModelMeta extends SCRATCHBaseModelMeta<PickerViewModelBase> {
    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<>(
        "titleLabel",
        "titleLabel",
        "setTitleLabel",
        LabelViewModel.class);

    /**
     * The class argument is the raw List.class because a class literal cannot carry the element
     * type; selectedItems is declared the same way.
     */
    public static final PropertyField<List<PickerItemViewModel>> items = new PropertyField<>(
        "items",
        "items",
        "setItems",
        List.class);

    public static final PropertyField<PickerItemViewModel> selectedItem = new PropertyField<>(
        "selectedItem",
        "selectedItem",
        "setSelectedItem",
        PickerItemViewModel.class);

    public static final PropertyField<List<PickerItemViewModel>> selectedItems = new PropertyField<>(
        "selectedItems",
        "selectedItems",
        "setSelectedItems",
        List.class);

    public static final PropertyField<Boolean> isMultiSelectionEnabled = new PropertyField<>(
        "isMultiSelectionEnabled",
        "isMultiSelectionEnabled",
        "setIsMultiSelectionEnabled",
        Boolean.class);

    public static final PropertyField<Boolean> isEmptySelectionEnabled = new PropertyField<>(
        "isEmptySelectionEnabled",
        "isEmptySelectionEnabled",
        "setIsEmptySelectionEnabled",
        Boolean.class);

    public static final PropertyField<Boolean> isEnabled = new PropertyField<>(
        "isEnabled",
        "isEnabled",
        "setIsEnabled",
        Boolean.class);

    public static final PropertyField<Boolean> isHidden = new PropertyField<>(
        "isHidden",
        "isHidden",
        "setIsHidden",
        Boolean.class);

    public static final PropertyField<Boolean> isInError = new PropertyField<>(
        "isInError",
        "isInError",
        "setIsInError",
        Boolean.class);

    public static final PropertyField<String> errorMessage = new PropertyField<>(
        "errorMessage",
        "getErrorMessage",
        "setErrorMessage",
        String.class);

    /**
     * Read-only list of all ten fields, in declaration order. It is passed unchanged to every
     * PickerViewModelMeta that is constructed.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(new PropertyField[]{
        titleLabel,
        items,
        selectedItem,
        selectedItems,
        isMultiSelectionEnabled,
        isEmptySelectionEnabled,
        isEnabled,
        isHidden,
        isInError,
        errorMessage}));

    /**
     * Binds this fixed field list to one instance. The copying and multiObservers flags are
     * forwarded to the base class and are not used here.
     */
    public PickerViewModelMeta(PickerViewModelBase instance, boolean copying, boolean multiObservers) {
        super(instance, copying, multiObservers, propertyFields);
    }
}

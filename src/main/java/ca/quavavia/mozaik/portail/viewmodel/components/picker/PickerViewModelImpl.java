/*
 * Adds selection behaviour on top of the stored fields. selectItem either toggles membership in
 * selectedItems or replaces selectedItem, depending on isMultiSelectionEnabled, and clearSelection
 * empties whichever of the two is in use. Both selection setters are overridden so that, before
 * the new value is stored, each previously selected item's flag is cleared and each newly selected
 * one's is set.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.picker;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PickerViewModelImpl extends PickerViewModelBase {
    @Override
    public void selectItem(@Nonnull PickerItemViewModel pickerItemViewModel) {
        // Copies the current list so the stored one is left unchanged, letting setSelectedItems
        // clear flags on the old list and set them on the copy. Example with empty selection
        // disallowed: from [A], selecting B gives [A, B]; selecting A again gives [B]; selecting B
        // then leaves [B].
        if (isMultiSelectionEnabled()) {
            List<PickerItemViewModel> selectedItems = new ArrayList<>(selectedItems());

            if (!selectedItems.contains(pickerItemViewModel)) {
                selectedItems.add(pickerItemViewModel);
            } else {
                // If allowed, always remove a selected item.
                // Otherwise, allow if multiple items are selected.
                // Because if only one item is selected and empty is not
                // allowed, unselecting would leave the list empty.
                if (selectedItems.size() > 1 || isEmptySelectionEnabled()) {
                    selectedItems.remove(pickerItemViewModel);
                }
            }

            setSelectedItems(selectedItems);
        } else {
            setSelectedItem(pickerItemViewModel);
        }
    }

    @Override
    public void setSelectedItem(@Nullable PickerItemViewModel selectedItem) {
        PickerItemViewModelBase currentSelectedItem = (PickerItemViewModelBase) selectedItem();

        if (currentSelectedItem != null) {
            currentSelectedItem.setIsSelected(false);
        }

        PickerItemViewModelBase selectedItemViewModel = (PickerItemViewModelBase) selectedItem;

        if (selectedItemViewModel != null) {
            selectedItemViewModel.setIsSelected(true);
        }

        super.setSelectedItem(selectedItem);
    }

    @Override
    public void setSelectedItems(@Nonnull List<PickerItemViewModel> selectedItems) {
        // Clearing runs before setting, so an item present in both lists ends with its flag true.
        selectedItems().stream()
                .filter(x -> x instanceof PickerItemViewModelBase)
                .map(x -> (PickerItemViewModelBase) x)
                .forEach(x -> x.setIsSelected(false));

        selectedItems.stream()
                .filter(x -> x instanceof PickerItemViewModelBase)
                .map(x -> (PickerItemViewModelBase) x)
                .forEach(x -> x.setIsSelected(true));

        super.setSelectedItems(selectedItems);
    }

    @Override
    public void clearSelection() {
        if (!isEmptySelectionEnabled()) return;

        if (isMultiSelectionEnabled()) {
            setSelectedItems(new ArrayList<>());
        } else {
            setSelectedItem(null);
        }
    }
}

/*
 * Abstract picker control that is also a form field: subclasses supply a title label, all items, a
 * single selected item that may be null, the selected items list, and multi-selection and
 * empty-selection flags. clearSelection and selectItem have empty bodies, so they change nothing
 * unless overridden.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.picker;

import ca.quavavia.mozaik.portail.viewmodel.components.FormField;

import com.dralanor.scratch.viewmodel.components.control.ControlViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class PickerViewModel implements ControlViewModel, FormField {
    public abstract @Nonnull LabelViewModel titleLabel();

    public abstract @Nonnull List<PickerItemViewModel> items();

    public abstract @Nullable PickerItemViewModel selectedItem();

    public abstract @Nonnull List<PickerItemViewModel> selectedItems();

    public abstract @Nonnull Boolean isMultiSelectionEnabled();

    public abstract @Nonnull Boolean isEmptySelectionEnabled();

    public void clearSelection() {
    }

    public void selectItem(@Nonnull PickerItemViewModel item) {
    }
}

/*
 * Read-only contract for one picker entry: a display label, a string value and a selection flag,
 * each declared non-null.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.picker;

import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public interface PickerItemViewModel extends ViewModel {
    @Nonnull
    LabelViewModel nameLabel();

    @Nonnull
    String value();

    @Nonnull
    Boolean isSelected();
}

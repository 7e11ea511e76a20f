/*
 * Control for one row, exposing a disclosure indicator image, an icon and a title label, all
 * declared non-null.
 */
package ca.quavavia.mozaik.portail.viewmodel.more;

import com.dralanor.scratch.viewmodel.components.control.ControlViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface MoreRowItemViewModel extends ControlViewModel {

    @Nonnull
    ImageViewModel disclosureIndicator();

    /**
     * Declared nullable, so callers must check for null before running the tap.
     */
    @Nullable
    Action getTapAction();

    @Nonnull
    ImageViewModel icon();

    @Nonnull
    LabelViewModel titleLabel();
}

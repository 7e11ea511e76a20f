/*
 * Contract for a section tile of the more screen: badge, title label and icon are nonnull and the
 * tap action may be absent, while isEnabled and isHidden are inherited through ControlViewModel.
 */
package ca.quavavia.mozaik.portail.viewmodel.more;

import com.dralanor.scratch.viewmodel.components.control.ControlViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface MoreSectionItemViewModel extends ControlViewModel {

    @Nonnull
    ImageViewModel badge();

    @Nonnull
    LabelViewModel titleLabel();

    @Nonnull
    ImageViewModel icon();

    /**
     * May be null, meaning the section has no tap action.
     */
    @Nullable
    Action getTapAction();
}

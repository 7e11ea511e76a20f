/*
 * Read-only contract for one row of the child switcher. It exposes selection state, a base64
 * image, an indicator image, three labels and an optional tap action, plus what ControlViewModel
 * declares.
 */
package ca.quavavia.mozaik.portail.viewmodel.home.switcher;

import ca.quavavia.mozaik.portail.viewmodel.base.Base64ImageViewModel;

import com.dralanor.scratch.viewmodel.components.control.ControlViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface EnfantSwitcherItemViewModel extends ControlViewModel {
    @Nonnull
    Boolean isSelected();

    @Nonnull
    Base64ImageViewModel image();

    @Nonnull
    ImageViewModel otherEnfantsIndicator();

    @Nonnull
    LabelViewModel titleLabel();

    @Nonnull
    LabelViewModel subtitleLabel();

    @Nonnull
    LabelViewModel unreadCountLabel();

    /**
     * The only member of this interface allowed to be null.
     */
    @Nullable
    Action tapAction();
}

package ca.quavavia.mozaik.portail.viewmodel.horaires;

import com.dralanor.scratch.viewmodel.components.control.ControlViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A tappable control showing a title. The tap action may be null, meaning the link has nothing to
 * perform.
 */
public interface LinkViewModel extends ControlViewModel {

    /**
     * Title displayed for the LinkViewModel
     */
    @Nonnull
    LabelViewModel getTitleLabel();

    /**
     * Action to perform when the LinkViewModel is tapped
     */
    @Nullable
    Action getTapAction();
}

/*
 * Contract for the child switcher: the list of row models, a button for managing children, and the
 * selected row, which may be null.
 */
package ca.quavavia.mozaik.portail.viewmodel.home.switcher;

import ca.quavavia.mozaik.portail.viewmodel.base.ObservableViewModel;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface EnfantSwitcherViewModel extends ObservableViewModel {
    @Nonnull
    List<EnfantSwitcherItemViewModel> items();

    @Nonnull
    ButtonViewModel manageChildrenButton();

    @Nullable
    EnfantSwitcherItemViewModel selectedItem();
}

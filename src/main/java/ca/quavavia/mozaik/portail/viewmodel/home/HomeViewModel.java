/*
 * Home screen view model exposing the child switcher, the tab bar buttons and an optional
 * transition dialog.
 */
package ca.quavavia.mozaik.portail.viewmodel.home;

import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ScreenViewModel;
import ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherViewModel;

import com.dralanor.scratch.viewmodel.ViewModel;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface HomeViewModel extends ViewModel, ScreenViewModel {
    @Nonnull
    EnfantSwitcherViewModel getEnfantSwitcherViewModel();

    @Nonnull
    List<TabBarButtonViewModel> getTabBarButtons();

    /**
     * Marked Nullable, so callers must handle the case where there is no dialog to show.
     */
    @Nullable
    CancellableDialogViewModel appTransitionDialog();
}

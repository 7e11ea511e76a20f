/*
 * Describes the child list screen: entries to show, an error view for the empty case, a button to
 * add a child, an optional dialog after an addition, and pull-to-refresh, on top of loading and
 * screen behavior.
 */
package ca.quavavia.mozaik.portail.viewmodel.enfants;

import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadableDataViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ScreenViewModel;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface EnfantsViewModel extends LoadableDataViewModel, ScreenViewModel {
	@Nonnull
	List<EnfantViewModel> items();

	@Nonnull
	ErrorViewModel emptyView();

	@Nonnull
	ButtonViewModel addChildButton();

	/**
	 * Nullable, unlike the other annotated members, so callers must handle the absence of a
	 * dialog.
	 */
	@Nullable
	CancellableDialogViewModel childAddedDialog();

	PullToRefreshViewModel pullToRefresh();
}

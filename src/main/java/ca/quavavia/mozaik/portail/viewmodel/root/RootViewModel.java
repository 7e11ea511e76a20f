/*
 * Describes the root screen's read surface: a loading indicator, title and message labels, and
 * action and logout buttons, each declared non-null, on top of the generic view model and screen
 * contracts.
 */
package ca.quavavia.mozaik.portail.viewmodel.root;

import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ScreenViewModel;

import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public interface RootViewModel extends ViewModel, ScreenViewModel {
    @Nonnull LoadingIndicatorViewModel getLoadingIndicator();

    @Nonnull LabelViewModel getTitleLabel();
    @Nonnull LabelViewModel getMessageLabel();

    @Nonnull ButtonViewModel getActionButton();
    @Nonnull ButtonViewModel getLogoutButton();
}

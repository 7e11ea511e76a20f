/*
 * Screen contract that joins ScreenViewModel and LoadableDataViewModel and adds a title label, a
 * pull-to-refresh model and a list of MatieresItemViewModel rows, all declared nonnull.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres;

import ca.quavavia.mozaik.portail.viewmodel.base.LoadableDataViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ScreenViewModel;

import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public interface MatieresViewModel extends ScreenViewModel, LoadableDataViewModel
{
    @Nonnull
    LabelViewModel titleLabel();

    /**
     * Rows are typed as the abstract item, so an implementation may return
     * MatieresItemViewModelBase or any other subclass.
     */
    @Nonnull
    List<MatieresItemViewModel> items();

    @Nonnull
    PullToRefreshViewModel pullToRefresh();
}

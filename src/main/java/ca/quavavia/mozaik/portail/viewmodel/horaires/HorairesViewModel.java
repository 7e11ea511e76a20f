/*
 * Loadable-data view model contract exposing a title label, a pull-to-refresh control, the
 * HorairesItemsViewModel holding PeriodeViewModel items and their error, and a
 * CalendarNavigationViewModel, all marked Nonnull.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import ca.quavavia.mozaik.portail.viewmodel.base.LoadableDataViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;

import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

public interface HorairesViewModel extends LoadableDataViewModel {

    @javax.annotation.Nonnull
    LabelViewModel titleLabel();
    @javax.annotation.Nonnull
    PullToRefreshViewModel pullToRefresh();

    @javax.annotation.Nonnull
    HorairesItemsViewModel horairesItemsViewModel();

    @javax.annotation.Nonnull
    CalendarNavigationViewModel calendarNavigationViewModel();

}

/*
 * Declares the six observable properties of the Horaires view model as PropertyField descriptors,
 * each giving a property name, a getter name, a setter name and a value type. The ordered
 * propertyFields list hands all six to the SCRATCHBaseModelMeta constructor, together with the
 * validating and prefetchDefaults flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HorairesViewModelMeta extends SCRATCHBaseModelMeta<HorairesViewModelBase> {
  public static final PropertyField<PullToRefreshViewModel> pullToRefresh = new PropertyField<>("pullToRefresh", "pullToRefresh", "setPullToRefresh", PullToRefreshViewModel.class);
  public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel", "titleLabel", "setTitleLabel", LabelViewModel.class);
  public static final PropertyField<HorairesItemsViewModel> horairesItemsViewModel = new PropertyField<>("horairesItemsViewModel", "horairesItemsViewModel", "setHorairesItemsViewModel", HorairesItemsViewModel.class);
  public static final PropertyField<CalendarNavigationViewModel> calendarNavigationViewModel = new PropertyField<>("calendarNavigationViewModel", "calendarNavigationViewModel", "setCalendarNavigationViewModel", CalendarNavigationViewModel.class);
  /**
   * loading and error give getLoading and getError as getter names, whereas the other four reuse
   * the bare property name.
   */
  public static final PropertyField<LoadingIndicatorViewModel> loading = new PropertyField<>("loading", "getLoading", "setLoading", LoadingIndicatorViewModel.class);
  public static final PropertyField<ErrorViewModel> error = new PropertyField<>("error", "getError", "setError", ErrorViewModel.class);
  /**
   * Wrapped as unmodifiable so the shared static list cannot be changed. It keeps declaration
   * order, from pullToRefresh through error.
   */
  public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(pullToRefresh, titleLabel, horairesItemsViewModel, calendarNavigationViewModel, loading, error));

  public HorairesViewModelMeta(HorairesViewModelBase model, boolean validating, boolean prefetchDefaults) {
    super(model, validating, prefetchDefaults, propertyFields);
  }
}

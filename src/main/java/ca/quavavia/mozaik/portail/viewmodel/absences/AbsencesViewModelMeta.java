/*
 * Describes the six properties of the absences view model for the base meta machinery. Each
 * PropertyField pairs a field key with getter and setter method names and a value class. The
 * ordered propertyFields list is passed to the superclass, together with the null-check and
 * missing-default flags given to the constructor. The shown view model reads and writes titleLabel
 * and notifyAbsenceButton through these keys.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AbsencesViewModelMeta extends SCRATCHBaseModelMeta<AbsencesViewModelBase> {

  public static final PropertyField<PullToRefreshViewModel> pullToRefresh = new PropertyField<>("pullToRefresh", "pullToRefresh", "setPullToRefresh", PullToRefreshViewModel.class);
  public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel", "titleLabel", "setTitleLabel", LabelViewModel.class);
  /**
   * Declared with the raw List.class because Java has no class literal for
   * List<AbsencesSectionViewModel>, so the element type is not carried at runtime.
   */
  public static final PropertyField<List<AbsencesSectionViewModel>> sections = new PropertyField<>("sections", "sections", "setSections", List.class);
  public static final PropertyField<ButtonViewModel> notifyAbsenceButton = new PropertyField<>("notifyAbsenceButton", "notifyAbsenceButton", "setNotifyAbsenceButton", ButtonViewModel.class);
  /**
   * Unlike the first four entries, loading and error name get-prefixed getters; the string must
   * match the accessor that actually exists on the view model.
   */
  public static final PropertyField<LoadingIndicatorViewModel> loading = new PropertyField<>("loading", "getLoading", "setLoading", LoadingIndicatorViewModel.class);
  public static final PropertyField<ErrorViewModel> error = new PropertyField<>("error", "getError", "setError", ErrorViewModel.class);
  /**
   * Wrapped as unmodifiable so callers cannot add or remove descriptors from the shared static
   * list.
   */
  public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(pullToRefresh, titleLabel, sections, notifyAbsenceButton, loading, error));

  public AbsencesViewModelMeta(AbsencesViewModelBase instance, boolean hasNullCheck, boolean hasFailOnMissingDefault) {
    super(instance, hasNullCheck, hasFailOnMissingDefault, propertyFields);
  }
}

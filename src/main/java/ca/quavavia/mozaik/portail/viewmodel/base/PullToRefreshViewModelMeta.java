/*
 * Describes two properties of PullToRefreshViewModelBase as PropertyFields, each with its name,
 * getter name, setter name and type. It passes them to SCRATCHBaseModelMeta as an unmodifiable
 * list, ordered isLoading then needsRefresh, along with the corruption and null-field check flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PullToRefreshViewModelMeta extends SCRATCHBaseModelMeta<PullToRefreshViewModelBase>
{
  public final static PropertyField<Boolean> isLoading = new PropertyField<>("isLoading", "isLoading", "setIsLoading", Boolean.class);

  /**
   * The getter name is getNeedsRefresh, not an is-prefix, which matches the accessor on the base
   * class.
   */
  public final static PropertyField<Action> needsRefresh = new PropertyField<>("needsRefresh", "getNeedsRefresh", "setNeedsRefresh", Action.class);

  public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
    isLoading,
    needsRefresh
  ));

  public PullToRefreshViewModelMeta(PullToRefreshViewModelBase instance, boolean checkCorruption, boolean checkNullNonnullFields)
  {
    super(instance, checkCorruption, checkNullNonnullFields, propertyFields);
  }
}

/*
 * Describes the single isHidden property of LoadingIndicatorViewModelBase as a PropertyField that
 * names its getter isHidden and setter setIsHidden, and hands the unmodifiable field list, with
 * the corruption and null-field check flags, to SCRATCHBaseModelMeta.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoadingIndicatorViewModelMeta extends SCRATCHBaseModelMeta<LoadingIndicatorViewModelBase>
{
  public final static PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

  public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
    isHidden
  ));

  public LoadingIndicatorViewModelMeta(LoadingIndicatorViewModelBase instance, boolean checkCorruption, boolean checkNullNonnullFields)
  {
    super(instance, checkCorruption, checkNullNonnullFields, propertyFields);
  }
}

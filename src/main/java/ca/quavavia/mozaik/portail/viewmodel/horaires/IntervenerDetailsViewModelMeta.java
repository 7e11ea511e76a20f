/*
 * Describes the five fields of IntervenerDetailsViewModelBase for the SCRATCH model layer. Each
 * PropertyField's strings match an accessor and setter that IntervenerDetailsViewModelBase
 * declares, and the Base reads and writes its values through these same static descriptors. The
 * propertyFields list, in declaration order, goes to the superclass with the validating and
 * prefetchDefaults flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IntervenerDetailsViewModelMeta extends SCRATCHBaseModelMeta<IntervenerDetailsViewModelBase> {
  public static final PropertyField<LabelViewModel> intervenerTitle = new PropertyField<>("intervenerTitle", "intervenerTitle", "setIntervenerTitle", LabelViewModel.class);
  public static final PropertyField<ButtonViewModel> intervenerButton = new PropertyField<>("intervenerButton", "intervenerButton", "setIntervenerButton", ButtonViewModel.class);
  public static final PropertyField<LabelViewModel> detailTitle = new PropertyField<>("detailTitle", "detailTitle", "setDetailTitle", LabelViewModel.class);
  public static final PropertyField<LabelViewModel> detail = new PropertyField<>("detail", "detail", "setDetail", LabelViewModel.class);
  public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);
  /**
   * Unmodifiable, so the shared static list cannot be altered. The order here matches the order in
   * which validateNonnull and applyDefaults check the fields.
   */
  public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(intervenerTitle, intervenerButton, detailTitle, detail, isHidden));

  public IntervenerDetailsViewModelMeta(IntervenerDetailsViewModelBase model, boolean validating, boolean prefetchDefaults) {
    super(model, validating, prefetchDefaults, propertyFields);
  }
}

/*
 * Declares one key for each field of the section view model and lists them, in the order
 * nameLabel, icon, items, for SCRATCHBaseModelMeta along with the checkNull and checkNonnull
 * flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.settings.notifications;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NotificationSettingsSectionViewModelMeta extends SCRATCHBaseModelMeta<NotificationSettingsSectionViewModelBase> {
  /**
   * The second and third strings match the getter and setter names in
   * NotificationSettingsSectionViewModelBase, so renaming either method means updating them here.
   */
  public static final PropertyField<LabelViewModel> nameLabel = new PropertyField("nameLabel", "nameLabel", "setNameLabel", LabelViewModel.class);
  public static final PropertyField<ImageViewModel> icon = new PropertyField("icon", "icon", "setIcon", ImageViewModel.class);
  /**
   * The raw List.class means the element type is not carried by this key.
   */
  public static final PropertyField<List<NotificationSettingViewModel>> items = new PropertyField("items", "items", "setItems", List.class);
  public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(new PropertyField[]{nameLabel, icon, items}));

  public NotificationSettingsSectionViewModelMeta(NotificationSettingsSectionViewModelBase model, boolean checkNull, boolean checkNonnull) {
    super(model, checkNull, checkNonnull, propertyFields);
  }
}

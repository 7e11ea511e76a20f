/*
 * Declares the four notification setting properties as PropertyField constants and passes them, in
 * a fixed order, to the base meta class for the model it wraps.
 */
package ca.quavavia.mozaik.portail.viewmodel.settings.notifications;

import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NotificationSettingViewModelMeta extends SCRATCHBaseModelMeta<NotificationSettingViewModelBase> {
    /**
     * The second and third strings match the accessor and setter names on the base class, for
     * example nameLabel and setNameLabel, rather than a getX form.
     */
    public static final PropertyField<LabelViewModel> nameLabel = new PropertyField<>("nameLabel", "nameLabel", "setNameLabel", LabelViewModel.class);
    public static final PropertyField<SwitchViewModel> enabledSwitch = new PropertyField<>("enabledSwitch", "enabledSwitch", "setEnabledSwitch", SwitchViewModel.class);
    public static final PropertyField<LoadingIndicatorViewModel> loadingIndicator = new PropertyField<>("loadingIndicator", "loadingIndicator", "setLoadingIndicator", LoadingIndicatorViewModel.class);
    public static final PropertyField<Boolean> isActive = new PropertyField<>("isActive", "isActive", "setIsActive", Boolean.class);

    /**
     * Unmodifiable and shared by every meta instance; a constant left out of this list is not
     * passed to the superclass.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            nameLabel,
            enabledSwitch,
            loadingIndicator,
            isActive
    ));

    public NotificationSettingViewModelMeta(NotificationSettingViewModelBase model, boolean updateImmutableFields, boolean markAsUpdated) {
        super(model, updateImmutableFields, markAsUpdated, propertyFields);
    }
}

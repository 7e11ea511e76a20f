/*
 * Describes the five properties of the notification settings view model: sections,
 * maintenanceView, oQLFView, loading and error. Each is a PropertyField that names the property,
 * its getter, its setter and its value class. The fields are gathered into one unmodifiable list
 * that the constructor passes to SCRATCHBaseModelMeta along with the model and its two flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.settings.notifications;

import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NotificationSettingsViewModelMeta extends SCRATCHBaseModelMeta<NotificationSettingsViewModelBase> {
    /**
     * List.class is the raw class, so the element type is carried only by the generic declaration;
     * the getter named here is sections.
     */
    public static final PropertyField<List<NotificationSettingsSectionViewModel>> sections = new PropertyField<>("sections", "sections", "setSections", List.class);
    public static final PropertyField<MaintenanceViewModel> maintenanceView = new PropertyField<>("maintenanceView", "getMaintenanceView", "setMaintenanceView", MaintenanceViewModel.class);
    public static final PropertyField<OQLFViewModel> oQLFView = new PropertyField<>("oQLFView", "getOQLFView", "setOQLFView", OQLFViewModel.class);
    public static final PropertyField<LoadingIndicatorViewModel> loading = new PropertyField<>("loading", "getLoading", "setLoading", LoadingIndicatorViewModel.class);
    public static final PropertyField<ErrorViewModel> error = new PropertyField<>("error", "getError", "setError", ErrorViewModel.class);

    /**
     * Keeps the declaration order of the fields; Collections.unmodifiableList makes any change to
     * the shared list throw.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        sections,
        maintenanceView,
        oQLFView,
        loading,
        error));

    /**
     * readOnly and modifiable are passed through unchanged, together with the same shared field
     * list for every instance.
     */
    public NotificationSettingsViewModelMeta(NotificationSettingsViewModelBase model, boolean readOnly, boolean modifiable) {
        super(model, readOnly, modifiable, propertyFields);
    }
}

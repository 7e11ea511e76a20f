/*
 * Describes the seven properties of the root view model as PropertyField constants and hands their
 * list to the base meta class. Each constant pairs a property name with getter and setter method
 * names and the class of its value. The list fixes the order in which the fields reach the
 * superclass. The constructor wraps one RootViewModelBase and forwards its two flags unchanged.
 */
package ca.quavavia.mozaik.portail.viewmodel.root;

import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RootViewModelMeta extends SCRATCHBaseModelMeta<RootViewModelBase> {
    /**
     * Accessor names here use the getX form, unlike the notification setting meta, whose accessors
     * are named after the field itself.
     */
    public static final PropertyField<LoadingIndicatorViewModel> loadingIndicator = new PropertyField<>("loadingIndicator", "getLoadingIndicator", "setLoadingIndicator", LoadingIndicatorViewModel.class);
    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel", "getTitleLabel", "setTitleLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> messageLabel = new PropertyField<>("messageLabel", "getMessageLabel", "setMessageLabel", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> actionButton = new PropertyField<>("actionButton", "getActionButton", "setActionButton", ButtonViewModel.class);
    public static final PropertyField<ButtonViewModel> logoutButton = new PropertyField<>("logoutButton", "getLogoutButton", "setLogoutButton", ButtonViewModel.class);
    public static final PropertyField<MaintenanceViewModel> maintenanceView = new PropertyField<>("maintenanceView", "getMaintenanceView", "setMaintenanceView", MaintenanceViewModel.class);
    public static final PropertyField<OQLFViewModel> oQLFView = new PropertyField<>("oQLFView", "getOQLFView", "setOQLFView", OQLFViewModel.class);
    /**
     * Unmodifiable, so this shared static list cannot be altered through any meta instance; a
     * property constant left out of it is not passed to the superclass.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(loadingIndicator,titleLabel,messageLabel,actionButton,logoutButton,maintenanceView,oQLFView));

    public RootViewModelMeta(RootViewModelBase model, boolean updateImmutableFields, boolean markAsUpdated) {
        super(model, updateImmutableFields, markAsUpdated, propertyFields);
    }

}

/*
 * Describes each bindable property of the children view model to the SCRATCH model layer. Every
 * PropertyField pairs a property name with its getter name, setter name and value type.
 * propertyFields hands all nine to the base meta in a fixed order. Getter names must match the
 * accessors the controller calls, such as items() versus getLoading().
 */
package ca.quavavia.mozaik.portail.viewmodel.enfants;

import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EnfantsViewModelMeta extends SCRATCHBaseModelMeta<EnfantsViewModelBase> {

    /**
     * The type token is the raw List.class, so the EnfantViewModel element type is not carried at
     * runtime.
     */
    public static final PropertyField<List<EnfantViewModel>> items = new PropertyField<>("items", "items", "setItems", List.class);
    public static final PropertyField<PullToRefreshViewModel> pullToRefresh = new PropertyField<>("pullToRefresh", "pullToRefresh", "setPullToRefresh", PullToRefreshViewModel.class);
    public static final PropertyField<ButtonViewModel> addChildButton = new PropertyField<>("addChildButton", "addChildButton", "setAddChildButton", ButtonViewModel.class);
    public static final PropertyField<ErrorViewModel> emptyView = new PropertyField<>("emptyView", "emptyView", "setEmptyView", ErrorViewModel.class);
    public static final PropertyField<CancellableDialogViewModel> childAddedDialog = new PropertyField<>("childAddedDialog", "childAddedDialog", "setChildAddedDialog", CancellableDialogViewModel.class);
    /**
     * Unlike the first five fields, this one and the next three use get-prefixed getter names.
     */
    public static final PropertyField<LoadingIndicatorViewModel> loading = new PropertyField<>("loading", "getLoading", "setLoading", LoadingIndicatorViewModel.class);
    public static final PropertyField<ErrorViewModel> error = new PropertyField<>("error", "getError", "setError", ErrorViewModel.class);
    public static final PropertyField<MaintenanceViewModel> maintenanceView = new PropertyField<>("maintenanceView", "getMaintenanceView", "setMaintenanceView", MaintenanceViewModel.class);
    public static final PropertyField<OQLFViewModel> oQLFView = new PropertyField<>("oQLFView", "getOQLFView", "setOQLFView", OQLFViewModel.class);

    /**
     * Unmodifiable, so the field set is fixed once the class loads. A new property must be
     * declared as a field and also added here.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(EnfantsViewModelMeta.items, EnfantsViewModelMeta.pullToRefresh, EnfantsViewModelMeta.addChildButton, EnfantsViewModelMeta.emptyView, EnfantsViewModelMeta.childAddedDialog, EnfantsViewModelMeta.loading, EnfantsViewModelMeta.error, EnfantsViewModelMeta.maintenanceView, EnfantsViewModelMeta.oQLFView));

    /**
     * Forwards the change-event and connection flags to the base class unchanged, together with
     * this property list.
     */
    public EnfantsViewModelMeta(EnfantsViewModelBase model, boolean fireModelChangedEvents, boolean isConnected) {
        super(model, fireModelChangedEvents, isConnected, propertyFields);
    }
}

/*
 * Describes the five observable properties of the contact-screen view model so the model framework
 * can wrap it. Each field pairs a property name with its accessor names and value type, and a list
 * collects them all for the base meta constructor.
 */
package ca.quavavia.mozaik.portail.viewmodel.nousjoindre;

import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NousJoindreViewModelMeta extends SCRATCHBaseModelMeta<NousJoindreViewModelBase> {
    public static final PropertyField<List<EtablissementViewModel>> etablissements = new PropertyField<List<EtablissementViewModel>>("etablissements", "etablissements", "setEtablissements", java.util.List.class);
    public static final PropertyField<MaintenanceViewModel> maintenanceView = new PropertyField<MaintenanceViewModel>("maintenanceView", "getMaintenanceView", "setMaintenanceView", ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel.class);
    public static final PropertyField<OQLFViewModel> oQLFView = new PropertyField<OQLFViewModel>("oQLFView", "getOQLFView", "setOQLFView", ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel.class);
    public static final PropertyField<LoadingIndicatorViewModel> loading = new PropertyField<LoadingIndicatorViewModel>("loading", "getLoading", "setLoading", ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel.class);
    public static final PropertyField<ErrorViewModel> error = new PropertyField<ErrorViewModel>("error", "getError", "setError", ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel.class);

    /**
     * Fields are handed to the base class in this order, and the list is unmodifiable, so adding a
     * property means declaring a field and also listing it here.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(etablissements, maintenanceView, oQLFView, loading, error));

    /**
     * The two flags are passed through unchanged; SCRATCHBaseModelMeta decides how they affect
     * copying values and updating references.
     */
    public NousJoindreViewModelMeta(NousJoindreViewModelBase modelToWrap, boolean copyValues, boolean updateReferences) {
        super(modelToWrap, copyValues, updateReferences, propertyFields);
    }
}

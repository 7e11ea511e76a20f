/*
 * Describes the bindable properties of ResultatsMatiereViewModelBase as static PropertyField
 * descriptors, each built from a property name, two accessor method names and a value class. The
 * constructor hands the instance, the two cache flags and one ordered, unmodifiable list of all
 * eleven descriptors to SCRATCHBaseModelMeta. The descriptors and that list must stay in step,
 * since only the list reaches the base meta.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels;

import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeItemViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailItemViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ResultatsMatiereViewModelMeta extends SCRATCHBaseModelMeta<ResultatsMatiereViewModelBase> {
    public static final PropertyField<PullToRefreshViewModel> pullToRefresh = new PropertyField("pullToRefresh", "pullToRefresh", "setPullToRefresh", PullToRefreshViewModel.class);
    public static final PropertyField<LabelViewModel> title = new PropertyField("title", "title", "setTitle", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> resultatTravailTitle = new PropertyField("resultatTravailTitle", "resultatTravailTitle", "setResultatTravailTitle", LabelViewModel.class);
    /**
     * Both list properties pass the raw List.class, because Java erasure leaves no class literal
     * for List<ResultatTravailItemViewModel>; the element type exists only in the generic
     * declaration of the field.
     */
    public static final PropertyField<List<ResultatTravailItemViewModel>> resultatsTravauxItems = new PropertyField("resultatsTravauxItems", "resultatsTravauxItems", "setResultatsTravauxItems", List.class);
    public static final PropertyField<LabelViewModel> resultatEtapeTitle = new PropertyField("resultatEtapeTitle", "resultatEtapeTitle", "setResultatEtapeTitle", LabelViewModel.class);
    public static final PropertyField<List<ResultatEtapeItemViewModel>> resultatsEtapesItems = new PropertyField("resultatsEtapesItems", "resultatsEtapesItems", "setResultatsEtapesItems", List.class);
    public static final PropertyField<CancellableDialogViewModel> descriptionCoteDialog = new PropertyField("descriptionCoteDialog", "descriptionCoteDialog", "setDescriptionCoteDialog", CancellableDialogViewModel.class);
    /**
     * From here on the second argument carries a get prefix (getMaintenanceView), while the fields
     * above use the bare name (title); keep each string identical to the method it names.
     */
    public static final PropertyField<MaintenanceViewModel> maintenanceView = new PropertyField("maintenanceView", "getMaintenanceView", "setMaintenanceView", MaintenanceViewModel.class);
    public static final PropertyField<OQLFViewModel> oQLFView = new PropertyField("oQLFView", "getOQLFView", "setOQLFView", OQLFViewModel.class);
    public static final PropertyField<LoadingIndicatorViewModel> loading = new PropertyField("loading", "getLoading", "setLoading", LoadingIndicatorViewModel.class);
    public static final PropertyField<ErrorViewModel> error = new PropertyField("error", "getError", "setError", ErrorViewModel.class);
    /**
     * Order follows declaration order. A new PropertyField declared above but left out of this
     * array is never passed to the base meta. The list is unmodifiable, so callers can't add or
     * remove descriptors at runtime.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(new PropertyField[]{pullToRefresh, title, resultatTravailTitle, resultatsTravauxItems, resultatEtapeTitle, resultatsEtapesItems, descriptionCoteDialog, maintenanceView, oQLFView, loading, error}));

    /**
     * allowCache and allowInstanceCache go unchanged to SCRATCHBaseModelMeta, together with the
     * shared static propertyFields list.
     */
    public ResultatsMatiereViewModelMeta(ResultatsMatiereViewModelBase instance, boolean allowCache, boolean allowInstanceCache) {
        super(instance, allowCache, allowInstanceCache, propertyFields);
    }
}

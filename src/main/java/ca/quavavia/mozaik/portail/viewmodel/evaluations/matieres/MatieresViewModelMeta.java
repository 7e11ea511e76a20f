/*
 * Describes the seven observable properties of the subject list screen model to the SCRATCH base
 * meta class, one PropertyField per property. The fields are grouped in a fixed list, which the
 * constructor hands to the base class along with the model instance.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres;

import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MatieresViewModelMeta extends SCRATCHBaseModelMeta<MatieresViewModelBase> {
    /**
     * Each PropertyField names the property, its accessor and its setter, then its value type. The
     * first three accessors have no get prefix while the last four do, so these strings must match
     * the model's actual method names.
     */
    public static final PropertyField<PullToRefreshViewModel> pullToRefresh = new PropertyField<>("pullToRefresh", "pullToRefresh", "setPullToRefresh", PullToRefreshViewModel.class);
    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel", "titleLabel", "setTitleLabel", LabelViewModel.class);
    /**
     * The type is the raw List class, so only the list itself is known here, not that its elements
     * are MatieresItemViewModel.
     */
    public static final PropertyField<List<MatieresItemViewModel>> items = new PropertyField<>("items", "items", "setItems", List.class);
    public static final PropertyField<MaintenanceViewModel> maintenanceView = new PropertyField<>("maintenanceView", "getMaintenanceView", "setMaintenanceView", MaintenanceViewModel.class);
    public static final PropertyField<OQLFViewModel> oQLFView = new PropertyField<>("oQLFView", "getOQLFView", "setOQLFView", OQLFViewModel.class);
    public static final PropertyField<LoadingIndicatorViewModel> loading = new PropertyField<>("loading", "getLoading", "setLoading", LoadingIndicatorViewModel.class);
    public static final PropertyField<ErrorViewModel> error = new PropertyField<>("error", "getError", "setError", ErrorViewModel.class);

    /**
     * Every constant declared above appears here once; a new property needs both a constant and an
     * entry in this list.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        pullToRefresh,
        titleLabel,
        items,
        maintenanceView,
        oQLFView,
        loading,
        error
    ));

    public MatieresViewModelMeta(final MatieresViewModelBase baseModel, final boolean isProtected, final boolean enableDefensiveProgramming) {
        super(baseModel, isProtected, enableDefensiveProgramming, propertyFields);
    }
}

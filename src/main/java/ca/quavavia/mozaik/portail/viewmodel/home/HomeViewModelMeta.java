/*
 * Describes the five observable properties of HomeViewModelBase for the SCRATCH model framework.
 * Each PropertyField links a property name to the names of its getter and setter and to its value
 * class. The unmodifiable propertyFields list collects all five and is handed to the base meta
 * along with the instance and the two flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.home;

import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;
import ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HomeViewModelMeta extends SCRATCHBaseModelMeta<HomeViewModelBase> {

    /**
     * Declared with the raw List class, so the element type TabBarButtonViewModel is erased and
     * not checked at runtime.
     */
    public static final PropertyField<List<TabBarButtonViewModel>> tabBarButtons = new PropertyField<>(
        "tabBarButtons",
        "getTabBarButtons",
        "setTabBarButtons",
        List.class
    );
    public static final PropertyField<EnfantSwitcherViewModel> enfantSwitcherViewModel = new PropertyField<>(
        "enfantSwitcherViewModel",
        "getEnfantSwitcherViewModel",
        "setEnfantSwitcherViewModel",
        EnfantSwitcherViewModel.class
    );
    /**
     * Unlike the other entries, the getter name has no get prefix, so it names a method called
     * appTransitionDialog.
     */
    public static final PropertyField<CancellableDialogViewModel> appTransitionDialog = new PropertyField<>(
        "appTransitionDialog",
        "appTransitionDialog",
        "setAppTransitionDialog",
        CancellableDialogViewModel.class
    );
    public static final PropertyField<MaintenanceViewModel> maintenanceView = new PropertyField<>(
        "maintenanceView",
        "getMaintenanceView",
        "setMaintenanceView",
        MaintenanceViewModel.class
    );
    public static final PropertyField<OQLFViewModel> oQLFView = new PropertyField<>(
        "oQLFView",
        "getOQLFView",
        "setOQLFView",
        OQLFViewModel.class
    );

    /**
     * This list is what the base meta receives. A new property needs its own constant above and an
     * entry here, since the list cannot be changed later.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        tabBarButtons,
        enfantSwitcherViewModel,
        appTransitionDialog,
        maintenanceView,
        oQLFView
    ));

    /**
     * Both flags are passed through to the base meta unchanged, together with the fixed
     * propertyFields list.
     */
    public HomeViewModelMeta(HomeViewModelBase instance, boolean skipInitialNotifications, boolean debugMode) {
        super(instance, skipInitialNotifications, debugMode, propertyFields);
    }

}

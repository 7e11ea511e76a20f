/*
 * Describes the two fields of ScreenViewModelBase as PropertyField keys, each naming the field,
 * its getter, its setter and its value type. ScreenViewModelBase uses these static keys for every
 * read, write and transaction.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ScreenViewModelMeta extends SCRATCHBaseModelMeta<ca.quavavia.mozaik.portail.viewmodel.base.ScreenViewModelBase> {
    public final static PropertyField<MaintenanceViewModel> maintenanceView =
            new PropertyField<>("maintenanceView", "getMaintenanceView", "setMaintenanceView", MaintenanceViewModel.class);


    public final static PropertyField<OQLFViewModel> oQLFView =
            new PropertyField<>("oQLFView", "getOQLFView", "setOQLFView", OQLFViewModel.class);


    /**
     * Lists the keys in declaration order, wrapped as unmodifiable, and hands them to the base
     * meta class through the constructor.
     */
    public final static List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            maintenanceView,
            oQLFView

    ));

    public ScreenViewModelMeta(final ca.quavavia.mozaik.portail.viewmodel.base.ScreenViewModelBase model, final boolean hasModelFields, final boolean hasListFields) {
        super(model, hasModelFields, hasListFields, propertyFields);
    }
}

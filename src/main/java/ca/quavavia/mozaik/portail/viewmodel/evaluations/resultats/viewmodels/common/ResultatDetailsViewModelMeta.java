/*
 * Declares the three PropertyField descriptors that ResultatDetailsViewModelBase reads and writes
 * through getField and updateField. Each names the property, its getter and setter on that class,
 * and its value class. The constructor passes them to SCRATCHBaseModelMeta as one unmodifiable
 * list.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ResultatDetailsViewModelMeta extends SCRATCHBaseModelMeta<ResultatDetailsViewModelBase> {
    public static final PropertyField<ResultatViewModel> childAverageResult = new PropertyField("childAverageResult", "childAverageResult", "setChildAverageResult", ResultatViewModel.class);
    public static final PropertyField<ResultatViewModel> groupAverageResult = new PropertyField("groupAverageResult", "groupAverageResult", "setGroupAverageResult", ResultatViewModel.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField("isHidden", "isHidden", "setIsHidden", Boolean.class);
    /**
     * A descriptor left out of this array is not passed to the base meta, even though the Base
     * class still reads and writes it.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(new PropertyField[]{childAverageResult, groupAverageResult, isHidden}));

    public ResultatDetailsViewModelMeta(ResultatDetailsViewModelBase instance, boolean allowCache, boolean allowInstanceCache) {
        super(instance, allowCache, allowInstanceCache, propertyFields);
    }

}

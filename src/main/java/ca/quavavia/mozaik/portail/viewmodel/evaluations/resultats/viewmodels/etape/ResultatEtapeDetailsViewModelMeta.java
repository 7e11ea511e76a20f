/*
 * Declares the four bindable properties of the stage-details view model: the competence view
 * model, the child's average, the group's average and a hidden flag. Each PropertyField pairs a
 * property name with two method names and a value class. The fixed list of all four is handed to
 * the SCRATCH base meta class, which is constructed around one ResultatEtapeDetailsViewModelBase
 * instance.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape;

import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ResultatEtapeDetailsViewModelMeta extends SCRATCHBaseModelMeta<ResultatEtapeDetailsViewModelBase> {
    public static final PropertyField<ResultatEtapeCompetenceViewModel> resultatEtapeCompetenceViewModel = new PropertyField<>("resultatEtapeCompetenceViewModel", "resultatEtapeCompetenceViewModel", "setResultatEtapeCompetenceViewModel", ResultatEtapeCompetenceViewModel.class);
    public static final PropertyField<ResultatViewModel> childAverageResult = new PropertyField<>("childAverageResult", "childAverageResult", "setChildAverageResult", ResultatViewModel.class);
    public static final PropertyField<ResultatViewModel> groupAverageResult = new PropertyField<>("groupAverageResult", "groupAverageResult", "setGroupAverageResult", ResultatViewModel.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    /**
     * The list is wrapped as unmodifiable, so the set and order of the described properties is
     * fixed once the class loads, and a new property must be added both as a field above and here.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            resultatEtapeCompetenceViewModel,
            childAverageResult,
            groupAverageResult,
            isHidden));

    /**
     * The instance and flags are passed through unchanged, together with the shared static
     * property list, so every meta object describes the same four properties.
     */
    public ResultatEtapeDetailsViewModelMeta(final ResultatEtapeDetailsViewModelBase instance, final boolean notifyChanges, final boolean strict) {
        super(instance, notifyChanges, strict, propertyFields);
    }
}

/*
 * Declares the field descriptors for ResultatTravailDetailsViewModelBase, one PropertyField per
 * value, each giving the field name, getter name, setter name and value class. It also gathers all
 * four into an ordered list that is handed to the SCRATCHBaseModelMeta constructor together with
 * the instance and the two mode flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail;

import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ResultatTravailDetailsViewModelMeta extends SCRATCHBaseModelMeta<ResultatTravailDetailsViewModelBase> {
    /**
     * The second and third strings match the getter and setter names in
     * ResultatTravailDetailsViewModelBase, and nothing ties them to those methods at compile time.
     */
    public static final PropertyField<ResultatTravailCompetenceViewModel> resultatTravailCompetenceViewModel = new PropertyField("resultatTravailCompetenceViewModel", "resultatTravailCompetenceViewModel", "setResultatTravailCompetenceViewModel", ResultatTravailCompetenceViewModel.class);
    public static final PropertyField<ResultatViewModel> childAverageResult = new PropertyField("childAverageResult", "childAverageResult", "setChildAverageResult", ResultatViewModel.class);
    public static final PropertyField<ResultatViewModel> groupAverageResult = new PropertyField("groupAverageResult", "groupAverageResult", "setGroupAverageResult", ResultatViewModel.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField("isHidden", "isHidden", "setIsHidden", Boolean.class);

    /**
     * Unmodifiable and in declaration order; a new descriptor must be added here as well as
     * declared above, or the super constructor never receives it.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            resultatTravailCompetenceViewModel,
            childAverageResult,
            groupAverageResult,
            isHidden
    ));

    public ResultatTravailDetailsViewModelMeta(ResultatTravailDetailsViewModelBase instance, boolean concurrentMode, boolean useFieldsTransaction) {
        super(instance, concurrentMode, useFieldsTransaction, propertyFields);

    }
}

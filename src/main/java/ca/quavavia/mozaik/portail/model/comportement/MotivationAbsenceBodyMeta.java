/*
 * Describes the five properties of MotivationAbsenceBodyImpl as SCRATCHModelProperty constants and
 * hands them, as one fixed list, to SCRATCHBaseModelMeta whenever a meta object is built around a
 * model instance with its lock and nullCheck flags.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MotivationAbsenceBodyMeta extends SCRATCHBaseModelMeta<MotivationAbsenceBodyImpl> {
    public static final SCRATCHModelProperty<String> dateAbsence = new SCRATCHModelProperty<String>("dateAbsence", "dateAbsence", "setDateAbsence", String.class);
    public static final SCRATCHModelProperty<String> motif = new SCRATCHModelProperty<String>("motif", "motif", "setMotif", String.class);
    public static final SCRATCHModelProperty<String> explication = new SCRATCHModelProperty<String>("explication", "explication", "setExplication", String.class);
    public static final SCRATCHModelProperty<String> courrielDemandeur = new SCRATCHModelProperty<String>("courrielDemandeur", "courrielDemandeur", "setCourrielDemandeur", String.class);
    /**
     * A class literal cannot carry a type argument, so the raw List.class is cast to Class to fit
     * the List<Integer> property type.
     */
    public static final SCRATCHModelProperty<List<Integer>> periodesAbsences = new SCRATCHModelProperty<List<Integer>>("periodesAbsences", "periodesAbsences", "setPeriodesAbsences", (Class) List.class);
    /**
     * Kept in declaration order and wrapped unmodifiable, so every meta instance shares this one
     * list and no caller can change it.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[] {dateAbsence, motif, explication, courrielDemandeur, periodesAbsences}));

    public MotivationAbsenceBodyMeta(MotivationAbsenceBodyImpl model, boolean lock, boolean nullCheck) {
        super(model, lock, nullCheck, propertyFields);
    }
}

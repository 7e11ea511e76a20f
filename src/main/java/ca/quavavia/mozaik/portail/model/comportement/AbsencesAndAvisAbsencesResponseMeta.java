/*
 * Describes the three model properties of AbsencesAndAvisAbsencesResponseImpl, each by name,
 * getter name, setter name and raw type, and hands them to SCRATCHBaseModelMeta together with an
 * instance and two flags.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AbsencesAndAvisAbsencesResponseMeta extends SCRATCHBaseModelMeta<AbsencesAndAvisAbsencesResponseImpl> {

    /**
     * List.class is a raw type, so the element type is not recorded in the property itself.
     */
    public static final SCRATCHModelProperty<List<Absence>> listeAbsences =
            new SCRATCHModelProperty<List<Absence>>("listeAbsences", "listeAbsences", "setListeAbsences", List.class);

    public static final SCRATCHModelProperty<List<AvisAbsence>> listeAvisAbsences =
            new SCRATCHModelProperty<List<AvisAbsence>>("listeAvisAbsences", "listeAvisAbsences", "setListeAvisAbsences", List.class);

    public static final SCRATCHModelProperty<Boolean> parentPeutAviser =
            new SCRATCHModelProperty<Boolean>("parentPeutAviser", "parentPeutAviser", "setParentPeutAviser", Boolean.class);

    /**
     * A fixed, read-only list in declaration order; every constructor call passes this same list
     * to the base class.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{
            listeAbsences,
            listeAvisAbsences,
            parentPeutAviser
    }));

    public AbsencesAndAvisAbsencesResponseMeta(AbsencesAndAvisAbsencesResponseImpl instance, boolean nonnull, boolean applyDefaults) {
        super(instance, nonnull, applyDefaults, propertyFields);
    }

}

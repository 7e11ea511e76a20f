/*
 * Declares one SCRATCHModelProperty per AvisAbsenceImpl field, each giving the name, the accessor
 * name, the setter name and the value type. The types are Integer for idAbsence, Date for
 * dateAbsence and String for the rest. The constructor passes the wrapped instance, the deep and
 * mutable flags and propertyFields to SCRATCHBaseModelMeta.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AvisAbsenceMeta extends SCRATCHBaseModelMeta<AvisAbsenceImpl> {

    public static final SCRATCHModelProperty<Integer> idAbsence = new SCRATCHModelProperty<>("idAbsence", "idAbsence", "setIdAbsence", Integer.class);
    public static final SCRATCHModelProperty<Date> dateAbsence = new SCRATCHModelProperty<>("dateAbsence", "dateAbsence", "setDateAbsence", Date.class);
    public static final SCRATCHModelProperty<String> motif = new SCRATCHModelProperty<>("motif", "motif", "setMotif", String.class);
    public static final SCRATCHModelProperty<String> explication = new SCRATCHModelProperty<>("explication", "explication", "setExplication", String.class);
    public static final SCRATCHModelProperty<String> heureDebut = new SCRATCHModelProperty<>("heureDebut", "heureDebut", "setHeureDebut", String.class);
    public static final SCRATCHModelProperty<String> heureFin = new SCRATCHModelProperty<>("heureFin", "heureFin", "setHeureFin", String.class);
    /**
     * A read-only list, shared by every instance, in field order; a field added to AvisAbsenceImpl
     * needs both a constant above and an entry here.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            idAbsence,
            dateAbsence,
            motif,
            explication,
            heureDebut,
            heureFin
    ));
    public AvisAbsenceMeta(final AvisAbsenceImpl wrapped, final boolean deep, final boolean mutable) {
        super(wrapped, deep, mutable, propertyFields);
    }
}

/*
 * Declares one SCRATCHModelProperty per AvisAbsenceBodyImpl field, all of type String. Each one
 * gives the property name, the same name again for the accessor, the setter name and the value
 * type. The constructor hands the wrapped instance, the deep and mutable flags and the fixed
 * propertyFields list to SCRATCHBaseModelMeta.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AvisAbsenceBodyMeta extends SCRATCHBaseModelMeta<AvisAbsenceBodyImpl> {

    public static final SCRATCHModelProperty<String> dateAbsence = new SCRATCHModelProperty<>("dateAbsence", "dateAbsence", "setDateAbsence", String.class);
    public static final SCRATCHModelProperty<String> motif = new SCRATCHModelProperty<>("motif", "motif", "setMotif", String.class);
    public static final SCRATCHModelProperty<String> explication = new SCRATCHModelProperty<>("explication", "explication", "setExplication", String.class);
    public static final SCRATCHModelProperty<String> courrielDemandeur = new SCRATCHModelProperty<>("courrielDemandeur", "courrielDemandeur", "setCourrielDemandeur", String.class);
    public static final SCRATCHModelProperty<String> heureDebut = new SCRATCHModelProperty<>("heureDebut", "heureDebut", "setHeureDebut", String.class);
    public static final SCRATCHModelProperty<String> heureFin = new SCRATCHModelProperty<>("heureFin", "heureFin", "setHeureFin", String.class);
    /**
     * Lists the six properties in field order; the list is read-only and shared by every meta
     * instance, so a new field needs both a constant above and an entry here.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            dateAbsence,
            motif,
            explication,
            courrielDemandeur,
            heureDebut,
            heureFin
    ));
    public AvisAbsenceBodyMeta(final AvisAbsenceBodyImpl wrapped, final boolean deep, final boolean mutable) {
        super(wrapped, deep, mutable, propertyFields);
    }
}

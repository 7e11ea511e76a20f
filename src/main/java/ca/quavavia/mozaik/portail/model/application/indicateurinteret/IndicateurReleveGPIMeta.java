/*
 * Describes the nine properties of IndicateurReleveGPIImpl to the SCRATCH base model metadata
 * class. Each property is a static descriptor, and the constructor hands the wrapped instance and
 * the shared property list to the base class.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndicateurReleveGPIMeta extends SCRATCHBaseModelMeta<IndicateurReleveGPIImpl> {

    /**
     * Each descriptor gives the property name, the names of its accessor and setter on
     * IndicateurReleveGPIImpl, and its value type. The strings must follow those methods, so
     * renaming one in the Impl means changing it here too.
     */
    public static final SCRATCHModelProperty<String> typeDoc = new SCRATCHModelProperty<>("typeDoc", "typeDoc", "setTypeDoc", String.class);
    public static final SCRATCHModelProperty<String> typeDocCf = new SCRATCHModelProperty<>("typeDocCf", "typeDocCf", "setTypeDocCf", String.class);
    public static final SCRATCHModelProperty<String> typeDocUs = new SCRATCHModelProperty<>("typeDocUs", "typeDocUs", "setTypeDocUs", String.class);
    public static final SCRATCHModelProperty<IndicateurInteret.Action> action = new SCRATCHModelProperty<>("action", "action", "setAction", IndicateurInteret.Action.class);
    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<>("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);
    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<>("fiche", "fiche", "setFiche", Integer.class);
    public static final SCRATCHModelProperty<Integer> idNotification = new SCRATCHModelProperty<>("idNotification", "idNotification", "setIdNotification", Integer.class);
    public static final SCRATCHModelProperty<IndicateurInteret.TypeNotification> typeNotif = new SCRATCHModelProperty<>("typeNotif", "typeNotif", "setTypeNotif", IndicateurInteret.TypeNotification.class);
    public static final SCRATCHModelProperty<Boolean> vu = new SCRATCHModelProperty<>("vu", "vu", "setVu", Boolean.class);

    /**
     * Uses the same order as the fields in the Impl and the keys in the mapper; this unmodifiable
     * list is shared by every instance of this class.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            typeDoc,
            typeDocCf,
            typeDocUs,
            action,
            codeOrganisme,
            fiche,
            idNotification,
            typeNotif,
            vu
    ));

    /**
     * Passes the object and both flags to the base class unchanged, together with propertyFields.
     */
    public IndicateurReleveGPIMeta(IndicateurReleveGPIImpl object, boolean interned, boolean isNormalized) {
        super(object, interned, isNormalized, propertyFields);
    }
}

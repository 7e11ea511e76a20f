/*
 * Describes each IndicateurObservation property to the SCRATCH model layer as one static
 * descriptor per field, gathered into a single ordered list that every meta instance shares. Each
 * descriptor pairs the property name with the accessor name, the setter name and the value type.
 * The constructor hands an IndicateurObservationImpl instance, two skip flags and that shared list
 * to the base class.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndicateurObservationMeta extends SCRATCHBaseModelMeta<IndicateurObservationImpl> {
    /**
     * The accessor and setter names are plain strings, so the compiler does not check them against
     * the methods; a renamed setter or accessor must be renamed in the matching string here too.
     */
    public static final SCRATCHModelProperty<Integer> idObservation = new SCRATCHModelProperty<>("idObservation", "idObservation", "setIdObservation", Integer.class);
    public static final SCRATCHModelProperty<String> dateCreation = new SCRATCHModelProperty<>("dateCreation", "dateCreation", "setDateCreation", String.class);
    public static final SCRATCHModelProperty<String> dateEvenement = new SCRATCHModelProperty<>("dateEvenement", "dateEvenement", "setDateEvenement", String.class);
    public static final SCRATCHModelProperty<Boolean> partagerAuxParents = new SCRATCHModelProperty<>("partagerAuxParents", "partagerAuxParents", "setPartagerAuxParents", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> partagerAuxEleves = new SCRATCHModelProperty<>("partagerAuxEleves", "partagerAuxEleves", "setPartagerAuxEleves", Boolean.class);
    public static final SCRATCHModelProperty<String> idDescripteur = new SCRATCHModelProperty<>("idDescripteur", "idDescripteur", "setIdDescripteur", String.class);
    public static final SCRATCHModelProperty<IndicateurInteret.Action> action = new SCRATCHModelProperty<>("action", "action", "setAction", IndicateurInteret.Action.class);
    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<>("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);
    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<>("fiche", "fiche", "setFiche", Integer.class);
    public static final SCRATCHModelProperty<Integer> idNotification = new SCRATCHModelProperty<>("idNotification", "idNotification", "setIdNotification", Integer.class);
    public static final SCRATCHModelProperty<IndicateurInteret.TypeNotification> typeNotif = new SCRATCHModelProperty<>("typeNotif", "typeNotif", "setTypeNotif", IndicateurInteret.TypeNotification.class);
    public static final SCRATCHModelProperty<Boolean> vu = new SCRATCHModelProperty<>("vu", "vu", "setVu", Boolean.class);

    /**
     * Holds all twelve descriptors in the same order as the constants above; a new property needs
     * both its constant and an entry here, and the list is unmodifiable so no instance can change
     * it.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            idObservation,
            dateCreation,
            dateEvenement,
            partagerAuxParents,
            partagerAuxEleves,
            idDescripteur,
            action,
            codeOrganisme,
            fiche,
            idNotification,
            typeNotif,
            vu
    ));

    /**
     * Both flags and the shared property list go to the base class unchanged; this subclass stores
     * nothing of its own.
     */
    public IndicateurObservationMeta(IndicateurObservationImpl instance, boolean skipNonnullValidation, boolean skipApplyDefaults) {
        super(instance, skipNonnullValidation, skipApplyDefaults, propertyFields);
    }
}

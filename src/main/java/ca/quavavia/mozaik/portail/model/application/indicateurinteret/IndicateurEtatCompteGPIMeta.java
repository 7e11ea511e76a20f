/*
 * Describes the nine properties of IndicateurEtatCompteGPIImpl for the SCRATCH model base class.
 * Each constant gives a property name, the accessor and setter names on the Impl, and the value
 * class. propertyFields gathers the nine constants in declaration order and passes them to the
 * base constructor together with the two flags.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndicateurEtatCompteGPIMeta extends SCRATCHBaseModelMeta<IndicateurEtatCompteGPIImpl> {
    /**
     * The two middle arguments are plain strings naming the Impl's accessor and setter, such as
     * typeFich and setTypeFich; renaming either method does not update them.
     */
    public static final SCRATCHModelProperty<String> typeFich = new SCRATCHModelProperty<String>("typeFich", "typeFich", "setTypeFich", String.class);
    public static final SCRATCHModelProperty<String> typeDocCf = new SCRATCHModelProperty<String>("typeDocCf", "typeDocCf", "setTypeDocCf", String.class);
    public static final SCRATCHModelProperty<String> typeDocUs = new SCRATCHModelProperty<String>("typeDocUs", "typeDocUs", "setTypeDocUs", String.class);
    public static final SCRATCHModelProperty<IndicateurInteret.Action> action = new SCRATCHModelProperty<IndicateurInteret.Action>("action", "action", "setAction", IndicateurInteret.Action.class);
    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<String>("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);
    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<Integer>("fiche", "fiche", "setFiche", Integer.class);
    public static final SCRATCHModelProperty<Integer> idNotification = new SCRATCHModelProperty<Integer>("idNotification", "idNotification", "setIdNotification", Integer.class);
    public static final SCRATCHModelProperty<IndicateurInteret.TypeNotification> typeNotif = new SCRATCHModelProperty<IndicateurInteret.TypeNotification>("typeNotif", "typeNotif", "setTypeNotif", IndicateurInteret.TypeNotification.class);
    public static final SCRATCHModelProperty<Boolean> vu = new SCRATCHModelProperty<Boolean>("vu", "vu", "setVu", Boolean.class);

    /**
     * The list is unmodifiable and is the only property list passed to the base class, so a
     * property added to the Impl but left out here is not covered by it.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(typeFich, typeDocCf, typeDocUs, action, codeOrganisme, fiche, idNotification, typeNotif, vu));

    /**
     * Both flags and the instance go straight to the base class; this class adds no behaviour of
     * its own.
     */
    public IndicateurEtatCompteGPIMeta(IndicateurEtatCompteGPIImpl instance, boolean isValidationActive, boolean isModificationTrackingActive) {
        super(instance, isValidationActive, isModificationTrackingActive, propertyFields);
    }
}

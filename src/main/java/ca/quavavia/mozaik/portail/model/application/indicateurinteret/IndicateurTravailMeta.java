/*
 * Describes the eleven properties of IndicateurTravailImpl to the SCRATCHBaseModelMeta machinery.
 * Each property is a SCRATCHModelProperty holding two names that match the accessor, the setter
 * name and a value type. The constructor hands the wrapped value, the observable and updatable
 * flags, and the shared propertyFields list to the base class.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndicateurTravailMeta extends SCRATCHBaseModelMeta<IndicateurTravailImpl> {
    
    /**
     * The int properties are typed Integer, so their values pass through boxed; the setter name
     * strings must match the methods on IndicateurTravailImpl exactly as spelled.
     */
    public static final SCRATCHModelProperty<Integer> idMatEle = new SCRATCHModelProperty("idMatEle", "idMatEle", "setIdMatEle", Integer.class);
    public static final SCRATCHModelProperty<Integer> idTrav = new SCRATCHModelProperty("idTrav", "idTrav", "setIdTrav", Integer.class);
    public static final SCRATCHModelProperty<String> matiere = new SCRATCHModelProperty("matiere", "matiere", "setMatiere", String.class);
    public static final SCRATCHModelProperty<String> groupe = new SCRATCHModelProperty("groupe", "groupe", "setGroupe", String.class);
    public static final SCRATCHModelProperty<String> descriptionAbregee = new SCRATCHModelProperty("descriptionAbregee", "descriptionAbregee", "setDescriptionAbregee", String.class);
    public static final SCRATCHModelProperty<IndicateurInteret.Action> action = new SCRATCHModelProperty("action", "action", "setAction", IndicateurInteret.Action.class);
    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);
    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty("fiche", "fiche", "setFiche", Integer.class);
    public static final SCRATCHModelProperty<Integer> idNotification = new SCRATCHModelProperty("idNotification", "idNotification", "setIdNotification", Integer.class);
    public static final SCRATCHModelProperty<IndicateurInteret.TypeNotification> typeNotif = new SCRATCHModelProperty("typeNotif", "typeNotif", "setTypeNotif", IndicateurInteret.TypeNotification.class);
    public static final SCRATCHModelProperty<Boolean> vu = new SCRATCHModelProperty("vu", "vu", "setVu", Boolean.class);
    /**
     * Set once in the static block and shared read-only by every instance.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields;

    public IndicateurTravailMeta(IndicateurTravailImpl value, boolean observable, boolean updatable) {
        super(value, observable, updatable, IndicateurTravailMeta.propertyFields);
    }

    static {
        // Runs after the property constants above are initialized, because static initializers
        // execute in textual order; the list keeps the same field order as IndicateurTravailImpl.
        propertyFields = Collections.unmodifiableList(Arrays.asList(IndicateurTravailMeta.idMatEle, IndicateurTravailMeta.idTrav, IndicateurTravailMeta.matiere, IndicateurTravailMeta.groupe, IndicateurTravailMeta.descriptionAbregee, IndicateurTravailMeta.action, IndicateurTravailMeta.codeOrganisme, IndicateurTravailMeta.fiche, IndicateurTravailMeta.idNotification, IndicateurTravailMeta.typeNotif, IndicateurTravailMeta.vu));
    }
}

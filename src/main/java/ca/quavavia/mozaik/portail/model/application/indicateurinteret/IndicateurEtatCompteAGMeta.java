/*
 * Describes the eleven IndicateurEtatCompteAG properties for the SCRATCH model base class. Each
 * property is given by key, getter name, setter name and value type. The shared propertyFields
 * list is handed, together with the two diff flags, to SCRATCHBaseModelMeta for an
 * IndicateurEtatCompteAGImpl instance. The list order follows the field order of
 * IndicateurEtatCompteAGImpl.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndicateurEtatCompteAGMeta extends SCRATCHBaseModelMeta<IndicateurEtatCompteAGImpl> {

    /**
     * Every instance receives the same static propertyFields list; only the wrapped instance and
     * the two flags differ between instances.
     */
    public IndicateurEtatCompteAGMeta(IndicateurEtatCompteAGImpl instance, boolean simplifiedDiff, boolean fullDiff) {
        super(instance, simplifiedDiff, fullDiff, propertyFields);
    }

    /**
     * The primitive int fields idDocument and typeContact are described with Integer.class, since
     * the generic type must be a reference type.
     */
    public static final SCRATCHModelProperty<Integer> idDocument = new SCRATCHModelProperty<>("idDocument", "idDocument", "setIdDocument", Integer.class);
    public static final SCRATCHModelProperty<String> typeDoc = new SCRATCHModelProperty<>("typeDoc", "typeDoc", "setTypeDoc", String.class);
    public static final SCRATCHModelProperty<Integer> typeContact = new SCRATCHModelProperty<>("typeContact", "typeContact", "setTypeContact", Integer.class);
    public static final SCRATCHModelProperty<String> typeDocCf = new SCRATCHModelProperty<>("typeDocCf", "typeDocCf", "setTypeDocCf", String.class);
    public static final SCRATCHModelProperty<String> typeDocUs = new SCRATCHModelProperty<>("typeDocUs", "typeDocUs", "setTypeDocUs", String.class);
    public static final SCRATCHModelProperty<IndicateurInteret.Action> action = new SCRATCHModelProperty<>("action", "action", "setAction", IndicateurInteret.Action.class);
    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<>("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);
    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<>("fiche", "fiche", "setFiche", Integer.class);
    public static final SCRATCHModelProperty<Integer> idNotification = new SCRATCHModelProperty<>("idNotification", "idNotification", "setIdNotification", Integer.class);
    public static final SCRATCHModelProperty<IndicateurInteret.TypeNotification> typeNotif = new SCRATCHModelProperty<>("typeNotif", "typeNotif", "setTypeNotif", IndicateurInteret.TypeNotification.class);
    public static final SCRATCHModelProperty<Boolean> vu = new SCRATCHModelProperty<>("vu", "vu", "setVu", Boolean.class);

    /**
     * Must stay below the eleven property constants, because static initializers run in textual
     * order; placed above them, the list would capture nulls.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(idDocument, typeDoc, typeContact, typeDocCf, typeDocUs, action, codeOrganisme, fiche, idNotification, typeNotif, vu));
}

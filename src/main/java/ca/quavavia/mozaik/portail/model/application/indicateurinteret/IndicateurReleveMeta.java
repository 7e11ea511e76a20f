/*
 * Describes each of the eleven IndicateurReleve values as a SCRATCHModelProperty holding the
 * property name, the accessor and setter names on IndicateurReleveImpl, and the value type. It
 * hands the full list to SCRATCHBaseModelMeta together with the object described and two flags.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndicateurReleveMeta extends SCRATCHBaseModelMeta<IndicateurReleveImpl> {
    /**
     * The declared type is Integer.class even though the accessor and setter use a primitive int;
     * typeContact below is the same.
     */
    public static final SCRATCHModelProperty<Integer> idDocument = new SCRATCHModelProperty<Integer>("idDocument", "idDocument", "setIdDocument", Integer.class);
    public static final SCRATCHModelProperty<String> typeDoc = new SCRATCHModelProperty<String>("typeDoc", "typeDoc", "setTypeDoc", String.class);
    public static final SCRATCHModelProperty<Integer> typeContact = new SCRATCHModelProperty<Integer>("typeContact", "typeContact", "setTypeContact", Integer.class);
    public static final SCRATCHModelProperty<String> typeDocCf = new SCRATCHModelProperty<String>("typeDocCf", "typeDocCf", "setTypeDocCf", String.class);
    public static final SCRATCHModelProperty<String> typeDocUs = new SCRATCHModelProperty<String>("typeDocUs", "typeDocUs", "setTypeDocUs", String.class);
    public static final SCRATCHModelProperty<IndicateurInteret.Action> action = new SCRATCHModelProperty<IndicateurInteret.Action>("action", "action", "setAction", IndicateurInteret.Action.class);
    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<String>("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);
    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<Integer>("fiche", "fiche", "setFiche", Integer.class);
    public static final SCRATCHModelProperty<Integer> idNotification = new SCRATCHModelProperty<Integer>("idNotification", "idNotification", "setIdNotification", Integer.class);
    public static final SCRATCHModelProperty<IndicateurInteret.TypeNotification> typeNotif = new SCRATCHModelProperty<IndicateurInteret.TypeNotification>("typeNotif", "typeNotif", "setTypeNotif", IndicateurInteret.TypeNotification.class);
    public static final SCRATCHModelProperty<Boolean> vu = new SCRATCHModelProperty<Boolean>("vu", "vu", "setVu", Boolean.class);
    /**
     * Lists all eleven properties in the order used by equals, hashCode and copyFrom. It is
     * unmodifiable and shared by every instance. A value added to IndicateurReleveImpl without a
     * matching entry here is left out of the list given to the base class.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{ idDocument
            , typeDoc
            , typeContact
            , typeDocCf
            , typeDocUs
            , action
            , codeOrganisme
            , fiche
            , idNotification
            , typeNotif
            , vu
    }));

    /**
     * Passes object, both flags and propertyFields straight to the base class; nothing else
     * happens here.
     */
    public IndicateurReleveMeta(IndicateurReleveImpl object, boolean differ, boolean consistent) {
        super(object, differ, consistent, propertyFields);
    }
}

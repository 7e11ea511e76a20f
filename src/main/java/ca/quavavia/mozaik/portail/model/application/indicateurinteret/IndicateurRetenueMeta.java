/*
 * Describes the nine properties of IndicateurRetenueImpl as constants, each built from two strings
 * equal to the property name, the setter's name and the value class. The constructor hands the
 * full list, with a model instance and two check flags, to the SCRATCHBaseModelMeta base.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndicateurRetenueMeta extends SCRATCHBaseModelMeta<IndicateurRetenueImpl> {

    public IndicateurRetenueMeta(IndicateurRetenueImpl instance, boolean nullableCheck, boolean nonnullCheck) {
        // propertyFields is static, so it is fully built before any instance can be constructed.
        super(instance, nullableCheck, nonnullCheck, propertyFields);
    }

    /* Properties list */

    public static final SCRATCHModelProperty<Integer> idCommunique = new SCRATCHModelProperty<>("idCommunique", "idCommunique", "setIdCommunique", Integer.class);

    public static final SCRATCHModelProperty<String> titre = new SCRATCHModelProperty<>("titre", "titre", "setTitre", String.class);

    public static final SCRATCHModelProperty<String> texte = new SCRATCHModelProperty<>("texte", "texte", "setTexte", String.class);

    public static final SCRATCHModelProperty<IndicateurInteret.Action> action = new SCRATCHModelProperty<>("action", "action", "setAction", IndicateurInteret.Action.class);

    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<>("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);

    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<>("fiche", "fiche", "setFiche", Integer.class);

    public static final SCRATCHModelProperty<Integer> idNotification = new SCRATCHModelProperty<>("idNotification", "idNotification", "setIdNotification", Integer.class);

    public static final SCRATCHModelProperty<IndicateurInteret.TypeNotification> typeNotif = new SCRATCHModelProperty<>("typeNotif", "typeNotif", "setTypeNotif", IndicateurInteret.TypeNotification.class);

    public static final SCRATCHModelProperty<Boolean> vu = new SCRATCHModelProperty<>("vu", "vu", "setVu", Boolean.class);

    /**
     * Static fields initialize in source order, so this list must stay below the nine constants;
     * moved above them it would hold nulls. Its order follows IndicateurRetenueImpl's fields, and
     * it cannot be modified.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{
            idCommunique,
            titre,
            texte,
            action,
            codeOrganisme,
            fiche,
            idNotification,
            typeNotif,
            vu
    }));
}

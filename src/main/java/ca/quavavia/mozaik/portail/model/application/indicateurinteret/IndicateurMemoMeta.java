/*
 * Describes the ten IndicateurMemoImpl properties to the SCRATCH model framework, pairing each
 * property name with its getter name, setter name and value class. The descriptors are static and
 * shared by every meta instance, and propertyFields fixes their order, which matches the field
 * order used by equals and hashCode in IndicateurMemoImpl. The constructor hands a model instance,
 * the two validation flags and that list straight to SCRATCHBaseModelMeta.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndicateurMemoMeta extends SCRATCHBaseModelMeta<IndicateurMemoImpl> {

    /**
     * Arguments are property name, getter name, setter name and value type; the strings name
     * IndicateurMemoImpl's idEcole accessor and setIdEcole setter, so renaming those methods means
     * updating these strings too.
     */
    public static final SCRATCHModelProperty<Integer> idEcole = new SCRATCHModelProperty<Integer>("idEcole", "idEcole", "setIdEcole", Integer.class);

    public static final SCRATCHModelProperty<Integer> codeInterne = new SCRATCHModelProperty<Integer>("codeInterne", "codeInterne", "setCodeInterne", Integer.class);

    public static final SCRATCHModelProperty<String> cfDescrCatMemo = new SCRATCHModelProperty<String>("cfDescrCatMemo", "cfDescrCatMemo", "setCfDescrCatMemo", String.class);

    public static final SCRATCHModelProperty<String> usDescrCatMemo = new SCRATCHModelProperty<String>("usDescrCatMemo", "usDescrCatMemo", "setUsDescrCatMemo", String.class);

    public static final SCRATCHModelProperty<IndicateurInteret.Action> action = new SCRATCHModelProperty<IndicateurInteret.Action>("action", "action", "setAction", IndicateurInteret.Action.class);

    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<String>("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);

    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<Integer>("fiche", "fiche", "setFiche", Integer.class);

    public static final SCRATCHModelProperty<Integer> idNotification = new SCRATCHModelProperty<Integer>("idNotification", "idNotification", "setIdNotification", Integer.class);

    public static final SCRATCHModelProperty<IndicateurInteret.TypeNotification> typeNotif = new SCRATCHModelProperty<IndicateurInteret.TypeNotification>("typeNotif", "typeNotif", "setTypeNotif", IndicateurInteret.TypeNotification.class);

    public static final SCRATCHModelProperty<Boolean> vu = new SCRATCHModelProperty<Boolean>("vu", "vu", "setVu", Boolean.class);

    /**
     * Read-only list whose order, idEcole first and vu last, mirrors the field order used
     * throughout IndicateurMemoImpl.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields =
            Collections.unmodifiableList(Arrays.asList(
                    idEcole,
                    codeInterne,
                    cfDescrCatMemo,
                    usDescrCatMemo,
                    action,
                    codeOrganisme,
                    fiche,
                    idNotification,
                    typeNotif,
                    vu
            ));

    /**
     * Both flags are forwarded unchanged; this class adds nothing beyond supplying propertyFields.
     */
    public IndicateurMemoMeta(IndicateurMemoImpl modelInstance, boolean validateOnChange, boolean constructorsValidate) {
        super(modelInstance, validateOnChange, constructorsValidate, propertyFields);
    }

}

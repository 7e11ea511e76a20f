/*
 * Declares the property descriptors that let the SCRATCH model meta base class reach each field of
 * IndicateurInteretImpl by name. Each descriptor pairs a property name with its getter name,
 * setter name and value class, and these match the accessors and setters of IndicateurInteretImpl.
 * propertyFields keeps the six descriptors in declaration order and is passed to the base with the
 * instance and its mutability and tracking flags.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndicateurInteretMeta extends SCRATCHBaseModelMeta<IndicateurInteretImpl> {

    /**
     * The enum-typed properties carry their enum class, so the value type is known at runtime,
     * unlike a raw List property.
     */
    public static final SCRATCHModelProperty<IndicateurInteret.Action> action = new SCRATCHModelProperty<IndicateurInteret.Action>("action", "action", "setAction", IndicateurInteret.Action.class);
    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<String>("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);
    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<Integer>("fiche", "fiche", "setFiche", Integer.class);
    public static final SCRATCHModelProperty<Integer> idNotification = new SCRATCHModelProperty<Integer>("idNotification", "idNotification", "setIdNotification", Integer.class);
    public static final SCRATCHModelProperty<IndicateurInteret.TypeNotification> typeNotif = new SCRATCHModelProperty<IndicateurInteret.TypeNotification>("typeNotif", "typeNotif", "setTypeNotif", IndicateurInteret.TypeNotification.class);
    public static final SCRATCHModelProperty<Boolean> vu = new SCRATCHModelProperty<Boolean>("vu", "vu", "setVu", Boolean.class);

    /**
     * The list is static and shared by every meta instance, and it is wrapped as unmodifiable so
     * that no instance can change it.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            action,
            codeOrganisme,
            fiche,
            idNotification,
            typeNotif,
            vu
    ));

    /**
     * Every meta built here receives the same static propertyFields list.
     */
    public IndicateurInteretMeta(IndicateurInteretImpl instance, boolean isMutable, boolean trackModifications) {
        super(instance, isMutable, trackModifications, propertyFields);
    }
}

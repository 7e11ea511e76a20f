/*
 * Describes the eleven properties of IndicateurAlerteImpl as SCRATCHModelProperty constants and
 * hands them, as one fixed list, to SCRATCHBaseModelMeta. Each constant pairs a property name,
 * given twice, with a setter name and a value type. The six entries from action to vu use the same
 * strings and types as their counterparts in IndicateurBaseMeta.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndicateurAlerteMeta extends SCRATCHBaseModelMeta<IndicateurAlerteImpl> {
    /**
     * The third string follows the "set" plus capitalised name pattern, so renaming a property
     * means changing all three strings together.
     */
    public static final SCRATCHModelProperty<Integer> alerte = new SCRATCHModelProperty<Integer>("alerte", "alerte", "setAlerte", Integer.class);
    public static final SCRATCHModelProperty<Integer> idAlerte = new SCRATCHModelProperty<Integer>("idAlerte", "idAlerte", "setIdAlerte", Integer.class);
    public static final SCRATCHModelProperty<Integer> idEcole = new SCRATCHModelProperty<Integer>("idEcole", "idEcole", "setIdEcole", Integer.class);
    public static final SCRATCHModelProperty<String> interv = new SCRATCHModelProperty<String>("interv", "interv", "setInterv", String.class);
    public static final SCRATCHModelProperty<Integer> typeInterv = new SCRATCHModelProperty<Integer>("typeInterv", "typeInterv", "setTypeInterv", Integer.class);
    public static final SCRATCHModelProperty<IndicateurInteret.Action> action = new SCRATCHModelProperty<IndicateurInteret.Action>("action", "action", "setAction", IndicateurInteret.Action.class);
    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<String>("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);
    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<Integer>("fiche", "fiche", "setFiche", Integer.class);
    public static final SCRATCHModelProperty<Integer> idNotification = new SCRATCHModelProperty<Integer>("idNotification", "idNotification", "setIdNotification", Integer.class);
    public static final SCRATCHModelProperty<IndicateurInteret.TypeNotification> typeNotif = new SCRATCHModelProperty<IndicateurInteret.TypeNotification>("typeNotif", "typeNotif", "setTypeNotif", IndicateurInteret.TypeNotification.class);
    public static final SCRATCHModelProperty<Boolean> vu = new SCRATCHModelProperty<Boolean>("vu", "vu", "setVu", Boolean.class);

    /**
     * The superclass receives only this list, so a constant declared above but left out of it is
     * never passed on. The order here matches the declaration order, and the unmodifiable wrapper
     * stops callers from adding or removing entries at runtime.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        IndicateurAlerteMeta.alerte, 
        IndicateurAlerteMeta.idAlerte, 
        IndicateurAlerteMeta.idEcole, 
        IndicateurAlerteMeta.interv, 
        IndicateurAlerteMeta.typeInterv, 
        IndicateurAlerteMeta.action, 
        IndicateurAlerteMeta.codeOrganisme, 
        IndicateurAlerteMeta.fiche, 
        IndicateurAlerteMeta.idNotification, 
        IndicateurAlerteMeta.typeNotif, 
        IndicateurAlerteMeta.vu
    ));

    /**
     * Forwards the source and both toggles unchanged to the superclass, together with the shared
     * static property list, so every instance describes the same eleven properties.
     */
    public IndicateurAlerteMeta(IndicateurAlerteImpl source, boolean fullToggle, boolean partialToggle) {
        super(source, fullToggle, partialToggle, propertyFields);
    }
}

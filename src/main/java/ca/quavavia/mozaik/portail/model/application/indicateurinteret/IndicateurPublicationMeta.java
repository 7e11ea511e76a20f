/*
 * Registers the eight IndicateurPublication properties with the SCRATCH model layer as static
 * descriptors and one shared ordered list, which is passed to the base meta constructor. Each
 * descriptor carries the property name, the accessor name, the setter name and the value type,
 * matching the fields and setters of IndicateurPublicationImpl.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndicateurPublicationMeta extends SCRATCHBaseModelMeta<IndicateurPublicationImpl> {
    /**
     * The method names are plain strings that the compiler does not check, so renaming
     * setIdPublication or any other setter in the Impl requires changing the matching string here.
     */
    public static final SCRATCHModelProperty<Integer> idPublication = new SCRATCHModelProperty<>("idPublication", "idPublication", "setIdPublication", Integer.class);
    public static final SCRATCHModelProperty<String> dateEvenement = new SCRATCHModelProperty<>("dateEvenement", "dateEvenement", "setDateEvenement", String.class);
    public static final SCRATCHModelProperty<IndicateurInteret.Action> action = new SCRATCHModelProperty<>("action", "action", "setAction", IndicateurInteret.Action.class);
    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<>("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);
    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<>("fiche", "fiche", "setFiche", Integer.class);
    public static final SCRATCHModelProperty<Integer> idNotification = new SCRATCHModelProperty<>("idNotification", "idNotification", "setIdNotification", Integer.class);
    public static final SCRATCHModelProperty<IndicateurInteret.TypeNotification> typeNotif = new SCRATCHModelProperty<>("typeNotif", "typeNotif", "setTypeNotif", IndicateurInteret.TypeNotification.class);
    public static final SCRATCHModelProperty<Boolean> vu = new SCRATCHModelProperty<>("vu", "vu", "setVu", Boolean.class);

    /**
     * Lists the eight descriptors in the Impl's field order; the list is unmodifiable, so
     * instances share it without being able to change it.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            idPublication,
            dateEvenement,
            action,
            codeOrganisme,
            fiche,
            idNotification,
            typeNotif,
            vu
    ));

    /**
     * Passes the Impl instance, both skip flags and the shared list straight to the base class.
     */
    public IndicateurPublicationMeta(IndicateurPublicationImpl instance, boolean skipNonnullValidation, boolean skipApplyDefaults) {
        super(instance, skipNonnullValidation, skipApplyDefaults, propertyFields);
    }
}

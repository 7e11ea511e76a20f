/*
 * Describes the nine IndicateurCommuniqueImpl properties to the SCRATCH model base class. Each
 * static SCRATCHModelProperty pairs a property name with the accessor name, setter name and value
 * type of the matching methods in IndicateurCommuniqueImpl. propertyFields gathers them in field
 * declaration order, and the constructor passes that list to SCRATCHBaseModelMeta together with
 * one instance.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndicateurCommuniqueMeta extends SCRATCHBaseModelMeta<IndicateurCommuniqueImpl> {
    /**
     * The second and third strings equal the accessor and setter names in
     * IndicateurCommuniqueImpl, so renaming either method there needs the same change here.
     */
    public static final SCRATCHModelProperty<Integer> idCommunique = new SCRATCHModelProperty<>("idCommunique", "idCommunique", "setIdCommunique", Integer.class );
    public static final SCRATCHModelProperty<String> titre = new SCRATCHModelProperty<>("titre", "titre", "setTitre", String.class );
    public static final SCRATCHModelProperty<String> texte = new SCRATCHModelProperty<>("texte", "texte", "setTexte", String.class );
    public static final SCRATCHModelProperty<IndicateurInteret.Action> action = new SCRATCHModelProperty<>("action", "action", "setAction", IndicateurInteret.Action.class );
    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<>("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class );
    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<>("fiche", "fiche", "setFiche", Integer.class );
    public static final SCRATCHModelProperty<Integer> idNotification = new SCRATCHModelProperty<>("idNotification", "idNotification", "setIdNotification", Integer.class );
    public static final SCRATCHModelProperty<IndicateurInteret.TypeNotification> typeNotif = new SCRATCHModelProperty<>("typeNotif", "typeNotif", "setTypeNotif", IndicateurInteret.TypeNotification.class );
    public static final SCRATCHModelProperty<Boolean> vu = new SCRATCHModelProperty<>("vu", "vu", "setVu", Boolean.class );

    /**
     * The list is unmodifiable, so callers cannot add or remove properties; its order follows the
     * field order of IndicateurCommuniqueImpl.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields =
            Collections.unmodifiableList(
                    Arrays.asList(
                            idCommunique,
                            titre,
                            texte,
                            action,
                            codeOrganisme,
                            fiche,
                            idNotification,
                            typeNotif,
                            vu
                    )
            );

    /**
     * autoConstructed and useHooks go unchanged to the base class, along with the shared
     * propertyFields list.
     */
    public IndicateurCommuniqueMeta(IndicateurCommuniqueImpl indicateurCommuniqueImpl, boolean autoConstructed, boolean useHooks) {
        super(indicateurCommuniqueImpl, autoConstructed, useHooks, propertyFields);
    }
}

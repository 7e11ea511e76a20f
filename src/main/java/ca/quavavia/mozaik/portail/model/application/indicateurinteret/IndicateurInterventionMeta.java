/*
 * Describes the twelve IndicateurIntervention properties as SCRATCHModelProperty constants. Each
 * constant pairs the property name, two method-name strings and the value class. They are gathered
 * into propertyFields, which the constructor hands to SCRATCHBaseModelMeta together with an
 * instance and two flags. The list order matches the field declaration order of
 * IndicateurInterventionImpl.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndicateurInterventionMeta extends SCRATCHBaseModelMeta<IndicateurInterventionImpl> {
    // region Fields
    public static final SCRATCHModelProperty<Integer> idIntervention = new SCRATCHModelProperty<Integer>(
            "idIntervention",
            "idIntervention",
            "setIdIntervention",
            Integer.class
    );
    /**
     * The strings name accessors and setters of IndicateurInterventionImpl, such as dateCreation
     * and setDateCreation. The compiler does not check them, so renaming a method there means
     * editing the matching string here by hand.
     */
    public static final SCRATCHModelProperty<String> dateCreation = new SCRATCHModelProperty<String>(
            "dateCreation",
            "dateCreation",
            "setDateCreation",
            String.class
    );
    public static final SCRATCHModelProperty<String> dateEvenement = new SCRATCHModelProperty<String>(
            "dateEvenement",
            "dateEvenement",
            "setDateEvenement",
            String.class
    );
    public static final SCRATCHModelProperty<Boolean> partagerAuxParents = new SCRATCHModelProperty<Boolean>(
            "partagerAuxParents",
            "partagerAuxParents",
            "setPartagerAuxParents",
            Boolean.class
    );
    public static final SCRATCHModelProperty<Boolean> partagerAuxEleves = new SCRATCHModelProperty<Boolean>(
            "partagerAuxEleves",
            "partagerAuxEleves",
            "setPartagerAuxEleves",
            Boolean.class
    );
    public static final SCRATCHModelProperty<String> idDescripteur = new SCRATCHModelProperty<String>(
            "idDescripteur",
            "idDescripteur",
            "setIdDescripteur",
            String.class
    );
    /**
     * Enum-typed properties pass the enum class itself: IndicateurInteret.Action here and
     * IndicateurInteret.TypeNotification for typeNotif.
     */
    public static final SCRATCHModelProperty<IndicateurInteret.Action> action = new SCRATCHModelProperty<IndicateurInteret.Action>(
            "action",
            "action",
            "setAction",
            IndicateurInteret.Action.class
    );
    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<String>(
            "codeOrganisme",
            "codeOrganisme",
            "setCodeOrganisme",
            String.class
    );
    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<Integer>(
            "fiche",
            "fiche",
            "setFiche",
            Integer.class
    );
    public static final SCRATCHModelProperty<Integer> idNotification = new SCRATCHModelProperty<Integer>(
            "idNotification",
            "idNotification",
            "setIdNotification",
            Integer.class
    );
    public static final SCRATCHModelProperty<IndicateurInteret.TypeNotification> typeNotif = new SCRATCHModelProperty<IndicateurInteret.TypeNotification>(
            "typeNotif",
            "typeNotif",
            "setTypeNotif",
            IndicateurInteret.TypeNotification.class
    );
    /**
     * Java runs static initializers in textual order, so every constant, this last one included,
     * must stay above propertyFields. If one were moved below the list, the list would hold null
     * in that constant's place.
     */
    public static final SCRATCHModelProperty<Boolean> vu = new SCRATCHModelProperty<Boolean>(
            "vu",
            "vu",
            "setVu",
            Boolean.class
    );
    // endregion

    // region Property list
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            IndicateurInterventionMeta.idIntervention,
            IndicateurInterventionMeta.dateCreation,
            IndicateurInterventionMeta.dateEvenement,
            IndicateurInterventionMeta.partagerAuxParents,
            IndicateurInterventionMeta.partagerAuxEleves,
            IndicateurInterventionMeta.idDescripteur,
            IndicateurInterventionMeta.action,
            IndicateurInterventionMeta.codeOrganisme,
            IndicateurInterventionMeta.fiche,
            IndicateurInterventionMeta.idNotification,
            IndicateurInterventionMeta.typeNotif,
            IndicateurInterventionMeta.vu
    ));
    // endregion

    // region Constructor
    public IndicateurInterventionMeta(final IndicateurInterventionImpl instance, final boolean useNullable, final boolean useNonnull) {
        // Every meta instance receives the same shared static propertyFields list, so each
        // describes the same twelve properties; the two flags go to the base class unchanged.
        super(instance, useNullable, useNonnull, propertyFields);
    }
    // endregion
}

/*
 * Describes each InformationsEvaluation property as a SCRATCHModelProperty constant, carrying its
 * names, setter name and Java type. All eight are gathered in propertyFields, which the
 * constructor hands to SCRATCHBaseModelMeta together with the instance and its validate and
 * applyDefaults flags.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Meta property fields for the [InformationsEvaluation] model class.
 */
public class InformationsEvaluationMeta extends SCRATCHBaseModelMeta<InformationsEvaluationImpl> {

    /**
     * Each constant holds the property name twice, the name of its setter in
     * InformationsEvaluationImpl and the value's class; the strings must track those methods if
     * they are renamed.
     */
    public static final SCRATCHModelProperty<String> codeEtapeActuelle = new SCRATCHModelProperty<>(
        "codeEtapeActuelle",
        "codeEtapeActuelle",
        "setCodeEtapeActuelle",
        String.class
    );

    /**
     * List-typed properties pass the raw List.class, so the element type is not carried in the
     * class argument.
     */
    public static final SCRATCHModelProperty<List<InformationEtape>> informationsEtapes = new SCRATCHModelProperty<>(
        "informationsEtapes",
        "informationsEtapes",
        "setInformationsEtapes",
        List.class
    );

    public static final SCRATCHModelProperty<List<Epreuve>> epreuves = new SCRATCHModelProperty<>(
        "epreuves",
        "epreuves",
        "setEpreuves",
        List.class
    );

    public static final SCRATCHModelProperty<List<IdentifiantCommunicationEcrite>> communicationsEcrites = new SCRATCHModelProperty<>(
        "communicationsEcrites",
        "communicationsEcrites",
        "setCommunicationsEcrites",
        List.class
    );

    public static final SCRATCHModelProperty<Boolean> calculsNonSupportes = new SCRATCHModelProperty<>(
        "calculsNonSupportes",
        "calculsNonSupportes",
        "setCalculsNonSupportes",
        Boolean.class
    );

    public static final SCRATCHModelProperty<Disciplinaire> disciplinaire = new SCRATCHModelProperty<>(
        "disciplinaire",
        "disciplinaire",
        "setDisciplinaire",
        Disciplinaire.class
    );

    public static final SCRATCHModelProperty<List<Competence>> competences = new SCRATCHModelProperty<>(
        "competences",
        "competences",
        "setCompetences",
        List.class
    );

    public static final SCRATCHModelProperty<Commentaire> commentaires = new SCRATCHModelProperty<>(
        "commentaires",
        "commentaires",
        "setCommentaires",
        Commentaire.class
    );

    /**
     * Lists all eight properties in the interface's declaration order, wrapped unmodifiable so the
     * shared static list cannot be altered.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        codeEtapeActuelle,
        informationsEtapes,
        epreuves,
        communicationsEcrites,
        calculsNonSupportes,
        disciplinaire,
        competences,
        commentaires
    ));

    /**
     * Hands the instance, both flags and propertyFields to the base class; this class adds no
     * behaviour of its own.
     */
    public InformationsEvaluationMeta(InformationsEvaluationImpl instance, boolean validate, boolean applyDefaults) {
        super(instance, validate, applyDefaults, propertyFields);
    }

}

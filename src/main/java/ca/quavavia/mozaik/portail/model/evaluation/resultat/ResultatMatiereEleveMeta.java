/*
 * Describes the eight properties of ResultatMatiereEleveImpl for the framework's model metadata
 * base class. Each SCRATCHModelProperty holds two name strings, the setter name and the value
 * class. propertyFields lists them in field order and goes to the base constructor together with
 * the freeze and useAlwaysSuffix flags.
 */
package ca.quavavia.mozaik.portail.model.evaluation.resultat;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ResultatMatiereEleveMeta extends SCRATCHBaseModelMeta<ResultatMatiereEleveImpl> {
    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<>("fiche", "fiche", "setFiche", Integer.class);
    public static final SCRATCHModelProperty<String> idGroupe = new SCRATCHModelProperty<>("idGroupe", "idGroupe", "setIdGroupe", String.class);
    public static final SCRATCHModelProperty<String> codeMatiere = new SCRATCHModelProperty<>("codeMatiere", "codeMatiere", "setCodeMatiere", String.class);
    public static final SCRATCHModelProperty<String> groupe = new SCRATCHModelProperty<>("groupe", "groupe", "setGroupe", String.class);
    public static final SCRATCHModelProperty<String> descriptionMatiere = new SCRATCHModelProperty<>("descriptionMatiere", "descriptionMatiere", "setDescriptionMatiere", String.class);
    public static final SCRATCHModelProperty<Resultat> sommaire = new SCRATCHModelProperty<>("sommaire", "sommaire", "setSommaire", Resultat.class);
    /**
     * The raw Class cast is needed because Java has no class literal for List<ResultatEtape>, so
     * only List itself is recorded as the value class.
     */
    public static final SCRATCHModelProperty<List<ResultatEtape>> etapes = new SCRATCHModelProperty<>("etapes", "etapes", "setEtapes", (Class) List.class);
    public static final SCRATCHModelProperty<List<ResultatObjectif>> objectifs = new SCRATCHModelProperty<>("objectifs", "objectifs", "setObjectifs", (Class) List.class);
    /**
     * Unmodifiable, so no meta instance can change this shared static list.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(fiche, idGroupe, codeMatiere, groupe, descriptionMatiere, sommaire, etapes, objectifs));

    public ResultatMatiereEleveMeta(ResultatMatiereEleveImpl instance, boolean freeze, boolean useAlwaysSuffix) {
        super(instance, freeze, useAlwaysSuffix, propertyFields);
    }
}

/*
 * Converts ResultatMatiereEleve objects to and from JSON, one at a time or as arrays. toObject
 * reads each key into a new ResultatMatiereEleveImpl and hands sommaire, etapes and objectifs to
 * their own mappers. It then applies defaults and checks the required fields. fromObject writes
 * the same eight keys back out. The two instance methods adapt these static methods to the HTTP
 * mapper base class, and ListMapper does the same for top-level arrays.
 */
package ca.quavavia.mozaik.portail.model.evaluation.resultat;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public class ResultatMatiereEleveMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ResultatMatiereEleve> {
    @Override
    public ResultatMatiereEleve mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(ResultatMatiereEleve object) {
        return fromObject(object).toString();
    }

    @Nullable
    public static ResultatMatiereEleve toObject(@Nullable SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        final ResultatMatiereEleveImpl object = new ResultatMatiereEleveImpl();
        // If fiche comes back null here, the validateNonnull call at the end throws, because
        // applyDefaults supplies only the two lists.
        object.setFiche(jsonNode.getNullableInt("fiche"));
        object.setIdGroupe(jsonNode.getNullableString("idGroupe"));
        object.setCodeMatiere(jsonNode.getNullableString("codeMatiere"));
        object.setGroupe(jsonNode.getNullableString("groupe"));
        object.setDescriptionMatiere(jsonNode.getNullableString("descriptionMatiere"));
        object.setSommaire(ResultatMapper.toObject(jsonNode.getJsonNode("sommaire")));
        object.setEtapes(ResultatEtapeMapper.toList(jsonNode.getJsonArray("etapes")));
        object.setObjectifs(ResultatObjectifMapper.toList(jsonNode.getJsonArray("objectifs")));
        // Must run before validateNonnull, so that null etapes or objectifs from the list mappers
        // are replaced before the required-field check.
        object.applyDefaults();
        return object.validateNonnull();
    }

    /**
     * Keeps the array's order and length, and a node for which toObject gives null becomes a null
     * entry. The result is unmodifiable, so code that needs to edit it must copy it first, as
     * copyFrom does.
     */
    @Nullable
    public static List<ResultatMatiereEleve> toList(@Nullable SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        } else {
            final List<ResultatMatiereEleve> list = new ArrayList<>();
            final int len = jsonArray.size();
            for (int i = 0; i < len; ++i) {
                list.add(toObject(jsonArray.getNode(i)));
            }

            return Collections.unmodifiableList(list);
        }
    }

    public static SCRATCHJsonNode fromObject(@Nullable ResultatMatiereEleve object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * mutableJsonNode is checked before the null-object shortcut, so a null target is caught even
     * when object is null. Every field, null or not, goes to the node's setters, and the same node
     * is returned.
     */
    public static SCRATCHJsonNode fromObject(@Nullable ResultatMatiereEleve object, SCRATCHMutableJsonNode mutableJsonNode) {
        Validate.notNull(mutableJsonNode);
        if (object == null) {
            return null;
        }

        mutableJsonNode.setInt("fiche", object.fiche());
        mutableJsonNode.setString("idGroupe", object.idGroupe());
        mutableJsonNode.setString("codeMatiere", object.codeMatiere());
        mutableJsonNode.setString("groupe", object.groupe());
        mutableJsonNode.setString("descriptionMatiere", object.descriptionMatiere());
        mutableJsonNode.setJsonNode("sommaire", ResultatMapper.fromObject(object.sommaire()));
        mutableJsonNode.setJsonArray("etapes", ResultatEtapeMapper.fromList(object.etapes()));
        mutableJsonNode.setJsonArray("objectifs", ResultatObjectifMapper.fromList(object.objectifs()));
        return mutableJsonNode;
    }

    /**
     * A null entry in the list is passed to fromObject, which returns null, so a null node is
     * added in its place.
     */
    public static SCRATCHJsonArray fromList(@Nullable List<ResultatMatiereEleve> list) {
        if (list == null) {
            return null;
        } else {
            final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (ResultatMatiereEleve object : list) {
                jsonArray.addNode(fromObject(object));
            }
            return jsonArray;
        }
    }

    /**
     * Used when the JSON root is an array rather than an object, reading it through
     * rootNode.getArray().
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ResultatMatiereEleve>> {
        @Override
        public List<ResultatMatiereEleve> mapObject(SCRATCHJsonRootNode rootNode) {
            return ResultatMatiereEleveMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<ResultatMatiereEleve> object) {
            return ResultatMatiereEleveMapper.fromList(object).toString();
        }
    }
}

/*
 * Converts ResultatTravail objects to and from SCRATCH JSON nodes, one object per node and lists
 * as JSON arrays, with the nested resultat handled by ResultatMapper. Reading fills a fresh
 * ResultatTravailImpl key by key, applies the id defaults and then validates, so JSON without
 * codeMatiere throws while missing ids are filled in. Writing copies each getter into a mutable
 * node under the same key names. The outer class maps single objects and ListMapper maps lists.
 */
package ca.quavavia.mozaik.portail.model.evaluation.resultat;

import ca.quavavia.mozaik.portail.service.serializer.DateDeserializer;
import ca.quavavia.mozaik.portail.service.serializer.DateTimeLocalDeserializer;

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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ResultatTravailMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ResultatTravail> {
    /**
     * Shared by every call; dateHeureMajResultat is read with this deserializer and dateTravail
     * with DateDeserializer below, while writing uses setDate for both keys.
     */
    private static DateTimeLocalDeserializer dateTimeLocalDeserializer = new DateTimeLocalDeserializer();
    private static DateDeserializer dateDeserializer = new DateDeserializer();

    @Override
    public ResultatTravail mapObject(SCRATCHJsonRootNode jsonNode) {
        return ResultatTravailMapper.toObject(jsonNode.getObject());
    }

    @Override
    public String objectToString(ResultatTravail object) {
        return ResultatTravailMapper.fromObject(object).toString();
    }

    @Nullable public static ResultatTravail toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null)
            return null;

        // Built with the package-private constructor, so every field starts null and only the keys
        // read below are set.
        ResultatTravailImpl result = new ResultatTravailImpl();
        result.setCodeEtape(node.getNullableString("codeEtape"));
        result.setCodeMatiere(node.getNullableString("codeMatiere"));
        result.setDateHeureMajResultat(dateTimeLocalDeserializer.deserialize(node, "dateHeureMajResultat"));
        result.setDateTravail(dateDeserializer.deserialize(node, "dateTravail"));
        result.setDescriptionMatiere(node.getNullableString("descriptionMatiere"));
        result.setDescriptionObjectif(node.getNullableString("descriptionObjectif"));
        result.setDescriptionTravail(node.getNullableString("descriptionTravail"));
        result.setGroupe(node.getNullableString("groupe"));
        result.setIdMatiereEleve(node.getNullableInt("idMatiereEleve"));
        result.setIdTravail(node.getNullableInt("idTravail"));
        result.setNumeroObjectif(node.getNullableString("numeroObjectif"));
        result.setResultat(ResultatMapper.toObject(node.getJsonNode("resultat")));

        // Must run before validateNonnull: it gives an absent idMatiereEleve or idTravail a
        // default, so only a missing codeMatiere makes the next line throw
        // SCRATCHModelNullFieldException.
        result.applyDefaults();

        return result.validateNonnull();
    }

    @Nullable public static List<ResultatTravail> toList(@Nullable SCRATCHJsonArray array) {
        if (array == null)
            return null;

        List<ResultatTravail> result = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            result.add(ResultatTravailMapper.toObject(array.getNode(i)));
        }
        // The returned list is read-only, and its size and order match the array, one element per
        // index.
        return Collections.unmodifiableList(result);
    }

    @Nullable public static SCRATCHJsonNode fromObject(@Nullable ResultatTravail object) {
        // Allocates a new mutable node from the configured JSON factory on each call.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable public static SCRATCHJsonNode fromObject(@Nullable ResultatTravail object, @Nonnull SCRATCHMutableJsonNode node) {
        // The node is checked before the null test on object, so it is checked even when object is
        // null.
        Validate.notNull(node);

        if (object == null)
            return null;

        node.setString("codeEtape", object.codeEtape());
        node.setString("codeMatiere", object.codeMatiere());
        node.setDate("dateHeureMajResultat", object.dateHeureMajResultat());
        node.setDate("dateTravail", object.dateTravail());
        node.setString("descriptionMatiere", object.descriptionMatiere());
        node.setString("descriptionObjectif", object.descriptionObjectif());
        node.setString("descriptionTravail", object.descriptionTravail());
        node.setString("groupe", object.groupe());
        node.setInt("idMatiereEleve", object.idMatiereEleve());
        node.setInt("idTravail", object.idTravail());
        node.setString("numeroObjectif", object.numeroObjectif());
        node.setJsonNode("resultat", ResultatMapper.fromObject(object.resultat()));
        // Returns the same node that was passed in, now holding the twelve keys.
        return node;
    }

    @Nullable public static SCRATCHJsonArray fromList(@Nullable List<ResultatTravail> list) {
        if (list == null)
            return null;

        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Each element is written into its own new node, in list order.
        for (ResultatTravail obj : list) {
            result.addNode(ResultatTravailMapper.fromObject(obj));
        }
        return result;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ResultatTravail>> {
        @Override
        public List<ResultatTravail> mapObject(SCRATCHJsonRootNode jsonNode) {
            // Reads the root node as an array and hands each element to toList.
            return ResultatTravailMapper.toList(jsonNode.getArray());
        }

        @Override
        public String objectToString(List<ResultatTravail> object) {
            return ResultatTravailMapper.fromList(object).toString();
        }
    }
}

/*
 * Converts between Competence models and JSON nodes in both directions. toObject fills a fresh
 * CompetenceImpl from the keys "code", "ponderationGlobale", "final" (through BaseMapper) and
 * "etapes" (through EtapeCompetenceMapper), then applies defaults and validates it. fromObject
 * writes the same four keys back. The list methods repeat this per element, and the outer mapper
 * and ListMapper hook these static methods into the framework's root-node and string conversion.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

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

/**
 * Mapper that converts JSON objects to {@link Competence} objects, and vice versa.
 *
 * @see Competence
 */
public class CompetenceMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Competence> {

    @Override
    public Competence mapObject(SCRATCHJsonRootNode jsonRootNode) {
        // Hands the root's object node to toObject, so a null node gives a null result rather than
        // an exception here.
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(Competence object) {
        // Serializes through the one-argument fromObject, which supplies a fresh mutable node from
        // the configured JSON factory.
        return fromObject(object).toString();
    }

    /**
     * Converts a JSON object to a {@link Competence} object.
     */
    public static Competence toObject(SCRATCHJsonNode json) {
        if (json == null) {
            return null;
        }

        CompetenceImpl result = new CompetenceImpl();

        result.setCode(json.getNullableString("code"));
        result.setPonderationGlobale(json.getNullableInt("ponderationGlobale"));
        // The JSON key is "final", not the field name competenceFinal, and fromObject writes the
        // same key, so both sides must change together to keep round trips working.
        result.setCompetenceFinal(BaseMapper.toObject(json.getJsonNode("final")));
        result.setEtapes(EtapeCompetenceMapper.toList(json.getJsonArray("etapes")));

        // Defaults must come before validation: if the etapes mapping yields null, applyDefaults
        // puts in an empty list so validateNonnull passes. In the reverse order,
        // SCRATCHModelNullFieldException would be thrown instead.
        result.applyDefaults();
        result.validateNonnull();

        return result;
    }

    /**
     * Converts a JSON array to a list of {@link Competence}.
     */
    public static List<Competence> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<Competence> result = new ArrayList<>();
        // Each node is mapped on its own, so a JSON array of three nodes gives a list of three
        // entries in the same order, including null for any null node.
        for (int index = 0; index < jsonArray.size(); index++) {
            result.add(toObject(jsonArray.getNode(index)));
        }

        // Callers get a read-only list and must copy it before adding or removing entries.
        return Collections.unmodifiableList(result);
    }

    /**
     * Converts a {@link Competence} object to a JSON object.
     */
    public static SCRATCHJsonNode fromObject(Competence object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory()
                        .newMutableJsonNode());
    }

    /**
     * Converts a {@link Competence} object to a JSON object.
     */
    public static SCRATCHJsonNode fromObject(Competence object, SCRATCHMutableJsonNode result) {
        // The target node is checked before the null-object test, so a null result throws even
        // when the object is null.
        Validate.notNull(result);

        // A null object returns null rather than an empty node, so fromList adds a null node for
        // each null entry.
        if (object == null) {
            return null;
        }

        result.setString("code", object.code());
        result.setInt("ponderationGlobale", object.ponderationGlobale());
        result.setJsonNode("final", BaseMapper.fromObject(object.competenceFinal()));
        result.setJsonArray("etapes", EtapeCompetenceMapper.fromList(object.etapes()));

        return result;
    }

    /**
     * Converts a list of {@link Competence} to a JSON array.
     */
    public static SCRATCHJsonArray fromList(List<Competence> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Competence object : list) {
            // Each element is written into its own fresh node, because the one-argument fromObject
            // creates one per call.
            result.addNode(fromObject(object));
        }

        return result;
    }

    /**
     * Mapper that converts JSON arrays to {@link List} objects, and vice versa.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Competence>> {

        @Override
        public List<Competence> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            // Reads the root as an array and reuses the static list conversion.
            return CompetenceMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<Competence> object) {
            return CompetenceMapper.fromList(object).toString();
        }
    }
}

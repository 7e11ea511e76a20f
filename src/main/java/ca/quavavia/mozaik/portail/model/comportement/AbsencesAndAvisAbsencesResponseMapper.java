/*
 * Converts AbsencesAndAvisAbsencesResponse to and from SCRATCH JSON nodes using the keys
 * listeAbsences, listeAvisAbsences and parentPeutAviser. The element lists are handed to
 * AbsenceMapper and AvisAbsenceMapper. The static toObject, fromObject, toList and fromList
 * methods do the work, while the instance methods and ListMapper adapt them to the HTTP
 * bidirectional mapper base for a single object or a top-level array. A null node, array, object
 * or list gives null at each static entry.
 */
package ca.quavavia.mozaik.portail.model.comportement;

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

public class AbsencesAndAvisAbsencesResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AbsencesAndAvisAbsencesResponse> {

    @Override
    public AbsencesAndAvisAbsencesResponse mapObject(SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(AbsencesAndAvisAbsencesResponse source) {
        return fromObject(source).toString();
    }

    /**
     * Reads every field leniently, with the boolean read as nullable, so a missing key leaves that
     * field null until the defaults step.
     */
    public static AbsencesAndAvisAbsencesResponse toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        } else {
            AbsencesAndAvisAbsencesResponseImpl instance = new AbsencesAndAvisAbsencesResponseImpl();
            instance.setListeAbsences(AbsenceMapper.toList(jsonNode.getJsonArray("listeAbsences")));
            instance.setListeAvisAbsences(AvisAbsenceMapper.toList(jsonNode.getJsonArray("listeAvisAbsences")));
            instance.setParentPeutAviser(jsonNode.getNullableBoolean("parentPeutAviser"));
            // Must run before validateNonnull, or JSON that simply omits a field would be
            // rejected; with it, a missing parentPeutAviser gets the provider default built from
            // true.
            instance.applyDefaults();
            return instance.validateNonnull();
        }
    }

    /**
     * Maps each element through toObject in array order, then wraps the result as unmodifiable so
     * callers cannot add or remove elements.
     */
    public static List<AbsencesAndAvisAbsencesResponse> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        } else {
            List<AbsencesAndAvisAbsencesResponse> result = new ArrayList<AbsencesAndAvisAbsencesResponse>();
            for (int i = 0; i < jsonArray.size(); i++) {
                result.add(toObject(jsonArray.getNode(i)));
            }
            return Collections.unmodifiableList(result);
        }
    }

    public static SCRATCHJsonNode fromObject(AbsencesAndAvisAbsencesResponse source) {
        // This overload creates a fresh mutable node from the configured JSON factory and fills
        // it.
        return fromObject(source, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Writes into the node the caller supplies, adding the three keys to it and returning it;
     * resultNode is checked with Validate.notNull before source is even tested for null.
     */
    public static SCRATCHJsonNode fromObject(AbsencesAndAvisAbsencesResponse source, SCRATCHMutableJsonNode resultNode) {
        Validate.notNull(resultNode);
        if (source == null) {
            return null;
        } else {
            resultNode.setJsonArray("listeAbsences", AbsenceMapper.fromList(source.listeAbsences()));
            resultNode.setJsonArray("listeAvisAbsences", AvisAbsenceMapper.fromList(source.listeAvisAbsences()));
            resultNode.setBoolean("parentPeutAviser", source.parentPeutAviser());
            return resultNode;
        }
    }

    public static SCRATCHJsonArray fromList(List<AbsencesAndAvisAbsencesResponse> source) {
        if (source == null) {
            return null;
        } else {
            SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (AbsencesAndAvisAbsencesResponse item : source) {
                result.addNode(fromObject(item));
            }
            return result;
        }
    }


    /**
     * Same mapping for a top-level JSON array of responses, reading node.getArray() instead of
     * node.getObject().
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AbsencesAndAvisAbsencesResponse>> {

        @Override
        public List<AbsencesAndAvisAbsencesResponse> mapObject(SCRATCHJsonRootNode node) {
            return toList(node.getArray());
        }

        @Override
        public String objectToString(List<AbsencesAndAvisAbsencesResponse> source) {
            return fromList(source).toString();
        }
    }
}

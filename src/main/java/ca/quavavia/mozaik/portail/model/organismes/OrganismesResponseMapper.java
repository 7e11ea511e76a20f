/*
 * Converts OrganismesResponse to and from SCRATCH JSON nodes, for single objects and for lists.
 * The one field is a map of lists, so instead of reading values inline the mapper hands the node
 * and the "organismes" key to one shared OrganismesResponseSerializer, which does the work in both
 * directions. Reading builds a fresh OrganismesResponseImpl and returns it after applyDefaults.
 * ListMapper handles an array root by going through toList and fromList.
 */
package ca.quavavia.mozaik.portail.model.organismes;

import ca.quavavia.mozaik.portail.service.serializer.OrganismesResponseSerializer;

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

public class OrganismesResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<OrganismesResponse> {

    /**
     * A single static serializer is used by both toObject and fromObject for the "organismes" key.
     */
    private static OrganismesResponseSerializer organismesResponseSerializer = new OrganismesResponseSerializer();

    public OrganismesResponse mapObject(SCRATCHJsonRootNode jsonObject) {
        return OrganismesResponseMapper.toObject(jsonObject.getObject());
    }
    public String objectToString(OrganismesResponse entity) {
        return OrganismesResponseMapper.fromObject(entity).toString();
    }

    /**
     * A null node yields null; otherwise the serializer decides how the value under the key
     * becomes the map.
     */
    static public OrganismesResponse toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final OrganismesResponseImpl organismesResponse = new OrganismesResponseImpl();
        organismesResponse.setOrganismes(organismesResponseSerializer.deserialize(node, "organismes"));

        // applyDefaults returns the same instance unchanged, so its result does not need to be
        // kept.
        organismesResponse.applyDefaults();

        return organismesResponse;
    }

    /**
     * Maps the elements in index order into an unmodifiable list; a null array gives null and an
     * empty array gives an empty list.
     */
    public static List<OrganismesResponse> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        final List<OrganismesResponse> list = new ArrayList<OrganismesResponse>();
        for (int i = 0; i < jsonArray.size(); i++) {
            final SCRATCHJsonNode itemNode = jsonArray.getNode(i);
            list.add(toObject(itemNode));
        }
        return Collections.unmodifiableList(list);
    }

    static public SCRATCHJsonNode fromObject(OrganismesResponse organismesResponse)  {
        return fromObject(organismesResponse, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Validates the target node first and returns null for a null response; otherwise the
     * serializer writes the map under "organismes" into that same node, which is then returned.
     */
    static public SCRATCHJsonNode fromObject(OrganismesResponse organismesResponse, SCRATCHMutableJsonNode mutableJsonNode) {
        Validate.notNull(mutableJsonNode);
        if (organismesResponse == null) {
            return null;
        }

        organismesResponseSerializer.serialize(mutableJsonNode, "organismes", organismesResponse.organismes());

        return mutableJsonNode;
    }

    /**
     * Each response gets a fresh node from the factory through the one-argument fromObject; a null
     * list gives null.
     */
    public static SCRATCHJsonArray fromList(List<OrganismesResponse> organismesResponses)  {
        if (organismesResponses == null) {
            return null;
        }
        final SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (OrganismesResponse organismesResponse : organismesResponses) {
            mutableJsonArray.addNode(fromObject(organismesResponse));
        }
        return mutableJsonArray;
    }

    /**
     * Array-root counterpart to the outer mapper, delegating to toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<OrganismesResponse>> {

        public List<OrganismesResponse> mapObject(SCRATCHJsonRootNode jsonObject) {
            return OrganismesResponseMapper.toList(jsonObject.getArray());
        }
        public String objectToString(List<OrganismesResponse> organismesResponses) {
            return OrganismesResponseMapper.fromList(organismesResponses).toString();
        }
    }
}

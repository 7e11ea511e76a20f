/*
 * Converts AutorisationsResponse objects to and from JSON, reading and writing the key organismes
 * through an AutorisationsResponseSerializer from the service layer. The HTTP mapper methods
 * delegate to static helpers: mapObject feeds the root's object node to toObject, objectToString
 * renders the node from fromObject, and ListMapper does the same for arrays. The nested
 * AuthorisationsOrganismeMapper offers only static helpers for single organisations and builds the
 * nested AutorisationsResponseImpl.AuthorisationsOrganismeImpl through a map serializer. The
 * static helpers return null for a null object, list or node to read.
 */
package ca.quavavia.mozaik.portail.model.application;

import ca.quavavia.mozaik.portail.service.serializer.AutorisationsResponseSerializer;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonMapSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AutorisationsResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AutorisationsResponse> {

    /**
     * One serializer, shared by all instances and static calls, turns the organismes value into a
     * map and back.
     */
    private static AutorisationsResponseSerializer responseSerializer = new AutorisationsResponseSerializer();
    
    @Override
    public AutorisationsResponse mapObject(final SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(final AutorisationsResponse object) {
        return fromObject(object).toString();
    }

    public static AutorisationsResponse toObject(final SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        // Always builds the outer AutorisationsResponseImpl; the organisation values are whatever
        // the response serializer returns.
        final AutorisationsResponseImpl autorisationsResponse = new AutorisationsResponseImpl();

        autorisationsResponse.setOrganismes(responseSerializer.deserialize(node, "organismes"));


        return autorisationsResponse.applyDefaults();
    }

    public static List<AutorisationsResponse> toList(final SCRATCHJsonArray arrayNode) {
        if (arrayNode == null) {
            return null;
        }

        final List<AutorisationsResponse> result = new ArrayList<AutorisationsResponse>();
        for (int i = 0; i < arrayNode.size(); i++) {
            result.add(toObject(arrayNode.getNode(i)));
        }

        // Unmodifiable list with one entry per array element, in array order.
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(final AutorisationsResponse object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final AutorisationsResponse object, final SCRATCHMutableJsonNode node) {
        // The target node is checked before the null-object test, so it must be non-null even when
        // object is null.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        // Hands the whole organismes map to the response serializer under that key, then returns
        // the same node.
        responseSerializer.serialize(node, "organismes", object.organismes());


        return node;
    }

    public static SCRATCHJsonArray fromList(final List<AutorisationsResponse> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final AutorisationsResponse object : list) {
            // Each response gets a fresh node from the configured JSON factory before it is added.
            result.addNode(fromObject(object));
        }
        return result;
    }

    /**
     * A static-only helper, not an HTTP mapper, for converting single organisations. It uses its
     * own map serializer, separate from the one in the top-level AuthorisationsOrganismeMapper.
     */
    public static class AuthorisationsOrganismeMapper {

        private static SCRATCHJsonMapSerializer mapSerializer = new SCRATCHJsonMapSerializer();
    
        public static AutorisationsResponse.AuthorisationsOrganisme toObject(final SCRATCHJsonNode node) {
            if (node == null) {
                return null;
            }

            // Creates the nested AuthorisationsOrganismeImpl of AutorisationsResponseImpl, so its
            // results are never equal to objects from the top-level AuthorisationsOrganismeMapper,
            // even for the same JSON.
            final AutorisationsResponseImpl.AuthorisationsOrganismeImpl authorisationsOrganisme = new AutorisationsResponseImpl.AuthorisationsOrganismeImpl();

            authorisationsOrganisme.setAutorisations(mapSerializer.deserialize(node, "autorisations"));


            return authorisationsOrganisme.applyDefaults();
        }

        public static List<AutorisationsResponse.AuthorisationsOrganisme> toList(final SCRATCHJsonArray arrayNode) {
            if (arrayNode == null) {
                return null;
            }

            final List<AutorisationsResponse.AuthorisationsOrganisme> result = new ArrayList<AutorisationsResponse.AuthorisationsOrganisme>();
            for (int i = 0; i < arrayNode.size(); i++) {
                result.add(toObject(arrayNode.getNode(i)));
            }

            // Unmodifiable, with one entry per array element in order.
            return Collections.unmodifiableList(result);
        }

        public static SCRATCHJsonNode fromObject(final AutorisationsResponse.AuthorisationsOrganisme object) {
            return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
        }

        public static SCRATCHJsonNode fromObject(final AutorisationsResponse.AuthorisationsOrganisme object, final SCRATCHMutableJsonNode node) {
            // Checked first, so a null node is not allowed even when object is null.
            Validate.notNull(node);

            if (object == null) {
                return null;
            }

            mapSerializer.serialize(node, "autorisations", object.autorisations());


            return node;
        }

        public static SCRATCHJsonArray fromList(final List<AutorisationsResponse.AuthorisationsOrganisme> list) {
            if (list == null) {
                return null;
            }

            final SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (final AutorisationsResponse.AuthorisationsOrganisme object : list) {
                // Each organisation is written into its own fresh node.
                result.addNode(fromObject(object));
            }
            return result;
        }
    }

    /**
     * Maps a JSON array root to a list of responses through toList, and back through fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AutorisationsResponse>> {
        @Override
        public List<AutorisationsResponse> mapObject(final SCRATCHJsonRootNode node) {
            return AutorisationsResponseMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(final List<AutorisationsResponse> objects) {
            return AutorisationsResponseMapper.fromList(objects).toString();
        }
    }

}

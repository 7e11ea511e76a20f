/*
 * Converts AuthorisationsOrganisme objects to and from JSON nodes, reading and writing the single
 * key autorisations through a shared map serializer. The instance methods meet the HTTP mapper
 * contract by delegating to static helpers: mapObject passes the root's object node to toObject,
 * and objectToString renders the node built by fromObject. ListMapper does the same for JSON
 * arrays through toList and fromList. The static helpers return null for a null object, list or
 * node to read.
 */
package ca.quavavia.mozaik.portail.model.application;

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

public class AuthorisationsOrganismeMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AutorisationsResponse.AuthorisationsOrganisme> {

    /**
     * One serializer is shared by every mapper instance and every static call.
     */
    private static SCRATCHJsonMapSerializer mapSerializer = new SCRATCHJsonMapSerializer();
    
    @Override
    public AutorisationsResponse.AuthorisationsOrganisme mapObject(final SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(final AutorisationsResponse.AuthorisationsOrganisme object) {
        return fromObject(object).toString();
    }

    public static AutorisationsResponse.AuthorisationsOrganisme toObject(final SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        // Builds the top-level AuthorisationsOrganismeImpl, not the class nested in
        // AutorisationsResponseImpl.
        final AuthorisationsOrganismeImpl authorisationsOrganisme = new AuthorisationsOrganismeImpl();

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

        // The returned list cannot be modified; an array of three nodes yields three entries in
        // array order.
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(final AutorisationsResponse.AuthorisationsOrganisme object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final AutorisationsResponse.AuthorisationsOrganisme object, final SCRATCHMutableJsonNode node) {
        // The target node is checked before the null-object test, so it must be non-null even when
        // there is nothing to write.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        // Writes the map under the key autorisations into the given node, and the same node is
        // returned.
        mapSerializer.serialize(node, "autorisations", object.autorisations());


        return node;
    }

    public static SCRATCHJsonArray fromList(final List<AutorisationsResponse.AuthorisationsOrganisme> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final AutorisationsResponse.AuthorisationsOrganisme object : list) {
            // Each element gets its own fresh node from the configured JSON factory.
            result.addNode(fromObject(object));
        }
        return result;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AutorisationsResponse.AuthorisationsOrganisme>> {
        @Override
        public List<AutorisationsResponse.AuthorisationsOrganisme> mapObject(final SCRATCHJsonRootNode node) {
            return AuthorisationsOrganismeMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(final List<AutorisationsResponse.AuthorisationsOrganisme> objects) {
            return AuthorisationsOrganismeMapper.fromList(objects).toString();
        }
    }

}

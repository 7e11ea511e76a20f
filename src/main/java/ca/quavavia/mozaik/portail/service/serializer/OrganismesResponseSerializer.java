/*
 * Turns a JSON object into a map from each member name to the Organisme list that OrganismeMapper
 * builds from that member, read as an array. Only reading is supported, and serialize throws
 * UnsupportedOperationException.
 */
package ca.quavavia.mozaik.portail.service.serializer;

import ca.quavavia.mozaik.portail.model.organismes.Organisme;
import ca.quavavia.mozaik.portail.model.organismes.OrganismeMapper;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonSerializer;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class OrganismesResponseSerializer implements
        SCRATCHJsonSerializer<Map<String, List<Organisme> >>,
        SCRATCHJsonDeserializer<Map<String, List<Organisme>>> {

    @Override
    public Map<String, List<Organisme>> deserialize(SCRATCHJsonNode node, String s) {
        // The key argument s is unused and the whole node is read. There is one entry per key of
        // the node, so an empty object gives an empty map, and the distinct keys never trip
        // toMap's duplicate check.
        return node.keySet().stream().collect(Collectors.toMap(s1 -> s1, s1 -> OrganismeMapper.toList(node.getJsonArray(s1))));
    }

    @Override
    public void serialize(SCRATCHMutableJsonNode scratchMutableJsonNode, String s, Map<String, List<Organisme>> r) {
        throw new UnsupportedOperationException("Not implemented");
    }
}

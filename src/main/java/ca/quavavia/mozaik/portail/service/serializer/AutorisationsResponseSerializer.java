/*
 * Turns the "organisme" object of an authorisations response into a map from organisme id to its
 * authorisations. Each child key becomes an id. Its value is read as a plain map by
 * SCRATCHJsonMapSerializer and stored in a new AuthorisationsOrganismeImpl. Only reading is
 * supported, and serialize throws.
 */
package ca.quavavia.mozaik.portail.service.serializer;

import ca.quavavia.mozaik.portail.model.application.AuthorisationsOrganismeImpl;
import ca.quavavia.mozaik.portail.model.application.AutorisationsResponse;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.json.minimal.MinimalJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonMapSerializer;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class AutorisationsResponseSerializer implements
		SCRATCHJsonSerializer<Map<String, AutorisationsResponse.AuthorisationsOrganisme>>,
		SCRATCHJsonDeserializer<Map<String, AutorisationsResponse.AuthorisationsOrganisme>> {

	private static final String ROOT_KEY = "organisme";

	@Override
	public Map<String, AutorisationsResponse.AuthorisationsOrganisme> deserialize(SCRATCHJsonNode node, String s) {
		Map<String, AutorisationsResponse.AuthorisationsOrganisme> organismes = new HashMap<>();
		// The key argument s is ignored; "organisme" is read directly from the given node.
		final SCRATCHJsonNode organismesNode = node.getJsonNode(ROOT_KEY);
		final SCRATCHJsonMapSerializer mapSerializer =  new SCRATCHJsonMapSerializer();

		// Identity comparison with the library's default node detects an absent "organisme" entry.
		// The result is then an empty map, never null.
		if(organismesNode != MinimalJsonNode.DEFAULT_JSON_NODE) {
			for (CharSequence nodeName : organismesNode.keySet()) {
				AuthorisationsOrganismeImpl authorisations = new AuthorisationsOrganismeImpl();
				// Example: {"organisme": {"12": {...}}} yields one entry keyed "12", whose
				// authorisations are that inner object read as a map.
				String organismeId = nodeName.toString();
				authorisations.setAutorisations(mapSerializer.deserializeNode(organismesNode.getJsonNode(organismeId)));
				organismes.put(organismeId, authorisations);
			}
		}

		return organismes;
	}

	@Override
	public void serialize(SCRATCHMutableJsonNode scratchMutableJsonNode, String s, Map<String, AutorisationsResponse.AuthorisationsOrganisme> authorisations) {
		// Writing is not supported; any call throws UnsupportedOperationException.
		throw new UnsupportedOperationException("Not implemented");
	}
}

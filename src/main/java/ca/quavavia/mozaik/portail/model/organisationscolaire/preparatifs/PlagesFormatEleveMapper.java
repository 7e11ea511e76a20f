/*
 * Converts between PlagesFormatEleve objects and SCRATCH JSON nodes, both for one object and,
 * through ListMapper, for lists. toObject reads the heureDebut and heureFin keys into a new
 * PlagesFormatEleveImpl. fromObject writes them back as strings onto a mutable node from the
 * configured json factory. Null inputs to the static methods return null.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.preparatifs;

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

public class PlagesFormatEleveMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PlagesFormatEleve> {
	@Override
	public PlagesFormatEleve mapObject(final SCRATCHJsonRootNode rootNode) {
		return toObject(rootNode.getObject());
	}

	@Override
	public String objectToString(final PlagesFormatEleve object) {
		// object must not be null: fromObject returns null for it, and toString is then called on
		// that result.
		return fromObject(object).toString();
	}

	public static PlagesFormatEleve toObject(final SCRATCHJsonNode object) {
		if (object == null) {
			return null;
		}

		final PlagesFormatEleveImpl newObject = new PlagesFormatEleveImpl();
		// Both keys are read with the nullable string getter and stored unchanged.
		newObject.setHeureDebut(object.getNullableString("heureDebut"));
		newObject.setHeureFin(object.getNullableString("heureFin"));

		return newObject.applyDefaults();
	}

	public static List<PlagesFormatEleve> toList(final SCRATCHJsonArray object) {
		if (object == null) {
			return null;
		}

		final List<PlagesFormatEleve> list = new ArrayList<>();
		// Keeps array order. A null node at an index yields a null entry, because toObject returns
		// null for it. The result cannot be modified.
		for (int i = 0, m = object.size(); i < m; ++i) {
			list.add(toObject(object.getNode(i)));
		}
		return Collections.unmodifiableList(list);
	}

	public static SCRATCHJsonNode fromObject(final PlagesFormatEleve object) {
		return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
	}

	public static SCRATCHJsonNode fromObject(final PlagesFormatEleve object, final SCRATCHMutableJsonNode emptyObject) {
		// emptyObject is checked first, so a null target fails even for a null object. A null
		// object returns null and leaves the node untouched.
		Validate.notNull(emptyObject);
		if (object == null) {
			return null;
		}

		emptyObject.setString("heureDebut", object.heureDebut());
		emptyObject.setString("heureFin", object.heureFin());

		return emptyObject;
	}

	public static SCRATCHJsonArray fromList(final List<PlagesFormatEleve> list) {
		if (list == null) {
			return null;
		}

		final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
		// Each element is written into its own new node, in list order.
		for (final PlagesFormatEleve object : list) {
			jsonArray.addNode(fromObject(object));
		}
		return jsonArray;
	}

	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PlagesFormatEleve>> {

		@Override
		public List<PlagesFormatEleve> mapObject(final SCRATCHJsonRootNode rootNode) {
			return PlagesFormatEleveMapper.toList(rootNode.getArray());
		}

		@Override
		public String objectToString(final List<PlagesFormatEleve> object) {
			// The list must not be null, since fromList returns null for it before toString is
			// called.
			return PlagesFormatEleveMapper.fromList(object).toString();
		}
	}
}

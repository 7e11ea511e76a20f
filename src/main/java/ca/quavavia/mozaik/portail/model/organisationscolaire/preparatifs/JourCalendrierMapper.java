/*
 * Converts between JourCalendrier objects and SCRATCH JSON nodes, both for one object and, through
 * ListMapper, for lists. Reading fills a new JourCalendrierImpl key by key. Writing sets the same
 * keys on a mutable node taken from the configured json factory. A null object, node, array or
 * list given to the static entry points yields null.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.preparatifs;

import ca.quavavia.mozaik.portail.service.serializer.DateDeserializer;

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

public class JourCalendrierMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JourCalendrier> {
	/**
	 * Static and shared by every call, since toObject itself is static.
	 */
	private static DateDeserializer dateDeserializer = new DateDeserializer();

	@Override
	public JourCalendrier mapObject(final SCRATCHJsonRootNode rootNode) {
		return toObject(rootNode.getObject());
	}

	@Override
	public String objectToString(final JourCalendrier object) {
		// object must not be null: fromObject returns null for it, and toString is then called on
		// that result.
		return fromObject(object).toString();
	}

	public static JourCalendrier toObject(final SCRATCHJsonNode object) {
		if (object == null) {
			return null;
		}

		final JourCalendrierImpl newObject = new JourCalendrierImpl();
		// Only date goes through the DateDeserializer; evenement and jourCycle use the node's
		// nullable getters.
		newObject.setDate(dateDeserializer.deserialize(object, "date"));
		newObject.setEvenement(object.getNullableString("evenement"));
		newObject.setJourCycle(object.getNullableInt("jourCycle"));

		return newObject.applyDefaults();
	}

	public static List<JourCalendrier> toList(final SCRATCHJsonArray object) {
		if (object == null) {
			return null;
		}

		final List<JourCalendrier> list = new ArrayList<>();
		// Entries keep their array order. A null node at an index becomes a null entry, because
		// toObject returns null for it. The result cannot be modified.
		for (int i = 0, m = object.size(); i < m; ++i) {
			list.add(toObject(object.getNode(i)));
		}
		return Collections.unmodifiableList(list);
	}

	public static SCRATCHJsonNode fromObject(final JourCalendrier object) {
		return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
	}

	public static SCRATCHJsonNode fromObject(final JourCalendrier object, final SCRATCHMutableJsonNode emptyObject) {
		// The target is checked before the object, so a null emptyObject fails even when object is
		// null. A null object returns null and leaves the supplied node untouched.
		Validate.notNull(emptyObject);
		if (object == null) {
			return null;
		}

		emptyObject.setDate("date", object.date());
		emptyObject.setString("evenement", object.evenement());
		emptyObject.setInt("jourCycle", object.jourCycle());

		return emptyObject;
	}

	public static SCRATCHJsonArray fromList(final List<JourCalendrier> list) {
		if (list == null) {
			return null;
		}

		final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
		// Each element gets its own new node through the one-argument fromObject, in list order.
		for (final JourCalendrier object : list) {
			jsonArray.addNode(fromObject(object));
		}
		return jsonArray;
	}

	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JourCalendrier>> {

		@Override
		public List<JourCalendrier> mapObject(final SCRATCHJsonRootNode rootNode) {
			return JourCalendrierMapper.toList(rootNode.getArray());
		}

		@Override
		public String objectToString(final List<JourCalendrier> object) {
			// The list must not be null, for the same reason as objectToString above.
			return JourCalendrierMapper.fromList(object).toString();
		}
	}
}

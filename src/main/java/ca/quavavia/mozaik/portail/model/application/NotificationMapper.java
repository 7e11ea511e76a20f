/*
 * Converts Notification values to and from JSON, with ListMapper handling arrays of them. Reading
 * goes through toObject, which fills a blank NotificationImpl field by field, resolves the two
 * codes to enum constants by key, applies defaults and then runs validateNonnull. A node without a
 * date, message or URL template therefore throws instead of producing a partial object. Writing
 * goes through fromObject, which stores the five fields under the same JSON names and writes the
 * enums as their keys.
 */
package ca.quavavia.mozaik.portail.model.application;

import ca.quavavia.mozaik.portail.service.serializer.DateTimeUtcDeserializer;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.entity.SCRATCHKeyTypeMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotificationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Notification> {
	/**
	 * One static deserializer is shared by every toObject call on every mapper instance.
	 */
	private static DateTimeUtcDeserializer dateTimeUtcDeserializer = new DateTimeUtcDeserializer();

	@Override
	public Notification mapObject(SCRATCHJsonRootNode rootNode) {
		return toObject(rootNode.getObject());
	}

	@Override
	public String objectToString(Notification object) {
		return fromObject(object).toString();
	}

	public static Notification toObject(SCRATCHJsonNode node) {
		// A null node maps to null rather than to an empty notification.
		if (node == null) { return null; }

		NotificationImpl result = new NotificationImpl();
		result.setDateHeureUtc(dateTimeUtcDeserializer.deserialize(node, "dateHeureUtc"));
		// fromKey is given null as its last argument. Any null left in either enum field is
		// replaced by applyDefaults below before validation runs.
		result.setCodeSujet(SCRATCHKeyTypeMapper.fromKey(node.getString("codeSujet"), Notification.Sujet.values(), null));
		result.setCodeSousSujet(SCRATCHKeyTypeMapper.fromKey(node.getString("codeSousSujet"), Notification.SousSujet.values(), null));
		// A missing or null message stays null here, and validateNonnull then throws
		// SCRATCHModelNullFieldException naming it.
		result.setMessage(node.getNullableString("message"));
		result.setUrlTemplate(node.getNullableString("urlTemplate"));
		// Defaults must come before validation; reversed, a missing or unmatched code would be
		// reported as a null field.
		result.applyDefaults();
		return result.validateNonnull();
	}

	public static List<Notification> toList(SCRATCHJsonArray array) {
		if (array == null) {
			return null;
		}

		List<Notification> result = new ArrayList<>();
		// Each element goes through toObject, so one invalid element throws for the whole array;
		// the list returned cannot be modified.
		for (int i = 0; i < array.size(); i++) {
			result.add(toObject(array.getNode(i)));
		}
		return Collections.unmodifiableList(result);
	}

	public static SCRATCHJsonNode fromObject(Notification source) {
		return fromObject(source, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
	}

	public static SCRATCHJsonNode fromObject(Notification source, SCRATCHMutableJsonNode result) {
		// The target node is checked before the null-source shortcut, so a null target fails even
		// when source is null.
		Validate.notNull(result);
		if (source == null) { return null; }

		result.setDate("dateHeureUtc", source.dateHeureUtc());
		// Writes the constant's key rather than its name. A null codeSujet or codeSousSujet throws
		// NullPointerException here, since no defaults are applied on this path.
		result.setString("codeSujet", source.codeSujet().getKey());
		result.setString("codeSousSujet", source.codeSousSujet().getKey());
		result.setString("message", source.message());
		result.setString("urlTemplate", source.urlTemplate());

		return result;
	}

	public static SCRATCHJsonArray fromList(List<Notification> source) {
		if (source == null) {
			return null;
		}

		// Each element gets its own new node from the configured JSON factory.
		SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
		for (Notification obj : source) {
			result.addNode(fromObject(obj));
		}
		return result;
	}

	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Notification>> {
		@Override
		public List<Notification> mapObject(SCRATCHJsonRootNode rootNode) {
			// The root must be an array; each element is read by the same toObject used for single
			// notifications.
			return toList(rootNode.getArray());
		}

		@Override
		public String objectToString(List<Notification> object) {
			return fromList(object).toString();
		}
	}

}

/*
 * Converts NotificationRegistration values to and from JSON, with ListMapper handling arrays of
 * them. toObject reads idAbonnement into a blank NotificationRegistrationImpl and then runs
 * applyDefaults and validateNonnull, so a node without idAbonnement throws. fromObject writes that
 * one field back under the same name.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotificationRegistrationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<NotificationRegistration> {

	@Override
	public NotificationRegistration mapObject(SCRATCHJsonRootNode rootNode) {
		return toObject(rootNode.getObject());
	}

	@Override
	public String objectToString(NotificationRegistration object) {
		return fromObject(object).toString();
	}

	public static NotificationRegistration toObject(SCRATCHJsonNode node) {
		// A null node maps to null rather than to an empty registration.
		if (node == null) { return null; }

		NotificationRegistrationImpl result = new NotificationRegistrationImpl();
		// An absent or null idAbonnement stays null here and makes validateNonnull throw below.
		result.setIdAbonnement(node.getNullableString("idAbonnement"));
		result.applyDefaults();
		return result.validateNonnull();
	}

	public static List<NotificationRegistration> toList(SCRATCHJsonArray array) {
		if (array == null) {
			return null;
		}

		List<NotificationRegistration> result = new ArrayList<>();
		for (int i = 0; i < array.size(); i++) {
			// One invalid element throws for the whole array; the list returned cannot be
			// modified.
			result.add(toObject(array.getNode(i)));
		}
		return Collections.unmodifiableList(result);
	}

	public static SCRATCHJsonNode fromObject(NotificationRegistration source) {
		return fromObject(source, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
	}

	public static SCRATCHJsonNode fromObject(NotificationRegistration source, SCRATCHMutableJsonNode result) {
		// The target node is checked before the null-source shortcut, so a null target fails even
		// when source is null.
		Validate.notNull(result);
		if (source == null) { return null; }

		result.setString("idAbonnement", source.idAbonnement());

		return result;
	}

	public static SCRATCHJsonArray fromList(List<NotificationRegistration> source) {
		if (source == null) {
			return null;
		}

		// Each element is written into its own new node from the configured JSON factory.
		SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
		for (NotificationRegistration obj : source) {
			result.addNode(fromObject(obj));
		}
		return result;
	}

	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<NotificationRegistration>> {
		@Override
		public List<NotificationRegistration> mapObject(SCRATCHJsonRootNode rootNode) {
			// The root must be an array; elements are read by toObject.
			return toList(rootNode.getArray());
		}

		@Override
		public String objectToString(List<NotificationRegistration> object) {
			return fromList(object).toString();
		}
	}

}

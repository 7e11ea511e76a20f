/*
 * Converts between JSON nodes and payload models, carrying the single "operations" key as a JSON
 * array. Both directions hand that array to the operation mapper's list methods, so each element
 * is read or written under the operation rules, including the check on op and path. The list
 * methods here apply the single-object methods to each element, and ListMapper plugs them into the
 * bidirectional mapper base for a JSON array root.
 */
package ca.quavavia.mozaik.portail.model.notification;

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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AzureNotificationUpdateInstallationPayloadMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AzureNotificationUpdateInstallationPayload> {
	@Override
	public AzureNotificationUpdateInstallationPayload mapObject(SCRATCHJsonRootNode jsonRootNode) {
		return toObject(jsonRootNode.getObject());
	}

	@Override
	public String objectToString(AzureNotificationUpdateInstallationPayload entity) {
		return fromObject(entity).toString();
	}

	@Nullable
	public static AzureNotificationUpdateInstallationPayload toObject(@Nullable SCRATCHJsonNode jsonNode) {
		if (jsonNode == null) {
			return null;
		}

		AzureNotificationUpdateInstallationPayloadImpl instance = new AzureNotificationUpdateInstallationPayloadImpl();
		// An operation lacking op or path makes the operation mapper throw, so the whole payload
		// read fails rather than skipping that entry.
		instance.setOperations(AzureNotificationUpdateInstallationOperationMapper.toList(jsonNode.getJsonArray("operations")));
		instance.applyDefaults();

		// No validateNonnull call; the payload has no required fields, so that call would check
		// nothing.
		return instance;
	}

	@Nullable
	public static List<AzureNotificationUpdateInstallationPayload> toList(@Nullable SCRATCHJsonArray jsonArray) {
		if (jsonArray == null) {
			return null;
		}

		List<AzureNotificationUpdateInstallationPayload> result = new ArrayList<>();
		for (int i = 0; i < jsonArray.size(); i++) {
			result.add(toObject(jsonArray.getNode(i)));
		}
		// The result keeps array order and is unmodifiable.
		return Collections.unmodifiableList(result);
	}

	@Nullable
	public static SCRATCHJsonNode fromObject(@Nullable AzureNotificationUpdateInstallationPayload instance) {
		final SCRATCHMutableJsonNode jsonNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
		return fromObject(instance, jsonNode);
	}

	@Nullable
	public static SCRATCHJsonNode fromObject(@Nullable AzureNotificationUpdateInstallationPayload instance, @Nonnull SCRATCHMutableJsonNode jsonNode) {
		// As in the operation mapper, the node check comes before the null-instance check.
		Validate.notNull(jsonNode);
		if (instance == null) {
			return null;
		}

		// A null operations list reaches setJsonArray as null, because fromList returns null for a
		// null list.
		jsonNode.setJsonArray("operations", AzureNotificationUpdateInstallationOperationMapper.fromList(instance.operations()));

		return jsonNode;
	}

	@Nullable
	public static SCRATCHJsonArray fromList(@Nullable List<AzureNotificationUpdateInstallationPayload> list) {
		if (list == null) {
			return null;
		}

		SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
		for (AzureNotificationUpdateInstallationPayload item : list) {
			// Each payload is written to a fresh node from the factory.
			jsonArray.addNode(fromObject(item));
		}
		return jsonArray;
	}

	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AzureNotificationUpdateInstallationPayload>> {
		@Override
		public List<AzureNotificationUpdateInstallationPayload> mapObject(SCRATCHJsonRootNode jsonRootNode) {
			return AzureNotificationUpdateInstallationPayloadMapper.toList(jsonRootNode.getArray());
		}

		@Override
		public String objectToString(List<AzureNotificationUpdateInstallationPayload> object) {
			return AzureNotificationUpdateInstallationPayloadMapper.fromList(object).toString();
		}
	}
}

/*
 * Converts between JSON nodes and operation models field by field, under the keys "op", "path" and
 * "value". Reading fills an Impl through its setters, then rejects a node that lacks op or path by
 * calling validateNonnull. Writing copies the three accessor values into a mutable node from the
 * configured JSON factory. The list methods apply the single-object methods to each element, and
 * ListMapper plugs them into the bidirectional mapper base for a JSON array root.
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

public class AzureNotificationUpdateInstallationOperationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AzureNotificationUpdateInstallationOperation> {
	@Override
	public AzureNotificationUpdateInstallationOperation mapObject(SCRATCHJsonRootNode jsonRootNode) {
		return toObject(jsonRootNode.getObject());
	}

	@Override
	public String objectToString(AzureNotificationUpdateInstallationOperation entity) {
		return fromObject(entity).toString();
	}

	/**
	 * A null node yields null. Otherwise the result is the validated instance, so a missing "op"
	 * or "path" key throws SCRATCHModelNullFieldException instead of returning a partial object.
	 */
	@Nullable
	public static AzureNotificationUpdateInstallationOperation toObject(@Nullable SCRATCHJsonNode jsonNode) {
		if (jsonNode == null) {
			return null;
		}

		AzureNotificationUpdateInstallationOperationImpl instance = new AzureNotificationUpdateInstallationOperationImpl();
		instance.setOp(jsonNode.getNullableString("op"));
		instance.setPath(jsonNode.getNullableString("path"));
		instance.setValue(jsonNode.getNullableString("value"));
		instance.applyDefaults();

		return instance.validateNonnull();
	}

	@Nullable
	public static List<AzureNotificationUpdateInstallationOperation> toList(@Nullable SCRATCHJsonArray jsonArray) {
		if (jsonArray == null) {
			return null;
		}

		// Elements keep array order, and the returned list is unmodifiable, so callers must copy
		// it before adding to it.
		List<AzureNotificationUpdateInstallationOperation> result = new ArrayList<>();
		for (int i = 0; i < jsonArray.size(); i++) {
			result.add(toObject(jsonArray.getNode(i)));
		}
		return Collections.unmodifiableList(result);
	}

	@Nullable
	public static SCRATCHJsonNode fromObject(@Nullable AzureNotificationUpdateInstallationOperation instance) {
		final SCRATCHMutableJsonNode jsonNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
		return fromObject(instance, jsonNode);
	}

	@Nullable
	public static SCRATCHJsonNode fromObject(@Nullable AzureNotificationUpdateInstallationOperation instance, @Nonnull SCRATCHMutableJsonNode jsonNode) {
		// The node check runs before the null-instance check, so a null node fails even when
		// instance is null.
		Validate.notNull(jsonNode);
		if (instance == null) {
			return null;
		}

		// Writes into the caller's node and returns that same node, so keys already on it stay
		// alongside these three.
		jsonNode.setString("op", instance.op());
		jsonNode.setString("path", instance.path());
		jsonNode.setString("value", instance.value());

		return jsonNode;
	}

	@Nullable
	public static SCRATCHJsonArray fromList(@Nullable List<AzureNotificationUpdateInstallationOperation> list) {
		if (list == null) {
			return null;
		}

		SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
		for (AzureNotificationUpdateInstallationOperation item : list) {
			// Each element gets a fresh node from the factory through the one-argument fromObject.
			jsonArray.addNode(fromObject(item));
		}
		return jsonArray;
	}

	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AzureNotificationUpdateInstallationOperation>> {
		@Override
		public List<AzureNotificationUpdateInstallationOperation> mapObject(SCRATCHJsonRootNode jsonRootNode) {
			return AzureNotificationUpdateInstallationOperationMapper.toList(jsonRootNode.getArray());
		}

		@Override
		public String objectToString(List<AzureNotificationUpdateInstallationOperation> object) {
			return AzureNotificationUpdateInstallationOperationMapper.fromList(object).toString();
		}
	}
}

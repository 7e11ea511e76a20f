/*
 * Converts Intervention models to and from JSON nodes for HTTP bodies. Reading runs mapObject to
 * toObject, which fills an InterventionImpl field by field, applies defaults and then validates
 * required fields. Writing runs objectToString to fromObject, which sets each property on a
 * mutable node. ListMapper, toList and fromList apply the same per-element conversion to arrays,
 * and author nodes go through AuteurMapper.
 */
package ca.quavavia.mozaik.portail.model.application.communication;

import ca.quavavia.mozaik.portail.service.serializer.DateTimeLocalDeserializer;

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

import javax.annotation.Nullable;

public class InterventionMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Intervention> {
	/**
	 * A single deserializer instance is shared by every call for the three date properties.
	 */
	private static DateTimeLocalDeserializer dateTimeLocalDeserializer =
			new DateTimeLocalDeserializer();

	@Override
	public Intervention mapObject(SCRATCHJsonRootNode rootNode) {
		return toObject(rootNode.getObject());
	}

	@Override
	public String objectToString(Intervention object) {
		return fromObject(object).toString();
	}
	
	@Nullable
	public static Intervention toObject(SCRATCHJsonNode objectNode) {
		// An absent node yields null rather than an empty model.
		if (objectNode == null) {
			return null;
		}

		InterventionImpl model = new InterventionImpl();
		model.setCategorie(objectNode.getNullableString("categorie"));
		model.setAuteur(AuteurMapper.toObject(objectNode.getJsonNode("auteur")));
		model.setContenu(objectNode.getNullableString("contenu"));
		model.setDateIntervention(dateTimeLocalDeserializer.deserialize(objectNode, "dateIntervention"));
		model.setDateDebutIntervention(dateTimeLocalDeserializer.deserialize(objectNode, "dateDebutIntervention"));
		model.setDateFinIntervention(dateTimeLocalDeserializer.deserialize(objectNode, "dateFinIntervention"));
		model.setTermine(objectNode.getNullableBoolean("termine"));
		// Must run before validation: a missing "contenu" gets a default here, so only a missing
		// "termine" makes validateNonnull throw.
		model.applyDefaults();

		return model.validateNonnull();
	}

	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Intervention>> {
		@Override
		public List<Intervention> mapObject(SCRATCHJsonRootNode rootNode) {
			return toList(rootNode.getArray());
		}

		@Override
		public String objectToString(List<Intervention> object) {
			return fromList(object).toString();
		}
	}

	/**
	 * Keeps the array's order, and an empty array gives an empty list. The list is unmodifiable,
	 * so add or remove throws UnsupportedOperationException.
	 */
	@Nullable
	public static List<Intervention> toList(@Nullable SCRATCHJsonArray objectArray) {
		if (objectArray == null) {
			return null;
		}

		List<Intervention> objectList = new ArrayList<>();
		for (int i = 0; i < objectArray.size(); i++) {
			objectList.add(toObject(objectArray.getNode(i)));
		}
		return Collections.unmodifiableList(objectList);
	}

	@Nullable
	public static SCRATCHJsonNode fromObject(@Nullable Intervention object) {
		return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
	}

	@Nullable
	public static SCRATCHJsonNode fromObject(@Nullable Intervention object, SCRATCHMutableJsonNode objectNode) {
		// The target node is checked before the model, so the node must be supplied even when
		// object is null.
		Validate.notNull(objectNode);

		// A null model returns null and leaves the node untouched.
		if (object == null) {
			return null;
		}

		objectNode.setString("categorie", object.categorie());
		objectNode.setJsonNode("auteur", AuteurMapper.fromObject(object.auteur()));
		objectNode.setString("contenu", object.contenu());
		objectNode.setDate("dateIntervention", object.dateIntervention());
		objectNode.setDate("dateDebutIntervention", object.dateDebutIntervention());
		objectNode.setDate("dateFinIntervention", object.dateFinIntervention());
		objectNode.setBoolean("termine", object.termine());

		return objectNode;
	}

	/**
	 * Keeps element order. A null list gives null, and an empty list gives an empty array.
	 */
	@Nullable
	public static SCRATCHJsonArray fromList(@Nullable List<Intervention> object) {
		if (object == null) {
			return null;
		}

		SCRATCHMutableJsonArray objectArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
		for (Intervention obj : object) {
			objectArray.addNode(fromObject(obj));
		}
		return objectArray;
	}
}

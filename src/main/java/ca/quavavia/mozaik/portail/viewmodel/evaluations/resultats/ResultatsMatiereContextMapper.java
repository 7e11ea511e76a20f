/*
 * Converts subject results contexts to and from SCRATCH JSON nodes, one JSON key per field with
 * the same name. Reading builds an instance through setters and then runs validateNonnull, so
 * input without fiche or idMatiereEleve fails. Writing fills a mutable node. The nested ListMapper
 * does the same for a top-level JSON array.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats;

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

public class ResultatsMatiereContextMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ResultatsMatiereContext> {

	@Override
	public ResultatsMatiereContext mapObject(final SCRATCHJsonRootNode object) {
		return toObject(object.getObject());
	}

	@Override
	public String objectToString(final ResultatsMatiereContext object) {
		return fromObject(object).toString();
	}

	/**
	 * A null node maps to null. Values are read with the nullable getters and checked last, so a
	 * node lacking fiche or idMatiereEleve ends in SCRATCHModelNullFieldException from
	 * validateNonnull.
	 */
	public static ResultatsMatiereContext toObject(final SCRATCHJsonNode node) {
		if (node == null) { return null; }

		final ResultatsMatiereContextImpl object = new ResultatsMatiereContextImpl();

		object.setFiche(node.getNullableInt("fiche"));
		object.setCodeMatiere(node.getNullableString("codeMatiere"));
		object.setGroupe(node.getNullableString("groupe"));
		object.setTitle(node.getNullableString("title"));
		object.setIdGroupe(node.getNullableString("idGroupe"));
		object.setIdMatiereEleve(node.getNullableInt("idMatiereEleve"));

		object.applyDefaults();

		return object.validateNonnull();
	}

	/**
	 * A null array gives null, not an empty list. An element that fails validation throws, and no
	 * partial list is returned. The result cannot be modified.
	 */
	public static List<ResultatsMatiereContext> toList(final SCRATCHJsonArray array) {
		if (array == null) { return null; }

		final List<ResultatsMatiereContext> list = new ArrayList<>();

		for (int i = 0; i < array.size(); i++) {
			list.add(toObject(array.getNode(i)));
		}

		return Collections.unmodifiableList(list);
	}

	public static SCRATCHJsonNode fromObject(final ResultatsMatiereContext object) {
		return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
	}

	public static SCRATCHJsonNode fromObject(final ResultatsMatiereContext object, final SCRATCHMutableJsonNode node) {
		// The node is checked before the object, so a null node fails even when the object is
		// null; a null object returns null and leaves the node untouched.
		Validate.notNull(node);

		if (object == null) { return null; }

		node.setInt("fiche", object.fiche());
		node.setString("codeMatiere", object.codeMatiere());
		node.setString("groupe", object.groupe());
		node.setString("title", object.title());
		node.setString("idGroupe", object.idGroupe());
		node.setInt("idMatiereEleve", object.idMatiereEleve());

		return node;
	}

	public static SCRATCHJsonArray fromList(final List<ResultatsMatiereContext> list) {
		if (list == null) { return null; }

		final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

		for (final ResultatsMatiereContext value : list) {
			array.addNode(fromObject(value));
		}

		return array;
	}

	/**
	 * Used when the JSON root is an array of contexts; each element goes through toObject and
	 * fromObject above.
	 */
	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ResultatsMatiereContext>> {

		@Override
		public List<ResultatsMatiereContext> mapObject(final SCRATCHJsonRootNode object) {
			return ResultatsMatiereContextMapper.toList(object.getArray());
		}

		@Override
		public String objectToString(final List<ResultatsMatiereContext> object) {
			return ResultatsMatiereContextMapper.fromList(object).toString();
		}

	}

}

/*
 * Converts DevoirLecon objects to and from SCRATCH JSON nodes, both singly and as lists, and
 * connects to the HTTP layer through mapObject and objectToString. Reading builds a
 * DevoirLeconImpl field by field: the JSON key idDevLec becomes id, dates go through
 * DateDeserializer, and nested arrays go through LienMapper and DocumentMapper, after which
 * defaults are applied and the result is validated. Writing uses the same keys, so a written node
 * reads back under the same names.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DevoirLeconMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<DevoirLecon> {

    /**
     * One deserializer shared by every call to the static toObject.
     */
    private static DateDeserializer dateDeserializer = new DateDeserializer();

    @Override
    public DevoirLecon mapObject(SCRATCHJsonRootNode node) {
        // Reads the root as one object node and hands it to toObject.
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(DevoirLecon object) {
        return fromObject(object).toString();
    }

    @Nullable
    public static DevoirLecon toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        final DevoirLeconImpl instance = new DevoirLeconImpl();
        // The id comes from the key idDevLec, not id; keep this in step with fromObject.
        instance.setId(node.getNullableString("idDevLec"));
        instance.setTitre(node.getNullableString("titre"));
        instance.setDateDebut(dateDeserializer.deserialize(node, "dateDebut"));
        instance.setDateFin(dateDeserializer.deserialize(node, "dateFin"));
        instance.setCategorie(node.getNullableString("categorie"));
        instance.setCategorieCouleur(node.getNullableString("categorieCouleur"));
        instance.setDetail(node.getNullableString("detail"));
        instance.setLiens(LienMapper.toList(node.getJsonArray("liens")));
        instance.setDocuments(DocumentMapper.toList(node.getJsonArray("documents")));
        instance.setTermine(node.getNullableBoolean("termine"));
        instance.setFaitALaMaison(node.getNullableBoolean("faitALaMaison"));
        instance.setEvaluee(node.getNullableBoolean("evaluee"));
        instance.setPeriode(node.getNullableInt("periode"));
        // Defaults must run before validation: a null detail, list or flag gets filled in, while a
        // null id or titre makes validateNonnull throw SCRATCHModelNullFieldException.
        instance.applyDefaults();
        return instance.validateNonnull();
    }

    @Nullable
    public static List<DevoirLecon> toList(@Nullable SCRATCHJsonArray jsonArray) {
        // A null array gives null, not an empty list; otherwise the result keeps the array's order
        // and cannot be modified.
        if (jsonArray == null) {
            return null;
        }
        final List<DevoirLecon> objects = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); ++i) {
            objects.add(toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(objects);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable DevoirLecon value) {
        // Writes into a fresh mutable node from the configured JSON factory.
        return fromObject(value, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable DevoirLecon value, @Nonnull SCRATCHMutableJsonNode node) {
        // The node argument is validated before the null-value check runs.
        Validate.notNull(node);
        if (value == null) {
            return null;
        }
        // Keys must match those read in toObject; id is written as idDevLec.
        node.setString("idDevLec", value.id());
        node.setString("titre", value.titre());
        node.setDate("dateDebut", value.dateDebut());
        node.setDate("dateFin", value.dateFin());
        node.setString("categorie", value.categorie());
        node.setString("categorieCouleur", value.categorieCouleur());
        node.setString("detail", value.detail());
        node.setJsonArray("liens", LienMapper.fromList(value.liens()));
        node.setJsonArray("documents", DocumentMapper.fromList(value.documents()));
        node.setBoolean("termine", value.termine());
        node.setBoolean("faitALaMaison", value.faitALaMaison());
        node.setBoolean("evaluee", value.evaluee());
        node.setInt("periode", value.periode());
        return node;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<DevoirLecon> values) {
        // Null input yields null; otherwise elements are written in list order.
        if (values == null) {
            return null;
        }
        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (DevoirLecon value : values) {
            jsonArray.addNode(fromObject(value));
        }
        return jsonArray;
    }

    /**
     * Performs the same conversion for a JSON array root, delegating to toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<DevoirLecon>> {

        @Override
        public List<DevoirLecon> mapObject(SCRATCHJsonRootNode node) {
            return DevoirLeconMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(List<DevoirLecon> object) {
            return DevoirLeconMapper.fromList(object).toString();
        }
    }
}

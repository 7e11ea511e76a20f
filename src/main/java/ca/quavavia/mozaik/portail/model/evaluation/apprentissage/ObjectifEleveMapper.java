/*
 * Converts ObjectifEleve values to and from SCRATCH JSON nodes, either one object or a list at a
 * time. Reading goes from mapObject to toObject, which copies each JSON key into a new
 * ObjectifEleveImpl, fills defaults and then checks the non-null fields. toList applies toObject
 * to each array element. Writing goes from objectToString to fromObject, which writes the same
 * five keys into a new or supplied mutable node, and fromList gathers those nodes into a new
 * array. The nested ListMapper plugs the list forms into the same HTTP mapper base.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.json.map.SCRATCHJsonMapperImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ObjectifEleveMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ObjectifEleve> {
    @Override
    public ObjectifEleve mapObject(SCRATCHJsonRootNode rootNode) {
        // Reads the root as an object node; if that is null, toObject returns null instead of
        // failing.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(ObjectifEleve object) {
        // A null object makes fromObject return null, so the toString call here then throws
        // NullPointerException instead of producing text.
        return fromObject(object).toString();
    }

    public static ObjectifEleve toObject(SCRATCHJsonNode rootNode) {
        if (rootNode == null) { return null; }
        ObjectifEleveImpl instance = new ObjectifEleveImpl();
        instance.setCodeMatiere(rootNode.getNullableString("codeMatiere"));
        instance.setNumero(rootNode.getNullableString("numero"));
        instance.setDescription(rootNode.getNullableString("description"));
        instance.setDescriptionAbregee(rootNode.getNullableString("descriptionAbregee"));
        // The library helper turns the JSON array into a list of Integer values, so the field
        // never holds raw JSON nodes.
        instance.setEtapesEvaluees(SCRATCHJsonMapperImpl.jsonArrayToNullableIntegerList(rootNode.getJsonArray("etapesEvaluees")));
        // applyDefaults runs before validateNonnull so that any field with a default is filled
        // before the null check. Swapping the two would reject input that a default could have
        // completed.
        return instance.applyDefaults().validateNonnull();
    }

    public static List<ObjectifEleve> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<ObjectifEleve> resultList = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            // A null node from getNode becomes a null entry, because toObject returns null for it,
            // so indexes stay aligned with the JSON array.
            resultList.add(toObject(jsonArray.getNode(i)));
        }
        // The wrapper makes the result read-only, so callers cannot add or remove entries.
        return Collections.unmodifiableList(resultList);
    }

    public static SCRATCHJsonNode fromObject(ObjectifEleve object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(ObjectifEleve object, SCRATCHMutableJsonNode resultNode) {
        // The node is checked before the object, so a null node fails even when the object is
        // null.
        Validate.notNull(resultNode);

        // A null object yields null and leaves the supplied node untouched, rather than producing
        // an empty object.
        if (object == null) { return null; }
        resultNode.setString("codeMatiere", object.codeMatiere());
        resultNode.setString("numero", object.numero());
        resultNode.setString("description", object.description());
        resultNode.setString("descriptionAbregee", object.descriptionAbregee());
        resultNode.setJsonArray("etapesEvaluees", SCRATCHJsonMapperImpl.integerListToJsonArray(object.etapesEvaluees()));
        return resultNode;
    }

    public static SCRATCHJsonArray fromList(List<ObjectifEleve> objectList) {
        if (objectList == null) {
            return null;
        }
        SCRATCHMutableJsonArray resultArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (ObjectifEleve object : objectList) {
            // Each element gets its own new node. A null element passes null to addNode.
            resultArray.addNode(fromObject(object));
        }
        return resultArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ObjectifEleve>> {
        @Override
        public List<ObjectifEleve> mapObject(SCRATCHJsonRootNode rootNode) {
            // The list form expects the root to be an array rather than an object.
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<ObjectifEleve> objectList) {
            return fromList(objectList).toString();
        }
    }
}

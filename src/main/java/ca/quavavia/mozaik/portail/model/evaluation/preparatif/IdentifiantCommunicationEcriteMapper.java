/*
 * Converts IdentifiantCommunicationEcrite values to and from SCRATCH JSON nodes through static
 * helpers. The instance methods and the nested ListMapper hand single objects and arrays to those
 * helpers. Reading goes through toObject, which builds an IdentifiantCommunicationEcriteImpl from
 * the id and description keys. Writing goes through fromObject, which sets the same two keys on a
 * mutable node from the configured JSON factory.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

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

public class IdentifiantCommunicationEcriteMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IdentifiantCommunicationEcrite> {
    @Override
    public IdentifiantCommunicationEcrite mapObject(SCRATCHJsonRootNode object) {
        return toObject(object.getObject());
    }

    @Override
    public String objectToString(IdentifiantCommunicationEcrite object) {
        // A null object makes fromObject return null, and the toString call then throws
        // NullPointerException.
        return fromObject(object).toString();
    }

    public static IdentifiantCommunicationEcrite toObject(SCRATCHJsonNode object) {
        if (object == null) {
            return null;
        }

        IdentifiantCommunicationEcriteImpl generatedResult = new IdentifiantCommunicationEcriteImpl();
        // Missing keys come back as null through getNullableString, and no validateNonnull call
        // follows because neither field is required.
        generatedResult.setId(object.getNullableString("id"));
        generatedResult.setDescription(object.getNullableString("description"));

        generatedResult.applyDefaults();

        return generatedResult;
    }

    public static List<IdentifiantCommunicationEcrite> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<IdentifiantCommunicationEcrite> result = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            result.add(toObject(array.getNode(i)));
        }
        // A null array gives null and an empty array gives an empty list; the list returned cannot
        // be modified.
        return Collections.unmodifiableList(result);
    }



    public static SCRATCHJsonNode fromObject(IdentifiantCommunicationEcrite object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(IdentifiantCommunicationEcrite object, SCRATCHMutableJsonNode objectNode) {
        // The node is checked before the object, so a null node fails even when the object is
        // null.
        Validate.notNull(objectNode);

        if (object == null) {
            return null;
        }

        // setString is called for both keys whatever their value, and the node decides how a null
        // value is stored.
        objectNode.setString("id", object.id());
        objectNode.setString("description", object.description());

        return objectNode;
    }

    public static SCRATCHJsonArray fromList(List<IdentifiantCommunicationEcrite> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (IdentifiantCommunicationEcrite item : list) {
            array.addNode(fromObject(item));
        }
        return array;
    }

    /**
     * Handles a top-level JSON array by reading it with getArray and passing it to the static list
     * helpers.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IdentifiantCommunicationEcrite>> {

        @Override
        public List<IdentifiantCommunicationEcrite> mapObject(SCRATCHJsonRootNode object) {
            return IdentifiantCommunicationEcriteMapper.toList(object.getArray());
        }

        @Override
        public String objectToString(List<IdentifiantCommunicationEcrite> object) {
            return IdentifiantCommunicationEcriteMapper.fromList(object).toString();
        }
    }
}

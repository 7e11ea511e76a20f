/*
 * Converts Base values to and from SCRATCH JSON. toObject reads the codeLegende and editable keys
 * into a new BaseImpl and applies defaults. fromObject writes the same two keys into a new or
 * supplied mutable node. toList and fromList map arrays element by element, and ListMapper exposes
 * the list forms through the HTTP mapper base.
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

public class BaseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Base> {
    @Override
    public Base mapObject(SCRATCHJsonRootNode rootNode) {
        // Reads the root as an object node; a null node gives a null result.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(Base object) {
        // A null object makes fromObject return null, and the toString call then throws
        // NullPointerException.
        return fromObject(object).toString();
    }

    public static Base toObject(SCRATCHJsonNode rootNode) {
        if (rootNode == null) { return null; }
        BaseImpl instance = new BaseImpl();
        instance.setCodeLegende(rootNode.getNullableString("codeLegende"));
        instance.setEditable(rootNode.getNullableBoolean("editable"));
        // No validateNonnull call follows. BaseImpl has no non-null fields, so that check could
        // not fail anyway.
        return instance.applyDefaults();
    }

    public static List<Base> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<Base> resultList = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            // A null element node yields a null entry, which keeps positions aligned with the
            // array.
            resultList.add(toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(resultList);
    }

    public static SCRATCHJsonNode fromObject(Base object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(Base object, SCRATCHMutableJsonNode resultNode) {
        // The node is checked first, so a null node fails even for a null object.
        Validate.notNull(resultNode);

        if (object == null) { return null; }
        resultNode.setString("codeLegende", object.codeLegende());
        // Writes the Boolean object as it stands, which may be null.
        resultNode.setBoolean("editable", object.editable());
        return resultNode;
    }

    public static SCRATCHJsonArray fromList(List<Base> objectList) {
        if (objectList == null) {
            return null;
        }
        SCRATCHMutableJsonArray resultArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Base object : objectList) {
            // Each element gets a fresh node. A null element passes null to addNode.
            resultArray.addNode(fromObject(object));
        }
        return resultArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Base>> {
        @Override
        public List<Base> mapObject(SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<Base> objectList) {
            return fromList(objectList).toString();
        }
    }
}

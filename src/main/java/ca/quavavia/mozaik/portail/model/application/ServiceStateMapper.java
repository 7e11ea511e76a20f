/*
 * Converts ServiceState values to and from JSON nodes that carry a single maintenance flag. The
 * static toObject and fromObject handle one object, and toList and fromList loop over them element
 * by element. The instance methods mapObject and objectToString, and the nested ListMapper for
 * lists, connect these statics to the bidirectional HTTP mapper base. A null node, array or list
 * given to toObject, toList or fromList returns null.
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

public class ServiceStateMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ServiceState> {

    @Override
    public ServiceState mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(ServiceState object) {
        return fromObject(object).toString();
    }

    public static ServiceState toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        // The key is read as a nullable boolean, so a missing maintenance value reaches the setter
        // as null before applyDefaults runs on the new instance.
        ServiceStateImpl impl = new ServiceStateImpl();
        impl.setMaintenance(node.getNullableBoolean("maintenance"));
        impl.applyDefaults();

        return impl;
    }

    public static List<ServiceState> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<ServiceState> list = new ArrayList<>();

        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(toObject(jsonArray.getNode(i)));
        }

        // Returns a read-only view whose order follows the JSON array, so callers cannot add or
        // remove states.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(ServiceState object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(ServiceState object, SCRATCHMutableJsonNode node) {
        // The node is checked before the null-object test, so a null node fails even when object
        // is null.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        node.setBoolean("maintenance", object.maintenance());
        return node;
    }

    public static SCRATCHJsonArray fromList(List<ServiceState> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (ServiceState o : list) {
            array.addNode(fromObject(o));
        }

        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ServiceState>> {

        @Override
        public List<ServiceState> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return ServiceStateMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<ServiceState> objectList) {
            return ServiceStateMapper.fromList(objectList).toString();
        }

    }

}

/*
 * Converts between JSON nodes and Tenant objects, one at a time or as lists, using the keys id and
 * nom. Reading fills a TenantImpl and then runs applyDefaults and validateNonnull, so a node whose
 * id or nom reads as null throws SCRATCHModelNullFieldException instead of yielding a partial
 * object. Writing copies the two accessors into a mutable node. The instance methods and
 * ListMapper adapt these static helpers to the framework's HTTP mapper base class.
 */
package ca.quavavia.mozaik.portail.model.auth;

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

public class TenantMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Tenant> {

    public Tenant mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    public String objectToString(Tenant object) {
        return fromObject(object).toString();
    }

    /**
     * A null node maps to null. Only a present node goes through validation.
     */
    public static Tenant toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        TenantImpl object = new TenantImpl();
        object.setId(node.getNullableString("id"));
        object.setNom(node.getNullableString("nom"));
        return object.applyDefaults().validateNonnull();
    }

    /**
     * Each element goes through toObject, so one invalid element throws and the whole list is
     * lost. Otherwise the result is read-only and keeps the array's order.
     */
    public static List<Tenant> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<Tenant> itemsList = new ArrayList<Tenant>();
        for (int i = 0; i < array.size(); i++) {
            itemsList.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(itemsList);
    }

    public static SCRATCHJsonNode fromObject(Tenant object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Validate.notNull runs before the null-object shortcut, so the node argument is checked even
     * when object is null.
     */
    public static SCRATCHJsonNode fromObject(Tenant object, SCRATCHMutableJsonNode mutableNode) {
        Validate.notNull(mutableNode);

        if (object == null) {
            return null;
        }

        mutableNode.setString("id", object.id());
        mutableNode.setString("nom", object.nom());
        return mutableNode;
    }

    public static SCRATCHJsonArray fromList(List<Tenant> objectList) {
        if (objectList == null) {
            return null;
        }
        // Each call creates a new array, and every element is written into its own new node by the
        // one-argument fromObject.
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Tenant object : objectList) {
            array.addNode(fromObject(object));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Tenant>> {

        @Override
        public List<Tenant> mapObject(SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<Tenant> objectList) {
            return fromList(objectList).toString();
        }
    }
}

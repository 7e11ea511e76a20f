/*
 * Converts PushNotification objects to and from JSON nodes, singly and as arrays, for the HTTP
 * JSON mapper base class. The static toObject and fromObject do the field work, and the instance
 * overrides and the nested ListMapper delegate to them. Reading builds a PushNotificationImpl
 * through setters, applies defaults, then validates, so a missing required field ends in an
 * exception, not a partial object. Null input nodes, arrays and objects map to null.
 */
package ca.quavavia.mozaik.portail.model.notification;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.entity.SCRATCHKeyTypeMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PushNotificationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PushNotification> {

    @Override
    public PushNotification mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(PushNotification pushNotification) {
        return fromObject(pushNotification).toString();
    }

    public static PushNotification toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        PushNotificationImpl pushNotification = new PushNotificationImpl();
        // The "type" key is matched against Type.values(), with null passed as the fallback; a
        // null result here is replaced by applyDefaults below.
        pushNotification.setType(SCRATCHKeyTypeMapper.<PushNotification.Type>fromKey(node.getString("type"), PushNotification.Type.values(), null));
        pushNotification.setFiche(node.getNullableInt("fiche"));
        pushNotification.setCodeOrganisme(node.getNullableString("codeOrganisme"));
        pushNotification.setUrlTemplate(node.getNullableString("urlTemplate"));

        // Must run before validateNonnull: reversed, a missing type would be reported as a null
        // field instead of receiving its default.
        pushNotification.applyDefaults();
        return pushNotification.validateNonnull();
    }

    public static List<PushNotification> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<PushNotification> pushNotifications = new ArrayList<PushNotification>();
        for (int i = 0; i < jsonArray.size(); i++) {
            // Any element that fails validation throws and aborts the whole list; the returned
            // list is read-only.
            pushNotifications.add(toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(pushNotifications);
    }

    public static SCRATCHJsonNode fromObject(PushNotification pushNotification) {
        return fromObject(pushNotification, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(PushNotification pushNotification, SCRATCHMutableJsonNode mutableJsonNode) {
        // The target node is checked before the object, so a null target fails even when the
        // object is null.
        Validate.notNull(mutableJsonNode);

        if (pushNotification == null) {
            return null;
        }

        // getKey() is called on type() directly, so the object must have a type set, as toObject
        // and Builder.build ensure through applyDefaults.
        mutableJsonNode.setString("type", pushNotification.type().getKey());
        mutableJsonNode.setInt("fiche", pushNotification.fiche());
        mutableJsonNode.setString("codeOrganisme", pushNotification.codeOrganisme());
        mutableJsonNode.setString("urlTemplate", pushNotification.urlTemplate());

        return mutableJsonNode;
    }

    public static SCRATCHJsonArray fromList(List<PushNotification> pushNotifications) {
        if (pushNotifications == null) {
            return null;
        }

        SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PushNotification pushNotification : pushNotifications) {
            // fromObject returns null for a null element, and that null is what gets passed to
            // addNode.
            mutableJsonArray.addNode(fromObject(pushNotification));
        }

        return mutableJsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PushNotification>> {
        @Override
        public List<PushNotification> mapObject(SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<PushNotification> pushNotifications) {
            return fromList(pushNotifications).toString();
        }
    }
}

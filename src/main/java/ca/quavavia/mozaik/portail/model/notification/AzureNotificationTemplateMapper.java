/*
 * Converts single templates between the model and SCRATCH JSON nodes, and lists of them through
 * the nested ListMapper. Reading copies the body key into a fresh Impl and then validates it, so a
 * template without a body throws instead of returning. Writing sets the same body key on a new or
 * supplied mutable node. The templates map mapper calls toObject and fromObject once for each map
 * entry.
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

import javax.annotation.Nullable;

public class AzureNotificationTemplateMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AzureNotificationTemplate> {

    @Override
    public AzureNotificationTemplate mapObject(final SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(final AzureNotificationTemplate object) {
        return fromObject(object).toString();
    }

    public static AzureNotificationTemplate toObject(@Nullable final SCRATCHJsonNode node) {
        // A null node maps to null rather than throwing.
        if (node == null) {
            return null;
        }

        final AzureNotificationTemplateImpl object = new AzureNotificationTemplateImpl();
        object.setBody(node.getNullableString("body"));
        object.applyDefaults();

        // Throws SCRATCHModelNullFieldException when the body key was missing or null.
        return object.validateNonnull();
    }

    /**
     * Converts elements in index order; a single invalid element throws and no partial list is
     * returned. A null array gives null, and any result is unmodifiable.
     */
    public static List<AzureNotificationTemplate> toList(@Nullable final SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        final List<AzureNotificationTemplate> out = new ArrayList<AzureNotificationTemplate>();
        for (int i = 0; i < array.size(); i++) {
            out.add(AzureNotificationTemplateMapper.toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(out);
    }

    public static SCRATCHJsonNode fromObject(@Nullable final AzureNotificationTemplate object) {
        final SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return fromObject(object, node);
    }

    public static SCRATCHJsonNode fromObject(@Nullable final AzureNotificationTemplate object, final SCRATCHMutableJsonNode node) {
        // The node check runs before the object check, so a null node fails even for a null
        // object; a null object returns null instead of the node.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        node.setString("body", object.body());

        return node;
    }

    /**
     * Each item is written to its own fresh node; a null list returns null.
     */
    public static SCRATCHJsonArray fromList(@Nullable final List<AzureNotificationTemplate> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (AzureNotificationTemplate item : list) {
            array.addNode(AzureNotificationTemplateMapper.fromObject(item));
        }
        return array;
    }

    /**
     * Performs the same conversion for a top-level JSON array of templates.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AzureNotificationTemplate>> {
        @Override
        public List<AzureNotificationTemplate> mapObject(final SCRATCHJsonRootNode rootNode) {
            return AzureNotificationTemplateMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(final List<AzureNotificationTemplate> object) {
            return AzureNotificationTemplateMapper.fromList(object).toString();
        }
    }
}

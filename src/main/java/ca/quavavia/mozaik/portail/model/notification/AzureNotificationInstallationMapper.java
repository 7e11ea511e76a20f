/*
 * Converts installations between the model and SCRATCH JSON nodes in both directions. Single
 * objects go through mapObject and objectToString, and top-level arrays go through the nested
 * ListMapper. Reading builds an Impl from named keys, hands the nested templates object to a
 * shared templates mapper, then validates the required fields, so a missing required key aborts
 * the whole read. Writing sets the same keys on a fresh or supplied mutable node, so output can be
 * read back by toObject.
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
import com.dralanor.scratch.core.json.map.SCRATCHJsonMapperImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public class AzureNotificationInstallationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AzureNotificationInstallation> {

    /**
     * A single static instance, shared by every read and write of the templates key.
     */
    private static AzureNotificationTemplatesMapper serializer_ca_quavavia_mozaik_portail_model_notification_AzureNotificationTemplatesMapper = new AzureNotificationTemplatesMapper();

    @Override
    public AzureNotificationInstallation mapObject(final SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(final AzureNotificationInstallation object) {
        return fromObject(object).toString();
    }

    public static AzureNotificationInstallation toObject(@Nullable final SCRATCHJsonNode node) {
        // A null node maps to null rather than throwing.
        if (node == null) {
            return null;
        }

        final AzureNotificationInstallationImpl object = new AzureNotificationInstallationImpl();
        object.setInstallationId(node.getNullableString("installationId"));
        object.setPlatform(node.getNullableString("platform"));
        object.setPushChannel(node.getNullableString("pushChannel"));
        object.setTags(SCRATCHJsonMapperImpl.jsonArrayToStringList(node.getJsonArray("tags")));
        // The templates mapper returns an empty map when the key is absent, so templates is never
        // null after a read.
        object.setTemplates(serializer_ca_quavavia_mozaik_portail_model_notification_AzureNotificationTemplatesMapper.deserialize(node, "templates"));
        object.applyDefaults();

        // Throws SCRATCHModelNullFieldException when installationId, platform, pushChannel or tags
        // came back null.
        return object.validateNonnull();
    }

    /**
     * Converts elements in index order; if one element is invalid, the call throws and no partial
     * list is returned. A null array gives null, an empty array gives an empty list, and any
     * result is unmodifiable.
     */
    public static List<AzureNotificationInstallation> toList(@Nullable final SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        final List<AzureNotificationInstallation> out = new ArrayList<AzureNotificationInstallation>();
        for (int i = 0; i < array.size(); i++) {
            out.add(AzureNotificationInstallationMapper.toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(out);
    }

    public static SCRATCHJsonNode fromObject(@Nullable final AzureNotificationInstallation object) {
        final SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return fromObject(object, node);
    }

    public static SCRATCHJsonNode fromObject(@Nullable final AzureNotificationInstallation object, final SCRATCHMutableJsonNode node) {
        // The node check comes first, so a null node fails even when object is null. A null object
        // then returns null rather than the node.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        node.setString("installationId", object.installationId());
        node.setString("platform", object.platform());
        node.setString("pushChannel", object.pushChannel());
        node.setJsonArray("tags", SCRATCHJsonMapperImpl.stringListToJsonArray(object.tags()));
        // The templates key is written only when the map is non-null.
        serializer_ca_quavavia_mozaik_portail_model_notification_AzureNotificationTemplatesMapper.serialize(node, "templates", object.templates());

        return node;
    }

    /**
     * Each item is written to its own fresh node; a null list returns null.
     */
    public static SCRATCHJsonArray fromList(@Nullable final List<AzureNotificationInstallation> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (AzureNotificationInstallation item : list) {
            array.addNode(AzureNotificationInstallationMapper.fromObject(item));
        }
        return array;
    }

    /**
     * Performs the same conversion for a top-level JSON array instead of a single object.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AzureNotificationInstallation>> {
        @Override
        public List<AzureNotificationInstallation> mapObject(final SCRATCHJsonRootNode rootNode) {
            return AzureNotificationInstallationMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(final List<AzureNotificationInstallation> object) {
            return AzureNotificationInstallationMapper.fromList(object).toString();
        }
    }
}

/*
 * Reads and writes the templates object as a map from key to template, delegating each value to
 * the single-template mapper.
 */
package ca.quavavia.mozaik.portail.model.notification;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonSerializer;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AzureNotificationTemplatesMapper implements SCRATCHJsonSerializer<Map<String, AzureNotificationTemplate>>, SCRATCHJsonDeserializer<Map<String, AzureNotificationTemplate>> {
    /**
     * Both directions use this fixed key; the fieldName argument passed in is not consulted.
     */
    private final static String ROOT_KEY = "templates";

    @Nullable
    @Override
    public Map<String, AzureNotificationTemplate> deserialize(@Nonnull SCRATCHJsonNode objectNode, String fieldName) {
        // Returns an empty map, never null, when the key is absent. HashMap keeps no key order, so
        // a later write may list keys in a different order than the source.
        Map<String, AzureNotificationTemplate> templates = new HashMap<String, AzureNotificationTemplate>();

        SCRATCHJsonNode templateNode = objectNode.getJsonNode(ROOT_KEY);
        if (templateNode != null) {
            for (String key : templateNode.keySet()) {
                templates.put(key, AzureNotificationTemplateMapper.toObject(templateNode.getJsonNode(key)));
            }
        }

        return templates;
    }

    @Override
    public void serialize(SCRATCHMutableJsonNode objectNode, String fieldName, @Nullable Map<String, AzureNotificationTemplate> value) {
        // A null map writes nothing, so the key is omitted, while an empty map writes an empty
        // object; when read back, both become an empty map.
        if (value == null) {
            return;
        }

        SCRATCHMutableJsonNode templateNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        for (Map.Entry<String, AzureNotificationTemplate> mapEntry : value.entrySet()) {
            templateNode.setJsonNode(mapEntry.getKey(), AzureNotificationTemplateMapper.fromObject(mapEntry.getValue()));
        }

        objectNode.setJsonNode(ROOT_KEY, templateNode);
    }
}

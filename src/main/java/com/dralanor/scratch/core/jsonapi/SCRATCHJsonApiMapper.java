/*
 * Turns a JSON:API response into mapped objects. Included resources are first indexed by type and
 * id, then each primary data resource is swapped for its included counterpart when one exists, and
 * the subclass's mapEntity converts the result. The list returned by mapObjects also carries the
 * response's meta node and pagination links. The index lives in includedEntities and persists
 * across calls on the same mapper, so mapObject(SCRATCHJsonNode) sees only entries registered
 * earlier by mapObjects or passed to the constructor.
 */
package com.dralanor.scratch.core.jsonapi;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.HashMap;
import java.util.Map;

/**
 * A mapper which maps the content of the JSON API into objects.
 * This mapper does the magic by doing the following:
 * <ol>
 * <li>Merges every `included` items into the `data` entities</li>
 * <li>Maps every data entities into real objects using the mapEntity method</li>
 * <li>Decorates the real objects with the meta and pagination properties received in the JSON API</li>
 * </ol>
 * @param <T> The object to map
 */
public abstract class SCRATCHJsonApiMapper<T> extends SCRATCHHttpJsonApiBidirectionalMapperImpl<T> {

    /**
     * Keyed by createEntityKey; stays an empty map of its own when the constructor receives null.
     */
    private Map<String, SCRATCHJsonNode> includedEntities = new HashMap<>();

    /**
     * A non-null map is used directly, not copied, so entries added while mapping are visible to
     * whoever supplied it.
     */
    public SCRATCHJsonApiMapper(Map<String, SCRATCHJsonNode> includedEntities) {
        if (includedEntities != null) {
            this.includedEntities = includedEntities;
        }
    }

    @Override
    public SCRATCHJsonApiEntityList<T> mapObject(SCRATCHJsonRootNode receivedObject) {
        return mapObjects(receivedObject.getObject());
    }

    public SCRATCHJsonApiEntityList<T> mapObjects(SCRATCHJsonNode rootNode) {
        SCRATCHJsonApiEntityList<T> sentObject = new SCRATCHJsonApiEntityList<>();

        // A later included entry with the same type and id overwrites an earlier one.
        for (SCRATCHJsonNode includedRawEntity : rootNode.getJsonNodes("included")) {
            String type = includedRawEntity.getString("type");
            String id = includedRawEntity.getString("id");
            String entityKey = createEntityKey(type, id);
            includedEntities.put(entityKey, includedRawEntity);
        }

        SCRATCHJsonNode dataNode = rootNode.getJsonNode("data");

        // A single data object yields a one-element list; when getJsonNode("data") gives null,
        // data is read as a list of nodes instead.
        if (dataNode != null) {
            sentObject.add(mapEntity(getIncludedNode(dataNode)));
        } else {
            for (SCRATCHJsonNode data : rootNode.getJsonNodes("data")) {
                sentObject.add(mapEntity(getIncludedNode(data)));
            }
        }

        sentObject.setMeta(rootNode.getJsonNode("meta"));

        SCRATCHJsonNode linksNode = rootNode.getJsonNode("links");

        // Links are set only when a links object exists; each link takes whatever getString
        // returns for its key.
        if (linksNode != null) {
            sentObject.setFirstLink(linksNode.getString("first"));
            sentObject.setPreviousLink(linksNode.getString("prev"));
            sentObject.setNextLink(linksNode.getString("next"));
            sentObject.setLastLink(linksNode.getString("last"));
        }

        return sentObject;
    }

    /**
     * Joins with a double underscore, e.g. type "articles" and id "7" give "articles__7"; a null
     * type or id becomes the text null through string concatenation.
     */
    private String createEntityKey(String type, String id) {
        return type + "__" + id;
    }

    /**
     * Returns null when there is no data object, and never reads the included array of this
     * rootNode.
     */
    public T mapObject(SCRATCHJsonNode rootNode) {
        SCRATCHJsonNode dataNode = rootNode.getJsonNode("data");
        if (dataNode == null) {
            return null;
        }

        return mapEntity(getIncludedNode(dataNode));
    }

    /**
     * A matching included node replaces the data node entirely rather than being merged with it;
     * without a match the data node is returned unchanged.
     */
    private SCRATCHJsonNode getIncludedNode(SCRATCHJsonNode dataNode) {
        String type = dataNode.getString("type");
        String id = dataNode.getString("id");
        String key = createEntityKey(type, id);
        SCRATCHJsonNode includedNode = includedEntities.get(key);
        if (includedNode != null) {
            dataNode = includedNode;
        }
        return dataNode;
    }

    protected Map<String, SCRATCHJsonNode> getIncludedEntities() {
        return includedEntities;
    }

    protected SCRATCHMutableJsonNode newMutableJsonNode() {
        return SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
    }

    protected SCRATCHMutableJsonArray newMutableJsonArray() {
        return SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    }

    protected abstract T mapEntity(SCRATCHJsonNode jsonNode);
}

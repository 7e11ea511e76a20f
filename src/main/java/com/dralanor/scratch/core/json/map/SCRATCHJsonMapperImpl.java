/*
 * Base class that turns parsed JSON nodes into objects of type T; subclasses supply only
 * doMapObject. Each entry point (raw string, root node, named child, node list) ends in
 * mapObject(SCRATCHJsonNode), which screens out null before delegating, and list mapping runs that
 * path for every node. Adapter methods let a mapper act as an HTTP JSON response mapper for one
 * object or a list. Static helpers convert between JSON arrays and Java lists or int arrays, and
 * build new arrays through the configured JSON factory.
 */
package com.dralanor.scratch.core.json.map;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHNullJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SCRATCHJsonMapperImpl<T> implements SCRATCHJsonMapper<T> {
    /**
     * Shared result for jsonArrayToIntArray on null input; sharing is harmless because a
     * zero-length array has no slots to change.
     */
    private static final int[] EMPTY_INT_ARRAY = new int[] {};

    protected SCRATCHJsonParser jsonParser;

    public SCRATCHJsonMapperImpl(SCRATCHJsonParser jsonParser) {
        this.jsonParser = jsonParser;
    }

    /**
     * Parses with the injected parser, then maps the root as a list; parse failures come from the
     * parser unchanged.
     */
    public List<T> parseObjectList(final String json) {
        return mapObjectList(jsonParser.parse(json));
    }

    public T parseObject(final String json) {
        return mapObject(jsonParser.parse(json));
    }

    /**
     * The adapter calls back into this instance's mapObject(SCRATCHJsonRootNode), so subclass
     * overrides still apply through it.
     */
    public SCRATCHHttpJsonResponseMapper<T> asHttpRequestMapper() {
        final SCRATCHJsonMapperImpl<T> jsonMapper = this;
        return new SCRATCHHttpJsonResponseMapper<T>() {
            @Override
            public T mapObject(SCRATCHJsonRootNode rootNode) {
                return jsonMapper.mapObject(rootNode);
            }
        };
    }

    public SCRATCHHttpJsonResponseMapper<List<T>> asHttpRequestMapperList() {
        final SCRATCHJsonMapperImpl<T> jsonMapper = this;
        return new SCRATCHHttpJsonResponseMapper<List<T>>() {
            @Override
            public List<T> mapObject(SCRATCHJsonRootNode rootNode) {
                return jsonMapper.mapObjectList(rootNode);
            }
        };
    }

    @Override
    public List<T> mapObjectList(SCRATCHJsonRootNode rootNode) {
        // Which nodes come back is decided by the root node's getList; with MinimalJsonRootNode, a
        // top-level object becomes a one-element list.
        return mapObjectList(rootNode.getList());
    }

    @Override
    public List<T> mapObjectList(SCRATCHJsonNode rootNode, String rootNodeName) {
        return mapObjectList(rootNode.getJsonNodes(rootNodeName));
    }

    @Override
    public List<T> mapObjectList(List<SCRATCHJsonNode> jsonNodeList) {
        // Null or empty input gives the immutable Collections.emptyList, so callers must not add
        // to the result.
        if (SCRATCHCollectionUtils.isNullOrEmpty(jsonNodeList)) {
            return Collections.emptyList();
        } else {
            // Nodes whose mapping returns null are dropped, so result positions can shift: three
            // input nodes with the middle one mapping to null give a two-element list.
            List<T> resultObjectList = new ArrayList<T>(jsonNodeList.size());

            for (SCRATCHJsonNode jsonNode : jsonNodeList) {
                T result = mapObject(jsonNode);

                if (result != null) {
                    resultObjectList.add(result);
                }
            }

            return resultObjectList;
        }
    }

    @Override
    public T mapObject(SCRATCHJsonNode rootNode, String rootNodeName) {
        SCRATCHJsonNode nestedJsonNode = rootNode.getJsonNode(rootNodeName);
        // An absent child gives null without reaching doMapObject.
        if (nestedJsonNode == null) {
            return null;
        }

        return mapObject(nestedJsonNode);
    }

    @Override
    public T mapObject(SCRATCHJsonRootNode rootNode) {
        return mapObject(rootNode.getObject());
    }

    @Override
    public T mapObject(SCRATCHJsonNode json) {
        // This guard means doMapObject implementations are never handed null.
        if (json == null) {
            return null;
        } else {
            return doMapObject(json);
        }
    }

    protected abstract T doMapObject(SCRATCHJsonNode resultObjectJson);

    /**
     * Returns a shared null-object node instead of null, so callers always get a non-null node
     * back.
     */
    protected SCRATCHJsonNode subNode(SCRATCHJsonNode rootNode, String nodeName) {
        SCRATCHJsonNode jsonNode = rootNode.getJsonNode(nodeName);
        if (jsonNode != null) {
            return jsonNode;
        }

        return SCRATCHNullJsonNode.SHARED_INSTANCE;
    }

    /**
     * Each top-level key is copied through getString, so non-string values become whatever
     * getString yields (an empty string with MinimalJsonNode). Null input gives null, not an empty
     * map.
     */
    public static Map<String, String> mapNodeToDictionary(SCRATCHJsonNode rootNode) {
        if (rootNode != null) {
            Map<String, String> dictionary = new HashMap<String, String>();

            for (String key : rootNode.keySet()) {
                dictionary.put(key, rootNode.getString(key));
            }

            return dictionary;
        } else {
            return null;
        }
    }

    protected List<String> getStringList(SCRATCHJsonNode rootNode, String propertyName) {
        // Unlike the static helpers, this always returns a fresh mutable list, empty when the
        // property is missing.
        List<String> resultList = new ArrayList<String>();

        SCRATCHJsonArray stringArrayVal = rootNode.getJsonArray(propertyName);
        if (stringArrayVal != null) {
            for (int i = 0; i < stringArrayVal.size(); i++) {
                resultList.add(stringArrayVal.getString(i));
            }
        }

        return resultList;
    }

    /**
     * Null input gives an immutable empty list; otherwise the list holds one entry per index,
     * taken from getNode.
     */
    public static List<SCRATCHJsonNode> jsonArrayToJsonNodeList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return Collections.emptyList();
        }

        List<SCRATCHJsonNode> nodeList = new ArrayList<SCRATCHJsonNode>(jsonArray.size());
        for (int i = 0; i < jsonArray.size(); ++i) {
            nodeList.add(jsonArray.getNode(i));
        }
        return nodeList;
    }

    public static List<String> jsonArrayToStringList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return Collections.emptyList();
        }

        List<String> stringList = new ArrayList<String>(jsonArray.size());
        for (int i = 0; i < jsonArray.size(); ++i) {
            stringList.add(jsonArray.getString(i));
        }
        return stringList;
    }

    public static List<Integer> jsonArrayToIntegerList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return Collections.emptyList();
        }

        List<Integer> intList = new ArrayList<Integer>(jsonArray.size());
        for (int i = 0; i < jsonArray.size(); ++i) {
            // Non-numeric elements come through as getInt's default (0 in MinimalJsonArray),
            // whereas jsonArrayToNullableIntegerList keeps them as null.
            intList.add(jsonArray.getInt(i));
        }
        return intList;
    }

    public static List<Integer> jsonArrayToNullableIntegerList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return Collections.emptyList();
        }

        List<Integer> intList = new ArrayList<Integer>(jsonArray.size());
        for (int i = 0; i < jsonArray.size(); ++i) {
            intList.add(jsonArray.getNullableInt(i));
        }
        return intList;
    }

    /**
     * Returns the shared EMPTY_INT_ARRAY for null input and a new array otherwise.
     */
    public static int[] jsonArrayToIntArray(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return EMPTY_INT_ARRAY;
        }

        int size = jsonArray.size();
        int[] result = new int[size];

        for (int i = 0; i < size; ++i) {
            result[i] = jsonArray.getInt(i);
        }
        return result;
    }

    public static SCRATCHJsonArray stringListToJsonArray(List<String> elements) {
        // Builds a new mutable array on every call; a null list gives an empty array, not null.
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        if (elements != null) {
            for (String element : elements) {
                jsonArray.addString(element);
            }
        }

        return jsonArray;
    }

    public static SCRATCHJsonArray integerListToJsonArray(List<Integer> elements) {
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        if (elements != null) {
            for (Integer element : elements) {
                jsonArray.addInt(element);
            }
        }

        return jsonArray;
    }
}

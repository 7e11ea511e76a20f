// Stand-in for the SCRATCH library's SCRATCHJsonMapSerializer (not obtainable): written from this project's callers.
package com.dralanor.scratch.model.mapping.json;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.json.minimal.MinimalJsonArray;

import com.eclipsesource.json.JsonValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A JSON object as a plain map with String keys: strings, numbers (Integer, Long or Double),
 * booleans, nested maps, lists and null values.
 */
public class SCRATCHJsonMapSerializer implements SCRATCHJsonSerializer<Map<CharSequence, Object>>, SCRATCHJsonDeserializer<Map<CharSequence, Object>> {

    /**
     * Null when the field is missing or not an object.
     */
    @Override
    public Map<CharSequence, Object> deserialize(SCRATCHJsonNode node, String key) {
        return deserializeNode(node.getJsonNode(key));
    }

    public Map<CharSequence, Object> deserializeNode(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        Map<CharSequence, Object> map = new LinkedHashMap<>();
        for (String key : node.keySet()) {
            map.put(key, readValue(node, key));
        }
        return map;
    }

    /**
     * A null map writes nothing.
     */
    @Override
    public void serialize(SCRATCHMutableJsonNode node, String key, Map<CharSequence, Object> value) {
        if (value != null) {
            node.setJsonNode(key, toNode(value));
        }
    }

    private Object readValue(SCRATCHJsonNode node, String key) {
        SCRATCHJsonNode.Type type = node.getType(key);
        if (type == null) {
            return null;
        }
        switch (type) {
            case OBJECT:
                return deserializeNode(node.getJsonNode(key));
            case ARRAY:
                return toList(node.getJsonArray(key));
            case NUMBER:
                return number(node.getDouble(key));
            case STRING:
                return node.getString(key);
            case BOOLEAN:
                return node.getBoolean(key);
            default:
                return null;
        }
    }

    private List<Object> toList(SCRATCHJsonArray array) {
        List<Object> list = new ArrayList<>();
        if (array instanceof MinimalJsonArray) {
            for (JsonValue value : ((MinimalJsonArray) array).getArray()) {
                list.add(fromJsonValue(value));
            }
        }
        return list;
    }

    private Object fromJsonValue(JsonValue value) {
        if (value.isObject()) {
            Map<CharSequence, Object> map = new LinkedHashMap<>();
            for (String name : value.asObject().names()) {
                map.put(name, fromJsonValue(value.asObject().get(name)));
            }
            return map;
        } else if (value.isArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonValue element : value.asArray()) {
                list.add(fromJsonValue(element));
            }
            return list;
        } else if (value.isNumber()) {
            return number(value.asDouble());
        } else if (value.isString()) {
            return value.asString();
        } else if (value.isBoolean()) {
            return value.asBoolean();
        }
        return null;
    }

    private static Object number(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value)) {
            if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
                return (int) value;
            }
            if (value >= Long.MIN_VALUE && value <= Long.MAX_VALUE) {
                return (long) value;
            }
        }
        return value;
    }

    private SCRATCHMutableJsonNode toNode(Map<?, ?> map) {
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String key = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            if (value == null) {
                node.setJsonNode(key, null);
            } else if (value instanceof Map) {
                node.setJsonNode(key, toNode((Map<?, ?>) value));
            } else if (value instanceof Collection) {
                node.setJsonArray(key, toArray((Collection<?>) value));
            } else if (value instanceof Boolean) {
                node.setBoolean(key, (Boolean) value);
            } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                node.setInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                node.setLong(key, (Long) value);
            } else if (value instanceof Number) {
                node.setDouble(key, ((Number) value).doubleValue());
            } else {
                node.setString(key, value.toString());
            }
        }
        return node;
    }

    private SCRATCHMutableJsonArray toArray(Collection<?> values) {
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Object value : values) {
            if (value == null) {
                array.addNode(null);
            } else if (value instanceof Map) {
                array.addNode(toNode((Map<?, ?>) value));
            } else if (value instanceof Collection) {
                array.addArray(toArray((Collection<?>) value));
            } else if (value instanceof Boolean) {
                array.addBoolean((Boolean) value);
            } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                array.addInt(((Number) value).intValue());
            } else if (value instanceof Long) {
                array.addLong((Long) value);
            } else if (value instanceof Number) {
                array.addDouble(((Number) value).doubleValue());
            } else {
                array.addString(value.toString());
            }
        }
        return array;
    }
}

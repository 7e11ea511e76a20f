/*
 * Adapts a minimal-json JsonObject to SCRATCHJsonNode through typed getters that take a key, using
 * the same default-or-null helper pattern as MinimalJsonArray. Lookups go through getJsonValue,
 * which treats a wrapped null object as empty. keySet, however, reads the object directly. Date
 * values are parsed from strings by SCRATCHIso8601. Child objects and arrays are wrapped in fresh
 * adapters, and equality and hashing depend only on the wrapped object.
 */
package com.dralanor.scratch.core.json.minimal;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonParserException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MinimalJsonNode implements SCRATCHJsonNode {
    /**
     * Returned by getJsonNode when the key is missing or its value is not an object.
     */
    public static final SCRATCHJsonNode DEFAULT_JSON_NODE = null;
    /**
     * Defaults returned by the plain getters when a key is missing, JSON null, or of another type.
     */
    public static final String DEFAULT_STRING = "";
    public static final int DEFAULT_INTEGER = 0;
    public static final long DEFAULT_LONG = 0L;
    public static final double DEFAULT_DOUBLE = 0.0;
    public static final boolean DEFAULT_BOOLEAN = false;

    protected final JsonObject jsonObject;

    public MinimalJsonNode(JsonObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    @Override
    public String getString(String key) {
        return getString(key, DEFAULT_STRING);
    }

    @Override
    public String getNullableString(String key) {
        return getString(key, null);
    }

    /**
     * For {"a": 5}, getString("a") gives "" and getNullableString("a") gives null, because the
     * value is not a string.
     */
    private String getString(String key, String nullValue) {
        final JsonValue jsonValue = getJsonValue(key);
        if (!isNull(jsonValue) && jsonValue.isString()) {
            return jsonValue.asString();
        }

        return nullValue;
    }

    @Override
    public boolean hasProperty(String key) {
        // True even for an explicit JSON null, since only a missing key makes getJsonValue return
        // null; {"a": null} has property "a".
        return getJsonValue(key) != null;
    }

    @Override
    public SCRATCHJsonNode.Type getType(String key) {
        final JsonValue jsonValue = getJsonValue(key);

        // A missing key gives null, which is distinct from Type.NULL for an explicit JSON null.
        if (jsonValue == null) {
            return null;
        } else if (jsonValue.isObject()) {
            return Type.OBJECT;
        } else if (jsonValue.isArray()) {
            return Type.ARRAY;
        } else if (jsonValue.isNumber()) {
            return Type.NUMBER;
        } else if (jsonValue.isString()) {
            return Type.STRING;
        } else if (jsonValue.isBoolean()) {
            return Type.BOOLEAN;
        } else if (jsonValue.isNull()) {
            return Type.NULL;
        }

        return null;
    }

    @Override
    public int getInt(String key) {
        return getInt(key, DEFAULT_INTEGER);
    }

    @Override
    public Integer getNullableInt(String key) {
        return getInt(key, null);
    }

    private Integer getInt(String key, Integer nullValue) {
        final JsonValue jsonValue = getJsonValue(key);
        if (!isNull(jsonValue) && jsonValue.isNumber()) {
            return jsonValue.asInt();
        }

        return nullValue;
    }

    private JsonValue getJsonValue(String key) {
        // Central null guard: a node wrapping null acts as an empty object for every lookup made
        // through here.
        return jsonObject != null ? jsonObject.get(key) : null;
    }

    @Override
    public boolean getBoolean(String key) {
        return getBoolean(key, DEFAULT_BOOLEAN);
    }

    @Override
    public Boolean getNullableBoolean(String key) {
        return getBoolean(key, null);
    }

    private Boolean getBoolean(String key, Boolean nullValue) {
        final JsonValue jsonValue = getJsonValue(key);
        // Unlike MinimalJsonArray, numbers are not converted here, so {"f": 1} reads as the
        // fallback.
        if (!isNull(jsonValue) && jsonValue.isBoolean()) {
            return jsonValue.asBoolean();
        }

        return nullValue;
    }

    @Override
    public Date getDate(String key) {
        final JsonValue jsonValue = getJsonValue(key);

        // A present value must be a string; only a NumberFormatException from date parsing is
        // rethrown as SCRATCHJsonParserException.
        if (!isNull(jsonValue)) {
            String val = jsonValue.asString();

            try {
                Calendar c = SCRATCHIso8601.toCalendar(val);
                return c.getTime();
            } catch (NumberFormatException e) {
                throw new SCRATCHJsonParserException(e);
            }
        } else {
            return null;
        }
    }

    @Override
    public Date getDate(String key, String datePattern) {
        final JsonValue jsonValue = getJsonValue(key);

        // Same flow as getDate(key) but with a pattern from the caller, and exceptions from
        // parsing pass through unwrapped.
        if (!isNull(jsonValue)) {
            String val = jsonValue.asString();
            Calendar c = SCRATCHIso8601.toCalendar(val, datePattern);
            return c.getTime();
        } else {
            return null;
        }
    }

    @Override
    public SCRATCHJsonNode getJsonNode(String key) {
        final JsonValue jsonValue = getJsonValue(key);

        // Arrays, strings and JSON null all give DEFAULT_JSON_NODE, i.e. null.
        if (jsonValue != null && jsonValue.isObject()) {
            return new MinimalJsonNode(getJsonValue(key).asObject());
        }

        return DEFAULT_JSON_NODE;
    }

    @Override
    public List<SCRATCHJsonNode> getJsonNodes(String key) {
        List<SCRATCHJsonNode> jsonNodes = new ArrayList<SCRATCHJsonNode>();
        final JsonValue jsonValue = getJsonValue(key);

        // Every element is converted with asObject, so one non-object element makes this throw; a
        // missing key or a non-array value gives an empty mutable list.
        if (jsonValue != null && jsonValue.isArray()) {
            for (JsonValue object : jsonValue.asArray()) {
                jsonNodes.add(new MinimalJsonNode(object.asObject()));
            }
        }

        return jsonNodes;
    }

    @Override
    public SCRATCHJsonArray getJsonArray(String key) {
        final JsonValue jsonValue = getJsonValue(key);
        // A missing key or JSON null gives DEFAULT_JSON_ARRAY (null); any other non-array value
        // reaches asArray, which throws.
        if (isNull(jsonValue)) {
            return MinimalJsonArray.DEFAULT_JSON_ARRAY;
        } else {
            return new MinimalJsonArray(jsonValue.asArray());
        }
    }


    @Override
    public long getLong(String key) {
        return getLong(key, DEFAULT_LONG);
    }

    @Override
    public Long getNullableLong(String key) {
        return getLong(key, null);
    }

    private Long getLong(String key, Long nullValue) {
        final JsonValue jsonValue = getJsonValue(key);
        if (!isNull(jsonValue) && jsonValue.isNumber()) {
            return jsonValue.asLong();
        }

        return nullValue;
    }
    @Override
    public double getDouble(String key) {
        return getDouble(key, DEFAULT_DOUBLE);
    }

    @Override
    public Double getNullableDouble(String key) {
        return getDouble(key, null);
    }
    private Double getDouble(String key, Double nullValue) {
        final JsonValue jsonValue = getJsonValue(key);
        if (!isNull(jsonValue) && jsonValue.isNumber()) {
            return jsonValue.asDouble();
        }

        return nullValue;
    }

    @Override
    public Set<String> keySet() {
        // Names are copied into a new set, so changing the returned set does not affect the node.
        HashSet<String> keys = new HashSet<String>();

        for (String name : jsonObject.names()) {
            keys.add(name);
        }
        return keys;
    }

    private boolean isNull(JsonValue jsonValue) {
        return jsonValue == null || jsonValue.isNull();
    }

    public JsonObject getObject() {
        return jsonObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MinimalJsonNode that = (MinimalJsonNode) o;

        // Nodes are equal when their wrapped objects are equal by JsonObject.equals, or when both
        // wrap null; hashCode uses the same field, so the two agree.
        if (jsonObject != null ? !jsonObject.equals(that.jsonObject) : that.jsonObject != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return jsonObject != null ? jsonObject.hashCode() : 0;
    }

    @Override
    public String toString() {
        if (isNull(jsonObject)) {
            return null;
        } else {
            return jsonObject.toString();
        }
    }
}

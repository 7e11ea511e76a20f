/*
 * Adapts a minimal-json JsonArray to SCRATCHJsonArray through typed getters that take an index.
 * Most types have a plain getter that falls back to a default ("", 0, 0L, 0.0, false) and a
 * nullable getter that falls back to null. Both share one helper, which uses the fallback when the
 * element is JSON null or of the wrong type. Nested objects and arrays are wrapped in new adapters
 * on every call.
 */
package com.dralanor.scratch.core.json.minimal;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonValue;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class MinimalJsonArray implements SCRATCHJsonArray {
    /**
     * Returned by getArray for a JSON null element; because it is null, callers must check the
     * result before using it.
     */
    public static final SCRATCHJsonArray DEFAULT_JSON_ARRAY = null;

    protected final JsonArray array;

    public MinimalJsonArray(JsonArray array) {
        this.array = array;
    }

    @Override
    public String getString(int index) {
        return getString(index, "");
    }

    @Override
    public String getNullableString(int index) {
        return getString(index, null);
    }

    /**
     * Type mismatch also gives the fallback: a number 5 at the index yields nullValue, not "5".
     */
    public String getString(int index, String nullValue) {
        final JsonValue jsonValue = array.get(index);
        if (!isNull(jsonValue) && jsonValue.isString()) {
            return jsonValue.asString();
        }

        return nullValue;
    }

    @Override
    public int getInt(int index) {
        return getInt(index, 0);
    }

    @Override
    public Integer getNullableInt(int index) {
        return getInt(index, null);
    }

    private Integer getInt(int index, Integer nullValue) {
        final JsonValue jsonValue = array.get(index);
        if (!isNull(jsonValue) && jsonValue.isNumber()) {
            return jsonValue.asInt();
        }

        return nullValue;
    }

    @Override
    public long getLong(int index) {
        return getLong(index, 0L);
    }

    @Override
    public Long getNullableLong(int index) {
        return getLong(index, null);
    }

    private Long getLong(int index, Long nullValue) {
        final JsonValue jsonValue = array.get(index);
        if (!isNull(jsonValue) && jsonValue.isNumber()) {
            return jsonValue.asLong();
        }

        return nullValue;
    }

    @Override
    public double getDouble(int index) {
        return getDouble(index, 0.0);
    }

    @Override
    public Double getNullableDouble(int index) {
        return getDouble(index, null);
    }

    private Double getDouble(int index, Double nullValue) {
        final JsonValue jsonValue = array.get(index);
        if (!isNull(jsonValue) && jsonValue.isNumber()) {
            return jsonValue.asDouble();
        }

        return nullValue;
    }

    @Override
    public boolean getBoolean(int index) {
        return getBoolean(index, false);
    }

    @Override
    public Boolean getNullableBoolean(int index) {
        return getBoolean(index, null);
    }

    private Boolean getBoolean(int index, Boolean nullValue) {
        final JsonValue jsonValue = array.get(index);
        // Numbers are accepted as booleans here: 0 gives false and any other value, e.g. 2, gives
        // true.
        if (!isNull(jsonValue)) {
            if (jsonValue.isBoolean()) {
                return jsonValue.asBoolean();
            } else if (jsonValue.isNumber()) {
                return jsonValue.asInt() != 0;
            }
        }

        return nullValue;
    }

    @Override
    public SCRATCHJsonNode getNode(int index) {
        final JsonValue jsonValue = array.get(index);
        // JSON null gives DEFAULT_JSON_NODE (null); any other non-object element reaches asObject,
        // which minimal-json rejects with UnsupportedOperationException.
        if (isNull(jsonValue)) {
            return MinimalJsonNode.DEFAULT_JSON_NODE;
        } else {
            return new MinimalJsonNode(jsonValue.asObject());
        }
    }

    @Override
    public SCRATCHJsonArray getArray(int index) {
        final JsonValue jsonValue = array.get(index);
        if (isNull(jsonValue)) {
            return DEFAULT_JSON_ARRAY;
        } else {
            return new MinimalJsonArray(jsonValue.asArray());
        }
    }

    @Override
    public int size() {
        return array.size();
    }

    private boolean isNull(JsonValue jsonValue) {
        return jsonValue == null || jsonValue.isNull();
    }

    public JsonArray getArray() {
        return array;
    }

    @Override
    public String toString() {
        // isNull also covers a wrapped null array, in which case toString returns null.
        if (isNull(array)) {
            return null;
        } else {
            return array.toString();
        }
    }
}

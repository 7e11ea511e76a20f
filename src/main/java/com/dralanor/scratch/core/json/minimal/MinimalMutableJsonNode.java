/*
 * Builds or edits a minimal-json JsonObject through the SCRATCHMutableJsonNode interface, with
 * each setter writing one member on the inherited object. Because set is used rather than add, a
 * key that is already present has its value replaced, so repeated calls with the same key leave
 * one member holding the last value. Boxed overloads unbox and delegate to the primitive setters,
 * and write JSON null when given null. Node and array arguments are unwrapped to their
 * minimal-json values.
 */
package com.dralanor.scratch.core.json.minimal;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.Date;

public class MinimalMutableJsonNode extends MinimalJsonNode implements SCRATCHMutableJsonNode {

    /**
     * Starts from an empty JSON object, so toString gives {} until a setter runs.
     */
    public MinimalMutableJsonNode() {
        super(new JsonObject());
    }

    public MinimalMutableJsonNode(JsonObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public void setString(String key, String value) {
        jsonObject.set(key, value);
    }

    @Override
    public void setInt(String key, int value) {
        jsonObject.set(key, value);
    }

    /**
     * A null value keeps the key, so setInt("count", null) stores "count":null rather than leaving
     * the key out.
     */
    @Override
    public void setInt(String key, Integer value) {
        if (value != null) {
            setInt(key, (int) value);
        } else {
            jsonObject.set(key, JsonValue.NULL);
        }
    }

    /**
     * The date is kept as the text that SCRATCHIso8601.toString returns, so readers see a JSON
     * string and must parse it back into a Date.
     */
    @Override
    public void setDate(String key, Date date) {
        setString(key, SCRATCHIso8601.toString(date));
    }

    @Override
    public void setBoolean(String key, boolean value) {
        jsonObject.set(key, value);
    }

    @Override
    public void setBoolean(String key, Boolean value) {
        if (value != null) {
            setBoolean(key, (boolean) value);
        } else {
            jsonObject.set(key, JsonValue.NULL);
        }
    }

    @Override
    public void setDouble(String key, double value) {
        jsonObject.set(key, value);
    }

    @Override
    public void setDouble(String key, Double value) {
        if (value != null) {
            setDouble(key, value.doubleValue());
        } else {
            jsonObject.set(key, JsonValue.NULL);
        }
    }

    @Override
    public void setLong(String key, long value) {
        jsonObject.set(key, value);
    }

    @Override
    public void setLong(String key, Long value) {
        if (value != null) {
            setLong(key, value.longValue());
        } else {
            jsonObject.set(key, JsonValue.NULL);
        }
    }

    /**
     * Only MinimalJsonNode values are accepted; other implementations fail the cast with
     * ClassCastException.
     */
    @Override
    public void setJsonNode(String key, SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            jsonObject.set(key, JsonObject.NULL);
        } else {
            jsonObject.set(key, ((MinimalJsonNode) jsonNode).getObject());
        }
    }

    @Override
    public void setJsonArray(String key, SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            this.jsonObject.set(key, JsonObject.NULL);
        } else {
            this.jsonObject.set(key, ((MinimalJsonArray) jsonArray).getArray());
        }
    }

    @Override
    public String toString() {
        return jsonObject.toString();
    }
}

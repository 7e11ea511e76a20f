/*
 * Wraps a minimal-json JsonArray so callers can append values through the SCRATCHMutableJsonArray
 * interface. Each add call appends one element to the end of the inherited array. Boxed overloads
 * unbox and delegate to the primitive overloads, and append a JSON null element when given null
 * instead of throwing. Node and array arguments are unwrapped to their minimal-json values before
 * they are appended.
 */
package com.dralanor.scratch.core.json.minimal;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;

public class MinimalMutableJsonArray extends MinimalJsonArray implements SCRATCHMutableJsonArray {

    public MinimalMutableJsonArray(JsonArray array) {
        super(array);
    }

    @Override
    public void addString(String value) {
        array.add(value);
    }

    @Override
    public void addInt(int value) {
        array.add(value);
    }

    /**
     * A null Integer appends JSON null, so addInt((Integer) null) on [1] gives [1,null] and the
     * element count still grows by one.
     */
    @Override
    public void addInt(Integer value) {
        if (value != null) {
            addInt(value.intValue());
        } else {
            array.add(JsonValue.NULL);
        }
    }

    @Override
    public void addDouble(double value) {
        array.add(value);
    }

    @Override
    public void addDouble(Double value) {
        if (value != null) {
            addDouble(value.doubleValue());
        } else {
            array.add(JsonValue.NULL);
        }
    }

    @Override
    public void addBoolean(boolean value) {
        array.add(value);
    }

    @Override
    public void addBoolean(Boolean value) {
        if (value != null) {
            addBoolean(value.booleanValue());
        } else {
            array.add(JsonValue.NULL);
        }
    }

    /**
     * The cast means node must be a MinimalJsonNode; any other SCRATCHJsonNode implementation
     * throws ClassCastException. JsonObject.NULL resolves to the NULL constant inherited from
     * JsonValue, so a null node gives the same JSON null as the boxed overloads.
     */
    @Override
    public void addNode(SCRATCHJsonNode node) {
        if (node == null) {
            array.add(JsonObject.NULL);
        } else {
            array.add(((MinimalJsonNode) node).getObject());
        }
    }

    /**
     * The parameter shadows the field, so this.array is needed to reach the wrapped array. An
     * argument that is not a MinimalJsonArray fails the cast with ClassCastException.
     */
    @Override
    public void addArray(SCRATCHJsonArray array) {
        if (array == null) {
            this.array.add(JsonObject.NULL);
        } else {
            this.array.add(((MinimalJsonArray) array).getArray());
        }
    }

    @Override
    public void addLong(long value) {
        array.add(value);
    }

    @Override
    public void addLong(Long value) {
        if (value != null) {
            addLong(value.longValue());
        } else {
            array.add(JsonValue.NULL);
        }
    }

    @Override
    public String toString() {
        return array.toString();
    }
}

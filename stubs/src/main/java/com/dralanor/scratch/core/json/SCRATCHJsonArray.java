// Stand-in for the SCRATCH library's SCRATCHJsonArray (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.json;

public interface SCRATCHJsonArray {
    int size();

    String getString(int index);

    String getNullableString(int index);

    int getInt(int index);

    Integer getNullableInt(int index);

    long getLong(int index);

    Long getNullableLong(int index);

    double getDouble(int index);

    Double getNullableDouble(int index);

    boolean getBoolean(int index);

    Boolean getNullableBoolean(int index);

    SCRATCHJsonNode getNode(int index);

    SCRATCHJsonArray getArray(int index);
}

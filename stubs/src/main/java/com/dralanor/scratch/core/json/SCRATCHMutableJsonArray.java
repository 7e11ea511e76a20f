// Stand-in for the SCRATCH library's SCRATCHMutableJsonArray (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.json;

public interface SCRATCHMutableJsonArray extends SCRATCHJsonArray {
    void addString(String value);

    void addInt(int value);

    void addInt(Integer value);

    void addLong(long value);

    void addLong(Long value);

    void addDouble(double value);

    void addDouble(Double value);

    void addBoolean(boolean value);

    void addBoolean(Boolean value);

    void addNode(SCRATCHJsonNode node);

    void addArray(SCRATCHJsonArray array);
}

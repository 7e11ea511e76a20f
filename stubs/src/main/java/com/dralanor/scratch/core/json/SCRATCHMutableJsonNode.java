// Stand-in for the SCRATCH library's SCRATCHMutableJsonNode (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.json;

import java.util.Date;

/**
 * A null boxed value, node or array is written as JSON null.
 */
public interface SCRATCHMutableJsonNode extends SCRATCHJsonNode {
    void setString(String key, String value);

    void setInt(String key, int value);

    void setInt(String key, Integer value);

    void setLong(String key, long value);

    void setLong(String key, Long value);

    void setDouble(String key, double value);

    void setDouble(String key, Double value);

    void setBoolean(String key, boolean value);

    void setBoolean(String key, Boolean value);

    void setDate(String key, Date date);

    void setJsonNode(String key, SCRATCHJsonNode jsonNode);

    void setJsonArray(String key, SCRATCHJsonArray jsonArray);
}

// Stand-in for the SCRATCH library's SCRATCHJsonNode (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.json;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Read access to a JSON object. The non-nullable getters give a default ("", 0, false) for a
 * missing or mistyped value, the nullable ones give null.
 */
public interface SCRATCHJsonNode {
    enum Type {
        OBJECT, ARRAY, NUMBER, STRING, BOOLEAN, NULL
    }

    boolean hasProperty(String key);

    /**
     * Null when the key is missing.
     */
    Type getType(String key);

    Set<String> keySet();

    String getString(String key);

    String getNullableString(String key);

    int getInt(String key);

    Integer getNullableInt(String key);

    long getLong(String key);

    Long getNullableLong(String key);

    double getDouble(String key);

    Double getNullableDouble(String key);

    boolean getBoolean(String key);

    Boolean getNullableBoolean(String key);

    /**
     * Parses an ISO 8601 text; null when the value is missing or JSON null.
     */
    Date getDate(String key);

    Date getDate(String key, String datePattern);

    SCRATCHJsonNode getJsonNode(String key);

    List<SCRATCHJsonNode> getJsonNodes(String key);

    SCRATCHJsonArray getJsonArray(String key);
}

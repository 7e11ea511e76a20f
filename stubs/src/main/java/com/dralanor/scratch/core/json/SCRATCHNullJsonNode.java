// Stand-in for the SCRATCH library's SCRATCHNullJsonNode (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.json;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * An empty object: every key is missing, so getters give their defaults or null.
 */
public enum SCRATCHNullJsonNode implements SCRATCHJsonNode {
    SHARED_INSTANCE;

    @Override
    public boolean hasProperty(String key) {
        return false;
    }

    @Override
    public Type getType(String key) {
        return null;
    }

    @Override
    public Set<String> keySet() {
        return Collections.emptySet();
    }

    @Override
    public String getString(String key) {
        return "";
    }

    @Override
    public String getNullableString(String key) {
        return null;
    }

    @Override
    public int getInt(String key) {
        return 0;
    }

    @Override
    public Integer getNullableInt(String key) {
        return null;
    }

    @Override
    public long getLong(String key) {
        return 0L;
    }

    @Override
    public Long getNullableLong(String key) {
        return null;
    }

    @Override
    public double getDouble(String key) {
        return 0.0;
    }

    @Override
    public Double getNullableDouble(String key) {
        return null;
    }

    @Override
    public boolean getBoolean(String key) {
        return false;
    }

    @Override
    public Boolean getNullableBoolean(String key) {
        return null;
    }

    @Override
    public Date getDate(String key) {
        return null;
    }

    @Override
    public Date getDate(String key, String datePattern) {
        return null;
    }

    @Override
    public SCRATCHJsonNode getJsonNode(String key) {
        return null;
    }

    @Override
    public List<SCRATCHJsonNode> getJsonNodes(String key) {
        return Collections.emptyList();
    }

    @Override
    public SCRATCHJsonArray getJsonArray(String key) {
        return null;
    }

    @Override
    public String toString() {
        return "{}";
    }
}

// Stand-in for the SCRATCH library's SCRATCHKeyValueStorage (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.storage;

public interface SCRATCHKeyValueStorage {
    String getString(String key, String defaultValue);

    void putString(String key, String value);

    int getInt(String key, int defaultValue);

    void putInt(String key, int value);

    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    void remove(String key);
}

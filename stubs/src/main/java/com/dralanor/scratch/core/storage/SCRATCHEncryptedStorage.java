// Stand-in for the SCRATCH library's SCRATCHEncryptedStorage (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.storage;

public interface SCRATCHEncryptedStorage {
    /**
     * Null when the key has no value.
     */
    String getString(String key);

    void putString(String key, String value);

    void remove(String key);
}

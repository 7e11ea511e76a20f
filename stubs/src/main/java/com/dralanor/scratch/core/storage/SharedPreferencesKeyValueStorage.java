// Stand-in for the SCRATCH Android library's SharedPreferencesKeyValueStorage (not obtainable):
// written from this project's callers.
package com.dralanor.scratch.core.storage;

import android.content.SharedPreferences;

/**
 * Key-value storage in SharedPreferences; with commitSynchronously each write is committed before
 * returning, else it is applied in the background.
 */
public class SharedPreferencesKeyValueStorage implements SCRATCHKeyValueStorage {
    private final SharedPreferences preferences;
    private final boolean commitSynchronously;

    public SharedPreferencesKeyValueStorage(SharedPreferences preferences, boolean commitSynchronously) {
        this.preferences = preferences;
        this.commitSynchronously = commitSynchronously;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        save(preferences.edit().putString(key, value));
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        save(preferences.edit().putInt(key, value));
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        save(preferences.edit().putBoolean(key, value));
    }

    @Override
    public void remove(String key) {
        save(preferences.edit().remove(key));
    }

    private void save(SharedPreferences.Editor editor) {
        if (commitSynchronously) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}

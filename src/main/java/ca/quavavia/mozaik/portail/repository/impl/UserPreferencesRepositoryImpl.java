/*
 * Passes user preferences straight through to a key-value storage, translating only absent
 * integers and null boolean defaults.
 */
package ca.quavavia.mozaik.portail.repository.impl;

import ca.quavavia.mozaik.portail.repository.UserPreferencesRepository;

import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class UserPreferencesRepositoryImpl implements UserPreferencesRepository {

    // Sentinel returned by the storage when no integer is stored for a key
    private static final int INTEGER_NO_VALUE = -49837534;

    private final SCRATCHKeyValueStorage keyValueStorage;

    UserPreferencesRepositoryImpl(final SCRATCHKeyValueStorage keyValueStorage) {
        this.keyValueStorage = keyValueStorage;
    }

    @Override
    public String getStringValue(@Nonnull final String key, @Nullable final String defaultValue) {
        return keyValueStorage.getString(key, defaultValue);
    }

    @Override
    public void setStringValue(@Nonnull final String key, @Nonnull final String value) {
        keyValueStorage.putString(key, value);
    }

    @Override
    public Integer getIntegerValue(@Nonnull final String key, @Nullable final Integer defaultValue) {
        // With nothing stored under key, storage returns -49837534 and the caller gets
        // defaultValue, which may be null; a stored value of exactly -49837534 is returned the
        // same way.
        final int intValue = keyValueStorage.getInt(key, INTEGER_NO_VALUE);
        if (intValue == INTEGER_NO_VALUE) {
            return defaultValue;
        }
        // Autoboxed to Integer, so a stored value is never returned as null.
        return intValue;
    }

    @Override
    public void setIntegerValue(@Nonnull final String key, @Nonnull final Integer value) {
        // Unboxed for putInt, so value must be non-null, as annotated.
        keyValueStorage.putInt(key, value);
    }

    @Override
    public boolean getBooleanValue(@Nonnull final String key, @Nullable final Boolean defaultValue) {
        boolean value = false;
        // The storage takes a primitive default, so a null default becomes false; for example, a
        // missing key with a null default returns false.
        if (defaultValue != null) {
            value = keyValueStorage.getBoolean(key, defaultValue);
        } else {
            value = keyValueStorage.getBoolean(key, false);
        }
        return value;
    }

    @Override
    public void setBooleanValue(@Nonnull final String key, @Nonnull final Boolean value) {
        // Also unboxed, so a null value cannot be stored.
        keyValueStorage.putBoolean(key, value);
    }

    @Override
    public void removeValue(@Nonnull final String key) {
        keyValueStorage.remove(key);
    }

}

// Stand-in for the SCRATCH Android library's AndroidEncryptedStorage (not obtainable): written
// from this project's callers.
package com.dralanor.scratch.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Encrypted storage in an EncryptedSharedPreferences file of the given name, keys and values
 * encrypted with the given master key.
 */
public class AndroidEncryptedStorage implements SCRATCHEncryptedStorage {
    private final SharedPreferences preferences;

    @SuppressWarnings("deprecation")
    public AndroidEncryptedStorage(String fileName, String masterKeyAlias, Context context) {
        try {
            preferences = EncryptedSharedPreferences.create(
                    fileName,
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Could not open the encrypted storage " + fileName, e);
        }
    }

    @Override
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).commit();
    }
}

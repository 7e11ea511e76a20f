/*
 * Contract for reading and writing string, integer and boolean preferences by key, where each
 * getter takes a default for an absent key.
 */
package ca.quavavia.mozaik.portail.repository;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Permet de persister des préférences de l'utilisateur
 *
 */
public interface UserPreferencesRepository {

    @Nullable
    String getStringValue(@Nonnull final String key, @Nullable final String defaultValue);

    void setStringValue(@Nonnull final String key, @Nonnull final String value);

    @Nullable
    Integer getIntegerValue(@Nonnull final String key, @Nullable final Integer defaultValue);

    void setIntegerValue(@Nonnull final String key, @Nonnull final Integer value);

    /**
     * Returns a primitive, so unlike the other getters it can never yield null, even when the
     * default is null.
     */
    boolean getBooleanValue(@Nonnull final String key, @Nullable final Boolean defaultValue);

    void setBooleanValue(@Nonnull final String key, @Nonnull final Boolean value);

    void removeValue(@Nonnull final String key);

}

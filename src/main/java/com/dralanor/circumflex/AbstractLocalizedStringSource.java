/*
 * Holds the selected locale for a localized string source and routes locale-free lookups through
 * it. Subclasses supply availableLocales and the locale-specific get; setCurrentLocale and
 * useSystemLocale accept only locales in that set, and the one-argument get fails until one of
 * them has succeeded.
 */
package com.dralanor.circumflex;

import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.Locale;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public abstract class AbstractLocalizedStringSource implements LocalizedStringSource {

    /**
     * Null until setCurrentLocale or useSystemLocale succeeds; being protected, subclasses can
     * also write it directly.
     */
    @Nullable
    protected String currentLocale;

    @Override
    @CheckForNull
    public String getCurrentLocale() {
        return currentLocale;
    }
    
    @Override
    public void setCurrentLocale(String locale) {

        // Rejecting an unknown locale before assigning leaves the previous locale in place when
        // the call fails.
        if (!availableLocales().contains(locale)) {
            throw new IllegalArgumentException("Locale not in available locales list.");
        }

        currentLocale = locale;
    }

    @Nonnull
    @Override
    public String get(LocalizedStringKey key, @Nullable Object... arguments) {
        // Copied to a local so the null check and the lookup use the same value even if the field
        // changes in between.
        String locale = currentLocale;
        if (locale == null) {
            throw new IllegalStateException("Current Locale must be set prior.");
        }
        return get(locale, key, arguments);
    }

    @Override
    public void useSystemLocale(String defaultLanguage) {
        // Only the language part of the JVM default locale is compared, so a French-Canada default
        // gives "fr"; if that is unavailable the given default is tried, and if neither is,
        // currentLocale is left unchanged.
        String languageCode = Locale.getDefault().getLanguage();
        if (availableLocales().contains(languageCode)) {
            currentLocale = languageCode;
        } else if (availableLocales().contains(defaultLanguage)) {
            currentLocale = defaultLanguage;
        } else {
            throw new IllegalArgumentException("Locale not in available locales list.");
        }
    }
}

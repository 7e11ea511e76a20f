// Stand-in for the circumflex library's LocalizedStringSource (not obtainable): written from this project's callers.
package com.dralanor.circumflex;

import java.util.Set;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface LocalizedStringSource {
    @Nonnull
    String get(LocalizedStringKey key, @Nullable Object... arguments);

    @Nonnull
    String get(String locale, LocalizedStringKey key, @Nullable Object... arguments);

    @CheckForNull
    String getCurrentLocale();

    void setCurrentLocale(String locale);

    void useSystemLocale(String defaultLanguage);

    @Nonnull
    Set<String> availableLocales();

    boolean exists(LocalizedStringKey key);
}

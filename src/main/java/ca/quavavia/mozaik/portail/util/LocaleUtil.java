package ca.quavavia.mozaik.portail.util;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class LocaleUtil {
    private LocaleUtil() {
    }

    /**
     * The Canadian locale of a language ("fr" gives fr-CA); a full tag such as "en-US" is kept as
     * is, and no language gives the default locale.
     */
    @Nonnull
    public static Locale getLocale(@Nullable String language) {
        if (language == null || language.isEmpty()) {
            return Locale.getDefault();
        }
        if (language.contains("-") || language.contains("_")) {
            // forLanguageTag accepts only hyphens, so "en_US" becomes "en-US" first.
            return Locale.forLanguageTag(language.replace('_', '-'));
        }
        // Any other bare language gets region CA, so "en" gives en-CA.
        return "fr".equals(language) ? Locale.CANADA_FRENCH : new Locale(language, "CA");
    }
}

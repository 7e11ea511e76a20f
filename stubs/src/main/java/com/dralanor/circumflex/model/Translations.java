// Stand-in for the circumflex library's Translations (not obtainable): written from this project's callers.
package com.dralanor.circumflex.model;

import java.util.Map;

import javax.annotation.Nonnull;

public class Translations {
    private final Map<String, Map<String, String>> map;

    public Translations(@Nonnull Map<String, Map<String, String>> map) {
        this.map = map;
    }

    /**
     * Texts by translation key, then by locale.
     */
    @Nonnull
    public Map<String, Map<String, String>> map() {
        return map;
    }
}

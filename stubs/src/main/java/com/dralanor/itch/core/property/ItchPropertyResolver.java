// Stand-in for the Itch library's ItchPropertyResolver (not obtainable): written from this project's callers.
package com.dralanor.itch.core.property;

/**
 * Named properties, and "{name}" placeholders resolved from them.
 */
public interface ItchPropertyResolver {
    boolean contains(String key);

    /** The property's value, or null when it is not known. */
    <T> T get(String key);

    /**
     * The text with every "{name}" whose name is a known property replaced by its value; unknown
     * placeholders are left as they are.
     */
    String resolve(String text);
}

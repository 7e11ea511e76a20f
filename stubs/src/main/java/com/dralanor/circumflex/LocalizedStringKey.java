// Stand-in for the circumflex library's LocalizedStringKey (not obtainable): written from this project's callers.
package com.dralanor.circumflex;

public interface LocalizedStringKey {
    String key();
}

// Stand-in for the Itch library's ItchNamed (not obtainable): written from this project's callers.
package com.dralanor.itch.core.qualifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Qualifier that tells registrations of one type apart by name (its "value"). */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD, ElementType.TYPE})
public @interface ItchNamed {
    String value();
}

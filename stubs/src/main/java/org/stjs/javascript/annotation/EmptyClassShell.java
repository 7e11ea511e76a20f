// Stand-in for ST-JS's EmptyClassShell annotation (not served): a marker for the JavaScript
// translator, with no effect on the JVM.
package org.stjs.javascript.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface EmptyClassShell {
}

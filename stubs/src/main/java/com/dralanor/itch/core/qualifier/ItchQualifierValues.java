// Stand-in for the Itch library's ItchQualifierValues (not obtainable): written from this project's callers.
package com.dralanor.itch.core.qualifier;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The qualifier annotations (and their attribute values) a registration carries or a lookup asks
 * for, e.g. ItchNamed with value "MOZAIK_AUTHENTICATED_HTTP". Compared by value.
 */
public final class ItchQualifierValues {
    private static final ItchQualifierValues EMPTY = new ItchQualifierValues(Collections.<Class<? extends Annotation>, Map<String, Object>>emptyMap());

    private final Map<Class<? extends Annotation>, Map<String, Object>> values;

    private ItchQualifierValues(Map<Class<? extends Annotation>, Map<String, Object>> values) {
        this.values = values;
    }

    public static ItchQualifierValues empty() {
        return EMPTY;
    }

    public static Builder qualifier(Class<? extends Annotation> qualifier) {
        return new Builder(qualifier);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public boolean has(Class<? extends Annotation> qualifier) {
        return values.containsKey(qualifier);
    }

    /** The value of one attribute of one qualifier, or null. */
    public Object value(Class<? extends Annotation> qualifier, String name) {
        final Map<String, Object> attributes = values.get(qualifier);
        return attributes != null ? attributes.get(name) : null;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ItchQualifierValues && values.equals(((ItchQualifierValues) o).values));
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }

    public static final class Builder {
        private final Class<? extends Annotation> qualifier;
        private final Map<String, Object> attributes = new LinkedHashMap<>();

        private Builder(Class<? extends Annotation> qualifier) {
            this.qualifier = qualifier;
        }

        public Builder value(String name, Object value) {
            attributes.put(name, value);
            return this;
        }

        public ItchQualifierValues build() {
            final Map<Class<? extends Annotation>, Map<String, Object>> values = new LinkedHashMap<>();
            values.put(qualifier, Collections.unmodifiableMap(new LinkedHashMap<>(attributes)));
            return new ItchQualifierValues(Collections.unmodifiableMap(values));
        }
    }
}

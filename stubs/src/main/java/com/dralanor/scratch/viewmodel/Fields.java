// Stand-in for the SCRATCH library's Fields (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Fields {
    private final Map<FieldInterface<?>, Object> values;

    Fields(Map<FieldInterface<?>, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @SuppressWarnings("unchecked")
    public <T> T get(FieldInterface<T> field) {
        return (T) values.get(field);
    }

    public boolean contains(FieldInterface<?> field) {
        return values.containsKey(field);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Fields && values.equals(((Fields) o).values));
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}

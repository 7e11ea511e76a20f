// Stand-in for the SCRATCH library's FieldsTransaction (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public class FieldsTransaction {
    private final SimpleViewModel owner;
    private final Map<FieldInterface<?>, Object> pending = new LinkedHashMap<>();

    FieldsTransaction(SimpleViewModel owner) {
        this.owner = owner;
    }

    public synchronized <T> FieldsTransaction put(FieldInterface<T> field, T value) {
        pending.put(field, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(FieldInterface<T> field) {
        if (pending.containsKey(field)) {
            return (T) pending.get(field);
        }
        return owner.getField(field);
    }

    public void apply() {
        Map<FieldInterface<?>, Object> changes;
        synchronized (this) {
            changes = new LinkedHashMap<>(pending);
            pending.clear();
        }
        owner.apply(changes);
    }
}

// Stand-in for the SCRATCH library's FieldsTransaction (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Values put here become the view model's together on apply. Each put is stamped in order, and
 * apply skips a field that a later put (of another transaction already applied) has set since:
 * e.g. defaults put into a transaction opened first do not overwrite values a nested transaction
 * applied meanwhile.
 */
public class FieldsTransaction {
    private static final AtomicLong PUTS = new AtomicLong();

    private final SimpleViewModel owner;
    private final Map<FieldInterface<?>, Object> pending = new LinkedHashMap<>();
    private final Map<FieldInterface<?>, Long> stamps = new HashMap<>();

    FieldsTransaction(SimpleViewModel owner) {
        this.owner = owner;
    }

    public synchronized <T> FieldsTransaction put(FieldInterface<T> field, T value) {
        pending.put(field, value);
        stamps.put(field, PUTS.incrementAndGet());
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
        Map<FieldInterface<?>, Long> changeStamps;
        synchronized (this) {
            changes = new LinkedHashMap<>(pending);
            changeStamps = new HashMap<>(stamps);
            pending.clear();
            stamps.clear();
        }
        owner.apply(changes, changeStamps);
    }
}

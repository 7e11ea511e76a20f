// Stand-in for the SCRATCH library's SimpleViewModel (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds the field values of a view model. Changes go through transactions; once a transaction is
 * applied, the observers of every changed field, of every observed group holding one, and of the
 * whole view model are notified, in that order.
 */
public class SimpleViewModel implements ViewModel {
    private final Map<FieldInterface<?>, Object> values = new LinkedHashMap<>();
    private final Map<FieldInterface<?>, Long> valueStamps = new HashMap<>();
    private final Map<FieldInterface<?>, SCRATCHObservableImpl<Object>> fieldObservables = new HashMap<>();
    private final Map<List<FieldInterface<?>>, SCRATCHObservableImpl<Fields>> groupObservables = new LinkedHashMap<>();
    private SCRATCHObservableImpl<Fields> allObservable;
    private SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    private Runnable attachRunnable;
    private Runnable detachRunnable;

    /**
     * A field never set has no value to give yet: its observers get their first event when a
     * transaction sets it (view models subscribe while they are still being built).
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        SCRATCHObservableImpl<Object> observable;
        Object value;
        boolean known;
        synchronized (this) {
            observable = fieldObservables.get(field);
            if (observable != null) {
                return (SCRATCHObservable<T>) (SCRATCHObservable<?>) observable;
            }
            observable = new SCRATCHObservableImpl<>(true);
            fieldObservables.put(field, observable);
            known = values.containsKey(field);
            value = values.get(field);
        }
        if (known) {
            observable.notifyEvent(value);
        }
        return (SCRATCHObservable<T>) (SCRATCHObservable<?>) observable;
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        List<FieldInterface<?>> key = new ArrayList<>();
        for (FieldInterface<?> field : fields) {
            key.add(field);
        }
        SCRATCHObservableImpl<Fields> observable;
        Fields current;
        synchronized (this) {
            observable = groupObservables.get(key);
            if (observable != null) {
                return observable;
            }
            observable = new SCRATCHObservableImpl<>(true);
            groupObservables.put(key, observable);
            current = snapshot(key);
        }
        observable.notifyEvent(current);
        return observable;
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        SCRATCHObservableImpl<Fields> observable;
        Fields current;
        synchronized (this) {
            if (allObservable != null) {
                return allObservable;
            }
            observable = new SCRATCHObservableImpl<>(true);
            allObservable = observable;
            current = new Fields(values);
        }
        observable.notifyEvent(current);
        return observable;
    }

    public FieldsTransaction updateFields() {
        return new FieldsTransaction(this);
    }

    public <T> void updateField(FieldInterface<T> field, T value) {
        updateFields().put(field, value).apply();
    }

    /**
     * Like updateField, but a view model held by the field before is cancelled when it is
     * replaced.
     */
    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        Object previous = getField(field);
        if (previous != value && previous instanceof ViewModel) {
            ((ViewModel) previous).cancel();
        }
        updateField(field, value);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getField(FieldInterface<T> field) {
        return (T) values.get(field);
    }

    /** Sets the changes, except those whose put came before the one that set the field's value. */
    void apply(Map<FieldInterface<?>, Object> changes, Map<FieldInterface<?>, Long> stamps) {
        List<SCRATCHObservableImpl<Object>> changedFieldObservables = new ArrayList<>();
        List<Object> changedValues = new ArrayList<>();
        List<SCRATCHObservableImpl<Fields>> changedGroups = new ArrayList<>();
        List<Fields> groupValues = new ArrayList<>();
        SCRATCHObservableImpl<Fields> all;
        Fields allValues = null;
        synchronized (this) {
            List<FieldInterface<?>> changed = new ArrayList<>();
            for (Map.Entry<FieldInterface<?>, Object> change : changes.entrySet()) {
                Long stamp = stamps.get(change.getKey());
                Long current = valueStamps.get(change.getKey());
                if (stamp != null && current != null && stamp < current) {
                    continue;
                }
                if (stamp != null) {
                    valueStamps.put(change.getKey(), stamp);
                }
                boolean known = values.containsKey(change.getKey());
                Object previous = values.put(change.getKey(), change.getValue());
                if (!known || !sameValue(previous, change.getValue())) {
                    changed.add(change.getKey());
                }
            }
            if (changed.isEmpty()) {
                return;
            }
            for (FieldInterface<?> field : changed) {
                SCRATCHObservableImpl<Object> observable = fieldObservables.get(field);
                if (observable != null) {
                    changedFieldObservables.add(observable);
                    changedValues.add(values.get(field));
                }
            }
            for (Map.Entry<List<FieldInterface<?>>, SCRATCHObservableImpl<Fields>> group : groupObservables.entrySet()) {
                for (FieldInterface<?> field : group.getKey()) {
                    if (changed.contains(field)) {
                        changedGroups.add(group.getValue());
                        groupValues.add(snapshot(group.getKey()));
                        break;
                    }
                }
            }
            all = allObservable;
            if (all != null) {
                allValues = new Fields(values);
            }
        }
        for (int i = 0; i < changedFieldObservables.size(); i++) {
            changedFieldObservables.get(i).notifyEvent(changedValues.get(i));
        }
        for (int i = 0; i < changedGroups.size(); i++) {
            changedGroups.get(i).notifyEvent(groupValues.get(i));
        }
        if (all != null) {
            all.notifyEvent(allValues);
        }
    }

    /**
     * View models and collections are compared by identity, so a new instance always counts as a
     * change and bound views move to it; other values are compared with equals.
     */
    private static boolean sameValue(Object previous, Object value) {
        if (previous == value) {
            return true;
        }
        if (previous instanceof ViewModel || previous instanceof Collection || previous instanceof Map) {
            return false;
        }
        return Objects.equals(previous, value);
    }

    private Fields snapshot(List<FieldInterface<?>> fields) {
        Map<FieldInterface<?>, Object> selected = new LinkedHashMap<>();
        for (FieldInterface<?> field : fields) {
            selected.put(field, values.get(field));
        }
        return new Fields(selected);
    }

    @Override
    public void cancel() {
        SCRATCHSubscriptionManager cancelled;
        synchronized (this) {
            cancelled = subscriptionManager;
            subscriptionManager = new SCRATCHSubscriptionManager();
        }
        cancelled.cancel();
    }

    @Override
    public void attach() {
        Runnable runnable;
        synchronized (this) {
            runnable = attachRunnable;
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void detach() {
        Runnable runnable;
        synchronized (this) {
            runnable = detachRunnable;
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    public synchronized void setAttachRunnable(Runnable attachRunnable) {
        this.attachRunnable = attachRunnable;
    }

    public synchronized void setDetachRunnable(Runnable detachRunnable) {
        this.detachRunnable = detachRunnable;
    }

    public synchronized SCRATCHSubscriptionManager subscriptionManager() {
        return subscriptionManager;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimpleViewModel)) {
            return false;
        }
        Map<FieldInterface<?>, Object> mine;
        Map<FieldInterface<?>, Object> theirs;
        synchronized (this) {
            mine = new HashMap<>(values);
        }
        SimpleViewModel other = (SimpleViewModel) o;
        synchronized (other) {
            theirs = new HashMap<>(other.values);
        }
        return mine.equals(theirs);
    }

    @Override
    public synchronized int hashCode() {
        return values.hashCode();
    }
}

// Stand-in for the SCRATCH library's SCRATCHStateData (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The state of some data being fetched: pending (possibly with partial data), success with the
 * data, or failed with errors (and possibly data).
 */
public final class SCRATCHStateData<T> {
    private enum State {
        PENDING,
        SUCCESS,
        ERROR
    }

    private final State state;
    @Nullable
    private final T data;
    private final List<SCRATCHOperationError> errors;

    private SCRATCHStateData(State state, @Nullable T data, List<SCRATCHOperationError> errors) {
        this.state = state;
        this.data = data;
        this.errors = errors;
    }

    public static <T> SCRATCHStateData<T> createPending() {
        return createPending(null);
    }

    public static <T> SCRATCHStateData<T> createPending(@Nullable T data) {
        return new SCRATCHStateData<>(State.PENDING, data, Collections.emptyList());
    }

    public static <T> SCRATCHStateData<T> createSuccess(@Nullable T data) {
        return new SCRATCHStateData<>(State.SUCCESS, data, Collections.emptyList());
    }

    public static <T> SCRATCHStateData<T> createWithError(@Nullable SCRATCHOperationError error, @Nullable T data) {
        return createWithErrors(error == null ? Collections.emptyList() : Collections.singletonList(error), data);
    }

    public static <T> SCRATCHStateData<T> createWithErrors(@Nullable List<SCRATCHOperationError> errors, @Nullable T data) {
        return new SCRATCHStateData<>(State.ERROR, data,
                errors == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(errors)));
    }

    public boolean isPending() {
        return state == State.PENDING;
    }

    public boolean isSuccess() {
        return state == State.SUCCESS;
    }

    public boolean hasErrors() {
        return state == State.ERROR;
    }

    @Nullable
    public T getData() {
        return data;
    }

    @Nonnull
    public T getNonNullData() {
        return Objects.requireNonNull(data, "SCRATCHStateData has no data");
    }

    @Nonnull
    public List<SCRATCHOperationError> getErrors() {
        return errors;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SCRATCHStateData)) {
            return false;
        }
        final SCRATCHStateData<?> that = (SCRATCHStateData<?>) o;
        return state == that.state && Objects.equals(data, that.data) && errors.equals(that.errors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, data, errors);
    }

    @Override
    public String toString() {
        return "SCRATCHStateData{" + state + ", data=" + data + ", errors=" + errors + '}';
    }
}

// Stand-in for the SCRATCH library's SCRATCHMutableCopyable (not obtainable): written from this project's callers.
package com.dralanor.scratch.model;

import javax.annotation.Nonnull;

public interface SCRATCHMutableCopyable<T> {
    @Nonnull
    T newCopy();

    void copyFrom(@Nonnull T model);
}

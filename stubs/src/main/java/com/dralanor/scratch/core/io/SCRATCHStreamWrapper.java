// Stand-in for the SCRATCH library's SCRATCHStreamWrapper (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.io;

import java.io.InputStream;

import javax.annotation.Nonnull;

public interface SCRATCHStreamWrapper {
    @Nonnull
    InputStream getInputStream();
}

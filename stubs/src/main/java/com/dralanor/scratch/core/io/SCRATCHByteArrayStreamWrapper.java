// Stand-in for the SCRATCH library's SCRATCHByteArrayStreamWrapper (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Reads the whole source stream into memory and closes it; a null source gives no bytes.
 */
public class SCRATCHByteArrayStreamWrapper implements SCRATCHStreamWrapper {
    private final byte[] bytes;

    public SCRATCHByteArrayStreamWrapper(@Nullable InputStream source) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        if (source != null) {
            try (InputStream in = source) {
                byte[] chunk = new byte[8192];
                for (int read = in.read(chunk); read != -1; read = in.read(chunk)) {
                    buffer.write(chunk, 0, read);
                }
            }
        }
        bytes = buffer.toByteArray();
    }

    @Nonnull
    @Override
    public InputStream getInputStream() {
        return new ByteArrayInputStream(bytes);
    }
}

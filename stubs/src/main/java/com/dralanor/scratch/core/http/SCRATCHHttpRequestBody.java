// Stand-in for the SCRATCH library's SCRATCHHttpRequestBody (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.http;

import java.io.InputStream;

import javax.annotation.Nonnull;

/**
 * A request body: its stream (it must support mark/reset, since OkHttp may write it more than
 * once), content type, and whether it is sent chunked and gzip-compressed.
 */
public class SCRATCHHttpRequestBody {
    private final InputStream requestBody;
    private final String requestContentType;
    private final boolean chunked;
    private final boolean compressBody;

    public SCRATCHHttpRequestBody(@Nonnull InputStream requestBody, @Nonnull String requestContentType, boolean chunked, boolean compressBody) {
        if (requestBody.markSupported()) {
            requestBody.mark(Integer.MAX_VALUE);
        }
        this.requestBody = requestBody;
        this.requestContentType = requestContentType;
        this.chunked = chunked;
        this.compressBody = compressBody;
    }

    @Nonnull
    public InputStream getRequestBody() {
        return requestBody;
    }

    @Nonnull
    public String getRequestContentType() {
        return requestContentType;
    }

    public boolean isChunked() {
        return chunked;
    }

    public boolean isCompressBody() {
        return compressBody;
    }
}

/*
 * Adapts a SCRATCHHttpRequestBody stream to OkHttp's RequestBody. The content type is parsed from
 * its string and the length comes from the stream's available count. writeTo copies the stream
 * into OkHttp's sink, then resets it to its mark so a later write sends the same bytes.
 */
package com.dralanor.scratch.core.http.ok;

import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

public class OkRequestBody extends RequestBody {
    private final SCRATCHHttpRequestBody requestBody;

    public OkRequestBody(SCRATCHHttpRequestBody requestBody) {
        Validate.notNull(requestBody);
        this.requestBody = requestBody;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return MediaType.parse(this.requestBody.getRequestContentType());
    }

    @Override
    public long contentLength() throws IOException {
        final InputStream inputStream = this.requestBody.getRequestBody();
        // Chunked bodies, and streams reporting 0 available, give -1 (length unknown); otherwise
        // available() is used, e.g. 10 for a ten-byte in-memory stream.
        if (!this.requestBody.isChunked() && inputStream.available() != 0) {
            return inputStream.available();
        }

        return -1;
    }

    @Override
    public void writeTo(@Nonnull BufferedSink bufferedSink) throws IOException {
        final InputStream inputStream = this.requestBody.getRequestBody();
        // Drains the stream to its end.
        bufferedSink.writeAll(Okio.source(inputStream));
        if (inputStream.markSupported()) {
            // Rewinds to the mark so a retried write starts again from the beginning.
            inputStream.reset();
        }
    }
}

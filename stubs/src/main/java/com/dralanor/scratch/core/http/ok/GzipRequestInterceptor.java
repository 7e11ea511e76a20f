// Stand-in for the SCRATCH library's GzipRequestInterceptor (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.http.ok;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * Compresses the request body with gzip and sets "Content-Encoding: gzip".
 */
public enum GzipRequestInterceptor implements Interceptor {
    INSTANCE;

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request original = chain.request();
        final RequestBody body = original.body();
        if (body == null || original.header("Content-Encoding") != null) {
            return chain.proceed(original);
        }

        final Request compressed = original.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(original.method(), new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return body.contentType();
                    }

                    @Override
                    public long contentLength() {
                        return -1;
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        try (BufferedSink gzipSink = Okio.buffer(new GzipSink(sink))) {
                            body.writeTo(gzipSink);
                        }
                    }
                })
                .build();
        return chain.proceed(compressed);
    }
}

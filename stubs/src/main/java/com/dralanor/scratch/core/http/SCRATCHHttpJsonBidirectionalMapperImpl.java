// Stand-in for the SCRATCH library's SCRATCHHttpJsonBidirectionalMapperImpl (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.http;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

/**
 * Maps JSON responses to T (mapObject) and T to JSON text (objectToString) for request bodies.
 */
public abstract class SCRATCHHttpJsonBidirectionalMapperImpl<T> extends SCRATCHHttpJsonResponseMapper<T> {
    public abstract String objectToString(T object);

    /**
     * The object's JSON text as a UTF-8 body of the given content type, e.g.
     * mapBody(body, "application/json", false, true): not gzip-compressed, sent chunked.
     */
    @Nonnull
    public SCRATCHHttpRequestBody mapBody(T object, @Nonnull String contentType, boolean compressBody, boolean chunked) {
        byte[] bytes = objectToString(object).getBytes(StandardCharsets.UTF_8);
        return new SCRATCHHttpRequestBody(new ByteArrayInputStream(bytes), contentType, chunked, compressBody);
    }
}

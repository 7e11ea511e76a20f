/*
 * Holds the details of a failed HTTP exchange: status code, message, raw body text and the OkHttp
 * response headers. Headers are turned into a plain map only on the first getHeaders call and then
 * reused. The JSON view is parsed from the stored body string on each call. fromServerError builds
 * the message from the status code for non-success replies.
 */
package com.dralanor.scratch.core.http.ok;

import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.minimal.MinimalJsonRootNode;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.Headers;

public class OkHttpError implements SCRATCHHttpError {
    private final int statusCode;

    @Nullable
    private final String message;

    @Nullable
    private final String body;

    @Nullable
    private final Headers responseHeaders;

    /**
     * Stays null until the first getHeaders call fills it; later calls return the same map.
     */
    private Map<String, String> headers;

    public OkHttpError(int statusCode, @Nullable String message, @Nullable String body, @Nullable Headers headers) {
        this.statusCode = statusCode;
        this.message = message;
        this.body = body;
        this.responseHeaders = headers;
    }

    public OkHttpError(int statusCode, @Nullable String message, @Nullable String body) {
        this(statusCode, message, body, null);
    }

    /**
     * The message is built from the code with the default locale, e.g. 503 gives "Received server
     * code = 503".
     */
    public static OkHttpError fromServerError(int statusCode, @Nullable String body, @Nullable Headers headers) {
        return new OkHttpError(statusCode, String.format(Locale.getDefault(), "Received server code = %d", statusCode), body, headers);
    }

    @Override
    public int getHttpCode() {
        return statusCode;
    }

    @Nullable
    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public Map<String, String> getHeaders() {
        if (headers == null) {
            // With no OkHttp headers, as in the three-argument constructor, an empty map is cached
            // instead.
            if (responseHeaders != null) {
                headers = OkHttpUtils.convertHeaders(responseHeaders);
            } else {
                headers = Collections.emptyMap();
            }
        }

        return headers;
    }

    @Nullable
    @Override
    public String getBody() {
        return body;
    }

    @Nullable
    @Override
    public SCRATCHJsonRootNode getJsonBody() {
        String body = getBody();
        if (body != null) {
            // Parsed from the kept string, so each call gives a fresh node and repeated calls keep
            // working.
            return new MinimalJsonRootNode(body);
        }
        return null;
    }
}

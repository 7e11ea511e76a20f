/*
 * Wraps a finished OkHttp response and exposes its status, headers, body and origin. Single
 * headers join all their values and the full header map is converted once, then cached. The body
 * can be read as a string, a stream or parsed JSON. OkHttp lets a body be consumed only once, so
 * only one of these readers should be used per response.
 */
package com.dralanor.scratch.core.http.ok;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.minimal.MinimalJsonRootNode;
import com.dralanor.scratch.core.logging.SCRATCHLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpResponse implements SCRATCHHttpResponse {
    private static final String TAG = OkHttpResponse.class.getSimpleName();

    private final Response response;
    private Map<String, String> headers;

    public OkHttpResponse(Response response) {
        this.response = response;
    }

    @Override
    public int getStatusCode() {
        return response.code();
    }

    @Override
    public String getHeader(String headerName) {
        // Repeated values of one header are joined with ", ", e.g. values a and b give "a, b".
        return SCRATCHStringUtils.join(SCRATCHCollectionUtils.nullSafe(this.response.headers(headerName)), ", ");
    }

    @Override
    public Map<String, String> getHeaders() {
        if (headers == null) {
            // Converted on first use and reused afterwards.
            headers = OkHttpUtils.convertHeaders(response.headers());
        }

        return headers;
    }

    @Nullable
    @Override
    public String getBody() {
        try {
            final ResponseBody body = response.body();
            if (body == null) {
                return null;
            }

            // string() reads the whole body into memory and closes it.
            return body.string();
        } catch (IOException e) {
            // A read failure is logged and gives null, the same result as a missing body.
            SCRATCHLogger.e(TAG, "Could not get response body", e);
            return null;
        }
    }

    @Nullable
    @Override
    public InputStream getBodyData() {
        final ResponseBody body = response.body();
        if (body == null) {
            return null;
        }

        // The stream is left open; the caller reads it and closes it.
        return body.byteStream();
    }

    @Nullable
    @Override
    public SCRATCHJsonRootNode getJsonBody() {
        final ResponseBody body = response.body();
        if (body != null) {
            // Parses straight from the character stream without building a string first.
            return MinimalJsonRootNode.obtain(body.charStream());
        }
        return null;
    }

    @Override
    public ResponseSource getSource() {
        // A cached response revalidated over the network has both parts set, so checking network
        // first reports it as NETWORK.
        if (response.networkResponse() != null) {
            return ResponseSource.NETWORK;
        } else if (response.cacheResponse() != null) {
            return ResponseSource.CACHE;
        } else {
            return ResponseSource.UNKNOWN;
        }
    }
}

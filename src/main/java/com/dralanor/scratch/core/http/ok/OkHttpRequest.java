/*
 * Runs one HTTP call through OkHttp, blocking the calling thread, and reports the outcome to a
 * callback. A Builder gathers the settings and its build checks that any custom body stream
 * supports mark/reset. execute checks for cancellation, derives a per-call client with the
 * timeout, redirect and gzip settings, and picks a body. A custom stream body comes first, else
 * PUT, POST and PATCH get a form or empty body. Parameters travel in the form body when there is
 * one and in the query string otherwise. cancel shares a lock with the cancellation check and uses
 * the request tag to reach the call already sent.
 */
package com.dralanor.scratch.core.http.ok;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpRequest;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestCallback;
import com.dralanor.scratch.core.http.SCRATCHUrlUtils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

public class OkHttpRequest implements SCRATCHHttpRequest {
    /**
     * An identity-based hash in hex; it tags the OkHttp request so cancel can find the call on the
     * client.
     */
    private final String tag = Integer.toHexString(super.hashCode());
    private final OkHttpClient client;

    private final String method;

    @Nullable
    private final String baseUrl;

    @Nullable
    private final String path;

    private final Map<String, String> headers;

    private final Map<String, Object> parameters;

    private final int timeoutInSeconds;

    private final SCRATCHAbstractHttpOperation.CachePolicy cachePolicy;

    @Nullable
    private final SCRATCHHttpRequestBody requestBody;

    private final boolean followRedirects;
    /**
     * Set only by cancel and never cleared; read under the instance lock in isCancelled.
     */
    private boolean cancelled;

    private OkHttpRequest(Builder builder) {
        this.client = builder.client;
        this.method = builder.method;
        this.baseUrl = builder.baseUrl;
        this.path = builder.path;
        this.parameters = builder.parameters;
        this.headers = builder.headers;
        this.timeoutInSeconds = builder.timeoutInSeconds;
        this.cachePolicy = builder.cachePolicy;
        this.requestBody = builder.requestBody;
        this.followRedirects = builder.followRedirects;

        // OkRequestBody.writeTo resets the stream after writing, so OkHttp can write the body
        // again, which needs mark support.
        Validate.isTrue(requestBody == null || requestBody.getRequestBody().markSupported(), String.format("%s does not support marking, since OkHttp could read the input stream multiple times, pass an InputStream that supports it.", requestBody != null ? requestBody.getRequestBody().getClass().getSimpleName() : ""));
    }

    @Override
    public void execute(SCRATCHHttpRequestCallback cb) {
        // A request cancelled before it starts sends nothing; the callback gets an
        // InterruptedIOException error instead.
        if (!isCancelled(cb)) {
            // newBuilder gives a copy that shares the original client's pools, so per-call
            // settings leave the shared client unchanged.
            OkHttpClient.Builder clientBuilder = this.client.newBuilder();

            // A copy, so adding Transfer-Encoding does not change the map the Builder was given.
            Map<String, String> finalHeaders = new HashMap<>(headers);
            if (requestBody != null) {
                if (requestBody.isChunked()) {
                    finalHeaders.put("Transfer-Encoding", "chunked");
                }
                if (requestBody.isCompressBody()) {
                    clientBuilder.addInterceptor(GzipRequestInterceptor.INSTANCE);
                }
            }

            // The one timeout applies to connecting, reading and writing separately, e.g. 30
            // allows up to 30 seconds for each.
            OkHttpClient nextClient = clientBuilder
                    .followRedirects(followRedirects)
                    .followSslRedirects(followRedirects)
                    .connectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                    .readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                    .writeTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                    .build();

            RequestBody body = null;
            if (requestBody != null) {
                body = new OkRequestBody(requestBody);
            }

            // OkHttp rejects a null body for these methods, so they always get one; other methods
            // without a custom body send none.
            if (body == null && ("PUT".equals(method) || "POST".equals(method) || "PATCH".equals(method))) {
                body = buildOkFormRequestBody();
            }

            // Only a FormBody already carries the parameters; with a custom body, an empty typed
            // body or no body, they go into the query string.
            final Request.Builder requestBuilder = new Request.Builder()
                    .url(buildOkHttpUrl(body instanceof FormBody))
                    .method(method, body)
                    .tag(tag)
                    .headers(Headers.of(finalHeaders));
            // Any other policy leaves OkHttp's normal cache handling in place.
            if (cachePolicy == SCRATCHAbstractHttpOperation.CachePolicy.RELOAD_IGNORING_CACHE_DATA) {
                requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
            }
            final Request request = requestBuilder.build();

            try {
                Response response = nextClient.newCall(request).execute();
                // If cancel ran while the call was in flight, the response is dropped and the
                // callback gets the cancellation error.
                if (!isCancelled(cb)) {
                    // Status 100–399 counts as success, e.g. 304 is passed on as a response while
                    // 404 becomes an error.
                    if (response.code() >= 100 && response.code() < 400) {
                        cb.didReceiveResponse(new OkHttpResponse(response));
                    } else {
                        final ResponseBody responseBody = response.body();
                        // The error body is read fully into a string; "Empty body" stands in when
                        // the response has none.
                        final String errorBody = responseBody != null
                                ? responseBody.string()
                                : "Empty body";
                        cb.didReceiveError(OkHttpError.fromServerError(response.code(), errorBody, response.headers()));
                    }
                }
            } catch (IOException e) {
                // A failure after cancel is reported as InterruptedIOException, so callers see a
                // cancellation rather than the socket error it caused.
                cb.didReceiveError(new OkHttpIOError(cancelled ? new InterruptedIOException() : e));
            } finally {
                // The caller's body stream is closed quietly after every attempt, whether the call
                // succeeded, failed or threw.
                if (requestBody != null) {
                    Util.closeQuietly(requestBody.getRequestBody());
                }
            }
        }
    }

    /**
     * On true it also reports the error to the callback, so callers just return.
     */
    private synchronized boolean isCancelled(SCRATCHHttpRequestCallback callback) {
        if (cancelled) {
            callback.didReceiveError(new OkHttpIOError(new InterruptedIOException()));
            return true;
        }

        return false;
    }

    private RequestBody buildOkFormRequestBody() {
        final String contentType = this.headers.get("Content-Type");
        // No parameters plus a Content-Type header gives a zero-byte body of that type; no
        // parameters and no Content-Type falls through to an empty form body.
        if (this.parameters.isEmpty() && contentType != null) {
            /* NOTE: Allows sending empty body POST/PUT requests without callers having to instantiate a custom {@link OkRequestBody}. */
            return RequestBody.create(MediaType.parse(contentType), new byte[0]);
        } else {
            /* NOTE: Sends current request as a url encoded form body. */
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : parameters.entrySet()) {
                final String name = entry.getKey();
                final Object value = entry.getValue();
                // A collection becomes repeated fields with "[]" added, e.g. tags=[a, b] gives two
                // fields named tags[] with values a and b.
                if (value instanceof Collection) {
                    final String arrayName = name + "[]";
                    for (Object item : (Collection<?>) value) {
                        // Null items and null values are sent as empty strings rather than
                        // skipped.
                        builder.add(arrayName, item != null ? item.toString() : "");
                    }
                } else {
                    builder.add(name, value != null ? value.toString() : "");
                }
            }
            return builder.build();
        }
    }

    private HttpUrl buildOkHttpUrl(boolean bodyIsFormData) {
        String strUrl = getUrl();
        final HttpUrl url = HttpUrl.parse(strUrl);
        // HttpUrl.parse gives null for text it cannot read, including any scheme other than http
        // or https.
        Validate.notNull(url, "Illegal URL: " + strUrl);
        if (bodyIsFormData) {
            return url;
        } else {
            final HttpUrl.Builder urlBuilder = url.newBuilder();

            /* NOTE: Sends current request as a url encoded query string. */
            if (!parameters.isEmpty()) {
                // encodedQuery replaces any query already present in baseUrl plus path.
                urlBuilder.encodedQuery(SCRATCHUrlUtils.getEscapedQueryString(parameters, true));
            }

            return urlBuilder.build();
        }
    }

    @Override
    public synchronized void cancel() {
        // A second cancel does nothing, since the flag is already set.
        if (!cancelled) {
            cancelled = true;
            OkHttpUtils.cancelCallWithTag(client, tag);
        }
    }

    @Override
    public String getUrl() {
        // The two parts are joined with no separator, so either baseUrl must end in "/" or path
        // must start with one.
        return SCRATCHStringUtils.defaultString(baseUrl) + SCRATCHStringUtils.defaultString(path);
    }

    @Override
    public String getMethod() {
        return method;
    }

    /**
     * Required settings come through the constructor and only the body and redirect flag are
     * optional. Redirects are followed unless turned off. The maps are stored as given and not
     * copied.
     */
    public static final class Builder {
        private final String baseUrl;

        private final OkHttpClient client;

        private final String method;

        @Nullable
        private final String path;

        private final Map<String, String> headers;

        private final Map<String, Object> parameters;

        private final int timeoutInSeconds;

        private final SCRATCHAbstractHttpOperation.CachePolicy cachePolicy;

        private SCRATCHHttpRequestBody requestBody;

        private boolean followRedirects = true;

        public Builder(OkHttpClient client, String baseUrl, String method, @Nullable String path, Map<String, Object> parameters, Map<String, String> headers, int timeoutInSeconds, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy) {
            this.baseUrl = baseUrl;
            this.client = client;
            this.method = method;
            this.path = path;
            this.parameters = parameters;
            this.headers = headers;
            this.timeoutInSeconds = timeoutInSeconds;
            this.cachePolicy = cachePolicy;
        }

        public OkHttpRequest build() {
            return new OkHttpRequest(this);
        }

        public OkHttpRequest.Builder requestBody(SCRATCHHttpRequestBody requestBody) {
            this.requestBody = requestBody;
            return this;
        }

        public Builder followRedirects(boolean followRedirects) {
            this.followRedirects = followRedirects;
            return this;
        }
    }
}

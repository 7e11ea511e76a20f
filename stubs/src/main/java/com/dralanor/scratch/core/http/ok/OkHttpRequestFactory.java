// Stand-in for the SCRATCH library's OkHttpRequestFactory (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.http.ok;

import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpRequest;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Creates OkHttpRequests on one shared OkHttpClient. With shouldMergeParameters, a query already
 * written in the URL is kept when the parameters also go to the query: its parameters come first,
 * then the given ones.
 */
public class OkHttpRequestFactory implements SCRATCHHttpRequestFactory {
    private final OkHttpClient client;

    protected OkHttpRequestFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public SCRATCHHttpRequest createNewGetRequest(String url, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody body, int connectTimeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean shouldMergeParameters) {
        return createRequest("GET", url, parameters, headers, body, connectTimeout, cachePolicy, shouldMergeParameters);
    }

    @Override
    public SCRATCHHttpRequest createNewPostRequest(String url, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody body, int connectTimeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean shouldMergeParameters) {
        return createRequest("POST", url, parameters, headers, body, connectTimeout, cachePolicy, shouldMergeParameters);
    }

    @Override
    public SCRATCHHttpRequest createNewPutRequest(String url, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody body, int connectTimeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean shouldMergeParameters) {
        return createRequest("PUT", url, parameters, headers, body, connectTimeout, cachePolicy, shouldMergeParameters);
    }

    @Override
    public SCRATCHHttpRequest createNewPatchRequest(String url, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody body, int connectTimeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean shouldMergeParameters) {
        return createRequest("PATCH", url, parameters, headers, body, connectTimeout, cachePolicy, shouldMergeParameters);
    }

    @Override
    public SCRATCHHttpRequest createNewDeleteRequest(String url, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody body, int connectTimeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean shouldMergeParameters) {
        return createRequest("DELETE", url, parameters, headers, body, connectTimeout, cachePolicy, shouldMergeParameters);
    }

    private SCRATCHHttpRequest createRequest(String method, String url, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody body, int connectTimeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean shouldMergeParameters) {
        Map<String, Object> finalParameters = parameters != null ? parameters : new HashMap<>();
        String finalUrl = url;
        final boolean parametersInQuery = body != null || "GET".equals(method) || "DELETE".equals(method);
        if (shouldMergeParameters && parametersInQuery && !finalParameters.isEmpty()) {
            final HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl != null && httpUrl.querySize() > 0) {
                final Map<String, Object> merged = new LinkedHashMap<>();
                for (int i = 0; i < httpUrl.querySize(); i++) {
                    merged.put(httpUrl.queryParameterName(i), httpUrl.queryParameterValue(i));
                }
                merged.putAll(finalParameters);
                finalParameters = merged;
                finalUrl = httpUrl.newBuilder().query(null).build().toString();
            }
        }

        final OkHttpRequest.Builder builder = new OkHttpRequest.Builder(client, finalUrl, method, null, finalParameters,
                headers != null ? headers : new HashMap<>(), connectTimeout, cachePolicy);
        if (body != null) {
            builder.requestBody(body);
        }
        return builder.build();
    }

    public static class Builder {
        private OkHttpClient client;

        public Builder() {
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public SCRATCHHttpRequestFactory build() {
            return new OkHttpRequestFactory(client != null ? client : new OkHttpClient());
        }
    }
}

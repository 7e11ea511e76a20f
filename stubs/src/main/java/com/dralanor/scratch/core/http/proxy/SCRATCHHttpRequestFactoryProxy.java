// Stand-in for the SCRATCH library's SCRATCHHttpRequestFactoryProxy (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.http.proxy;

import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpRequest;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestCallback;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;

import java.util.Map;

/**
 * Wraps each request of the delegate factory so that beforeExecutingRequest runs when it is
 * executed; the request it returns is executed unless the proxy was cancelled meanwhile.
 */
public class SCRATCHHttpRequestFactoryProxy implements SCRATCHHttpRequestFactory {
    private final SCRATCHHttpRequestFactory delegate;

    public SCRATCHHttpRequestFactoryProxy(SCRATCHHttpRequestFactory delegate) {
        this.delegate = delegate;
    }

    protected SCRATCHHttpRequest beforeExecutingRequest(HttpRequestProxy request, SCRATCHHttpRequestCallback completion) {
        return request.getDelegate();
    }

    @Override
    public SCRATCHHttpRequest createNewGetRequest(String url, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody body, int connectTimeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean shouldMergeParameters) {
        return new HttpRequestProxy(delegate.createNewGetRequest(url, parameters, headers, body, connectTimeout, cachePolicy, shouldMergeParameters));
    }

    @Override
    public SCRATCHHttpRequest createNewPostRequest(String url, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody body, int connectTimeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean shouldMergeParameters) {
        return new HttpRequestProxy(delegate.createNewPostRequest(url, parameters, headers, body, connectTimeout, cachePolicy, shouldMergeParameters));
    }

    @Override
    public SCRATCHHttpRequest createNewPutRequest(String url, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody body, int connectTimeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean shouldMergeParameters) {
        return new HttpRequestProxy(delegate.createNewPutRequest(url, parameters, headers, body, connectTimeout, cachePolicy, shouldMergeParameters));
    }

    @Override
    public SCRATCHHttpRequest createNewPatchRequest(String url, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody body, int connectTimeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean shouldMergeParameters) {
        return new HttpRequestProxy(delegate.createNewPatchRequest(url, parameters, headers, body, connectTimeout, cachePolicy, shouldMergeParameters));
    }

    @Override
    public SCRATCHHttpRequest createNewDeleteRequest(String url, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody body, int connectTimeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean shouldMergeParameters) {
        return new HttpRequestProxy(delegate.createNewDeleteRequest(url, parameters, headers, body, connectTimeout, cachePolicy, shouldMergeParameters));
    }

    public class HttpRequestProxy implements SCRATCHHttpRequest {
        private final SCRATCHHttpRequest delegate;
        private volatile boolean cancelled;

        public HttpRequestProxy(SCRATCHHttpRequest delegate) {
            this.delegate = delegate;
        }

        public SCRATCHHttpRequest getDelegate() {
            return delegate;
        }

        @Override
        public void execute(SCRATCHHttpRequestCallback cb) {
            final SCRATCHHttpRequest request = beforeExecutingRequest(this, cb);
            if (!cancelled && request != null) {
                request.execute(cb);
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
            delegate.cancel();
        }

        @Override
        public String getUrl() {
            return delegate.getUrl();
        }

        @Override
        public String getMethod() {
            return delegate.getMethod();
        }
    }
}

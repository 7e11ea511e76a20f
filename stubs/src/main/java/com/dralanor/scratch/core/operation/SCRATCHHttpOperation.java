// Stand-in for the SCRATCH library's SCRATCHHttpOperation (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.operation;

import com.dralanor.itch.http.ItchRequestParameter;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;

import java.util.HashMap;
import java.util.Map;

/**
 * An HTTP operation described by an ItchRequestParameter (method, path, parameters, headers,
 * body) relative to a base URL; the response goes through the mapper (none: SCRATCHNoContent).
 */
public class SCRATCHHttpOperation<T> extends SCRATCHAbstractHttpOperation<T> {
    private final String baseUrl;
    private final ItchRequestParameter requestParameter;
    private final SCRATCHHttpResponseMapper<T> responseMapper;

    protected SCRATCHHttpOperation(Builder<?> builder, SCRATCHHttpResponseMapper<T> responseMapper) {
        super(builder.operationQueue, builder.dispatchQueue, builder.networkQueue, builder.httpRequestFactory,
                builder.httpHeaderProvider, builder.errorMappingStrategy, builder.cachePolicy);
        this.baseUrl = builder.baseUrl;
        this.requestParameter = builder.requestParameter;
        this.responseMapper = responseMapper;
    }

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    @Override
    protected String getHttpMethod() {
        return requestParameter.getMethod();
    }

    @Override
    protected String getHttpUrl() {
        final String path = requestParameter.getPath();
        if (baseUrl == null || baseUrl.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        if (path.isEmpty()) {
            return baseUrl;
        }
        final boolean baseEndsWithSlash = baseUrl.endsWith("/");
        final boolean pathStartsWithSlash = path.startsWith("/");
        if (baseEndsWithSlash && pathStartsWithSlash) {
            return baseUrl + path.substring(1);
        }
        if (!baseEndsWithSlash && !pathStartsWithSlash) {
            return baseUrl + '/' + path;
        }
        return baseUrl + path;
    }

    @Override
    protected Map<String, Object> getHttpParameters() {
        return new HashMap<>(requestParameter.getParameters());
    }

    @Override
    protected Map<String, String> getHttpHeaders() {
        return new HashMap<>(requestParameter.getHeaders());
    }

    @Override
    protected SCRATCHHttpRequestBody getHttpRequestBody() {
        return requestParameter.getBody();
    }

    @Override
    protected SCRATCHHttpResponseMapper<T> getHttpResponseMapper() {
        return responseMapper;
    }

    public static final class Builder<T> {
        private String baseUrl;
        private SCRATCHNetworkQueue networkQueue;
        private SCRATCHOperationQueue operationQueue;
        private SCRATCHDispatchQueue dispatchQueue;
        private SCRATCHHttpRequestFactory httpRequestFactory;
        private SCRATCHHttpHeaderProvider httpHeaderProvider;
        private ItchRequestParameter requestParameter;
        private SCRATCHHttpResponseMapper<?> responseMapper;
        private SCRATCHHttpErrorMappingStrategy errorMappingStrategy;
        private CachePolicy cachePolicy = CachePolicy.USE_PROTOCOL_CACHE_POLICY;

        Builder() {
        }

        public Builder<T> baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder<T> networkQueue(SCRATCHNetworkQueue networkQueue) {
            this.networkQueue = networkQueue;
            return this;
        }

        public Builder<T> operationQueue(SCRATCHOperationQueue operationQueue) {
            this.operationQueue = operationQueue;
            return this;
        }

        public Builder<T> dispatchQueue(SCRATCHDispatchQueue dispatchQueue) {
            this.dispatchQueue = dispatchQueue;
            return this;
        }

        public Builder<T> httpRequestFactory(SCRATCHHttpRequestFactory httpRequestFactory) {
            this.httpRequestFactory = httpRequestFactory;
            return this;
        }

        public Builder<T> httpHeaderProvider(SCRATCHHttpHeaderProvider httpHeaderProvider) {
            this.httpHeaderProvider = httpHeaderProvider;
            return this;
        }

        public Builder<T> httpRequestParameter(ItchRequestParameter requestParameter) {
            this.requestParameter = requestParameter;
            return this;
        }

        /**
         * The mapper of the response body; null for a response without content.
         */
        public Builder<T> httpResponseMapper(SCRATCHHttpResponseMapper<?> responseMapper) {
            this.responseMapper = responseMapper;
            return this;
        }

        /**
         * May be null: the default mapping of HTTP errors is used then.
         */
        public Builder<T> optionalErrorMappingStrategy(SCRATCHHttpErrorMappingStrategy errorMappingStrategy) {
            this.errorMappingStrategy = errorMappingStrategy;
            return this;
        }

        public Builder<T> httpCachePolicy(CachePolicy cachePolicy) {
            this.cachePolicy = cachePolicy;
            return this;
        }

        /**
         * The operation's result type is the mapper's (the builder is often created untyped, so the
         * type is taken from where the operation goes).
         */
        @SuppressWarnings("unchecked")
        public <R extends T> SCRATCHHttpOperation<R> build() {
            if (requestParameter == null) {
                throw new IllegalStateException("SCRATCHHttpOperation needs an httpRequestParameter");
            }
            return new SCRATCHHttpOperation<>(this, (SCRATCHHttpResponseMapper<R>) responseMapper);
        }
    }
}

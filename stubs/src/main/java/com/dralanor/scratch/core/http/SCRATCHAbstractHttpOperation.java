// Stand-in for the SCRATCH library's SCRATCHAbstractHttpOperation (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.errormapping.SCRATCHDefaultHttpErrorMappingStrategy;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.operation.SCRATCHAbstractOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategyImplDispatchAllErrors;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One HTTP exchange as an operation: internalRun builds the request (URL, parameters, body, the
 * header provider's headers plus the request's own) through the request factory, runs it on the
 * network queue, then maps the response with the subclass's mapper (none means SCRATCHNoContent)
 * or maps the HTTP error to operation errors. A restart builds and sends a new request.
 */
public abstract class SCRATCHAbstractHttpOperation<T> extends SCRATCHAbstractOperation<T> {
    public enum CachePolicy {
        USE_PROTOCOL_CACHE_POLICY,
        RELOAD_IGNORING_CACHE_DATA
    }

    public static final int DEFAULT_TIMEOUT_IN_SECONDS = 30;

    protected final SCRATCHNetworkQueue networkQueue;
    protected final SCRATCHHttpRequestFactory httpRequestFactory;
    protected final SCRATCHHttpHeaderProvider httpHeaderProvider;
    protected final SCRATCHHttpErrorMappingStrategy errorMappingStrategy;
    protected final CachePolicy cachePolicy;
    protected int timeoutInSeconds = DEFAULT_TIMEOUT_IN_SECONDS;

    private SCRATCHHttpRequest currentRequest;

    protected SCRATCHAbstractHttpOperation(SCRATCHOperationQueue operationQueue,
                                           SCRATCHDispatchQueue dispatchQueue,
                                           SCRATCHNetworkQueue networkQueue,
                                           SCRATCHHttpRequestFactory httpRequestFactory,
                                           SCRATCHHttpHeaderProvider httpHeaderProvider,
                                           SCRATCHHttpErrorMappingStrategy errorMappingStrategy,
                                           CachePolicy cachePolicy) {
        super(operationQueue, dispatchQueue);
        this.networkQueue = networkQueue;
        this.httpRequestFactory = httpRequestFactory;
        this.httpHeaderProvider = httpHeaderProvider;
        this.errorMappingStrategy = errorMappingStrategy != null ? errorMappingStrategy : new SCRATCHDefaultHttpErrorMappingStrategy();
        this.cachePolicy = cachePolicy != null ? cachePolicy : CachePolicy.USE_PROTOCOL_CACHE_POLICY;
    }

    /** GET, POST, PUT, PATCH or DELETE. */
    protected abstract String getHttpMethod();

    /** The full URL: base URL followed by the resolved path (and any query written in it). */
    protected abstract String getHttpUrl();

    /** Query parameters (GET, DELETE, or with a body) or form parameters (POST, PUT, PATCH without body). */
    protected abstract Map<String, Object> getHttpParameters();

    /** The request's own headers, added over the header provider's. */
    protected abstract Map<String, String> getHttpHeaders();

    /** May be null. */
    protected abstract SCRATCHHttpRequestBody getHttpRequestBody();

    /** May be null: the result is then SCRATCHNoContent. */
    protected abstract SCRATCHHttpResponseMapper<T> getHttpResponseMapper();

    @Override
    protected SCRATCHOperationResult<T> createEmptyOperationResult() {
        return new SCRATCHOperationResultResponse<>();
    }

    @Override
    protected void internalRun() {
        final SCRATCHHttpRequest request;
        try {
            request = createHttpRequest();
        } catch (RuntimeException e) {
            dispatchOperationResultWithError(new SCRATCHError(0, "Could not create the HTTP request: " + e));
            return;
        }

        synchronized (this) {
            currentRequest = request;
        }
        if (isCancelled()) {
            dispatchCancelledOperationResult();
            return;
        }

        final SCRATCHHttpRequestCallback callback = new RequestCallback(request);
        if (networkQueue == null) {
            request.execute(callback);
        } else {
            networkQueue.add(new SCRATCHQueueTask() {
                @Override
                public void run() {
                    request.execute(callback);
                }

                @Override
                public Priority getPriority() {
                    return SCRATCHAbstractHttpOperation.this.getPriority();
                }
            });
        }
    }

    protected SCRATCHHttpRequest createHttpRequest() {
        final Map<String, String> headers = new HashMap<>();
        if (httpHeaderProvider != null) {
            final Map<String, String> authenticationHeaders = httpHeaderProvider.getAuthenticationHeaders();
            if (authenticationHeaders != null) {
                headers.putAll(authenticationHeaders);
            }
        }
        final Map<String, String> requestHeaders = getHttpHeaders();
        if (requestHeaders != null) {
            headers.putAll(requestHeaders);
        }

        final Map<String, Object> httpParameters = getHttpParameters();
        final Map<String, Object> parameters = httpParameters != null ? httpParameters : new HashMap<>();
        final String url = getHttpUrl();
        final SCRATCHHttpRequestBody body = getHttpRequestBody();
        final String method = getHttpMethod();
        switch (method) {
            case "GET":
                return httpRequestFactory.createNewGetRequest(url, parameters, headers, body, timeoutInSeconds, cachePolicy, true);
            case "POST":
                return httpRequestFactory.createNewPostRequest(url, parameters, headers, body, timeoutInSeconds, cachePolicy, true);
            case "PUT":
                return httpRequestFactory.createNewPutRequest(url, parameters, headers, body, timeoutInSeconds, cachePolicy, true);
            case "PATCH":
                return httpRequestFactory.createNewPatchRequest(url, parameters, headers, body, timeoutInSeconds, cachePolicy, true);
            case "DELETE":
                return httpRequestFactory.createNewDeleteRequest(url, parameters, headers, body, timeoutInSeconds, cachePolicy, true);
            default:
                throw new IllegalArgumentException("Unsupported HTTP method: " + method);
        }
    }

    @SuppressWarnings("unchecked")
    protected T mapResponse(SCRATCHHttpResponse response) throws Exception {
        final SCRATCHHttpResponseMapper<T> mapper = getHttpResponseMapper();
        if (mapper == null) {
            final InputStream body = response.getBodyData();
            if (body != null) {
                body.close();
            }
            return (T) SCRATCHNoContent.sharedInstance();
        }
        return mapper.mapObject(response);
    }

    @Override
    public void cancel() {
        super.cancel();
        final SCRATCHHttpRequest request;
        synchronized (this) {
            request = currentRequest;
        }
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * Delivers the errors to the subscribers without asking the error handling strategy again
     * (used by an error handling outcome that gives up a pending retry).
     */
    @Override
    public void dispatchErrors(List<SCRATCHOperationError> errors) {
        final SCRATCHErrorHandlingStrategy strategy = errorHandlingStrategy;
        errorHandlingStrategy = SCRATCHErrorHandlingStrategyImplDispatchAllErrors.getSharedInstance();
        try {
            pendingInRetryOutcome = null;
            resultDispatched.set(false);
            dispatchOperationResultWithErrors(errors);
        } finally {
            errorHandlingStrategy = strategy;
        }
    }

    private synchronized boolean isCurrent(SCRATCHHttpRequest request) {
        return currentRequest == request;
    }

    private final class RequestCallback implements SCRATCHHttpRequestCallback {
        private final SCRATCHHttpRequest request;

        RequestCallback(SCRATCHHttpRequest request) {
            this.request = request;
        }

        @Override
        public void didReceiveResponse(SCRATCHHttpResponse response) {
            if (!isCurrent(request)) {
                return;
            }
            if (isCancelled()) {
                dispatchCancelledOperationResult();
                return;
            }

            final T value;
            try {
                value = mapResponse(response);
            } catch (Exception e) {
                dispatchOperationResultWithError(new SCRATCHError(0, "Could not map the response: " + e));
                return;
            }
            dispatchSuccess(value);
        }

        @Override
        public void didReceiveError(SCRATCHHttpError error) {
            if (!isCurrent(request)) {
                return;
            }
            if (isCancelled()) {
                dispatchCancelledOperationResult();
                return;
            }
            dispatchOperationResultWithErrors(errorMappingStrategy.mapErrors(error));
        }
    }
}

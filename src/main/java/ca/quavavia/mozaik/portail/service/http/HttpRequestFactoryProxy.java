/*
 * Wraps a request factory so that requests to the configured API base URL are stopped once the
 * authentication use case reports an expired token. beforeExecutingRequest checks the URL prefix.
 * When a token has expired, it cancels the request and hands the callback a synthetic 401 error.
 * Requests to other URLs go on to the superclass unchanged. PATCH requests come straight from the
 * wrapped factory.
 */
package ca.quavavia.mozaik.portail.service.http;

import ca.quavavia.mozaik.portail.CoreScope;
import ca.quavavia.mozaik.portail.configuration.Configuration;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;

import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.http.SCRATCHHttpRequest;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestCallback;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.proxy.SCRATCHHttpRequestFactoryProxy;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestFactoryProxy extends SCRATCHHttpRequestFactoryProxy {
    /**
     * Kept separately because the PATCH override calls it directly.
     */
    private final SCRATCHHttpRequestFactory delegate;

    /**
     * Both fields are resolved from CoreScope on first use and then cached. They are written
     * without any locking.
     */
    private Configuration configuration;
    private AuthenticationUseCase authenticationUseCase;

    public HttpRequestFactoryProxy(SCRATCHHttpRequestFactory delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    protected SCRATCHHttpRequest beforeExecutingRequest(HttpRequestProxy request, SCRATCHHttpRequestCallback completion) {
        if (configuration == null) { // Variable is set after first request
            configuration = CoreScope.get().get(Configuration.class);
        }

        final String baseUrl = configuration.apiBaseUrl();

        // Plain string prefix match: only URLs whose text begins with the base URL are checked,
        // and any other host or path skips the token test.
        if(request.getDelegate().getUrl().startsWith(baseUrl)) {
            if (authenticationUseCase == null) {
                authenticationUseCase = CoreScope.get().get(AuthenticationUseCase.class);
            }

            // One expiry check per matching request. A true result cancels the request before it
            // is sent.
            final boolean isTokenExpired = authenticationUseCase.isAnyTokenExpired();
            if (isTokenExpired) {
                request.cancel();

                // The error carries CODE_UNAUTHORIZED, the message "Token Expired", empty headers
                // and null bodies, so callers can branch on the status code as they would for a
                // server reply.
                completion.didReceiveError(new SCRATCHHttpError() {
                    @Override
                    public String getMessage() {
                        return "Token Expired";
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        return new HashMap<>();
                    }

                    @Override
                    public String getBody() {
                        return null;
                    }

                    @Override
                    public int getHttpCode() {
                        return HttpConst.CODE_UNAUTHORIZED;
                    }

                    @Override
                    public SCRATCHJsonRootNode getJsonBody() {
                        return null;
                    }
                });
            }
        }

        // Reached on every path, including after the cancel above.
        return super.beforeExecutingRequest(request, completion);
    }

    // PATCH requests are created directly by the delegate factory
    @Override
    public SCRATCHHttpRequest createNewPatchRequest(final String url, final Map<String, Object> parameters, final Map<String, String> headers, final SCRATCHHttpRequestBody body, final int connectTimeout, final SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, final boolean shouldMergeParameters) {
        // Returns the delegate's request as is, without going through the superclass's creation
        // path.
        return delegate.createNewPatchRequest(url, parameters, headers, body, connectTimeout, cachePolicy, shouldMergeParameters);
    }
}

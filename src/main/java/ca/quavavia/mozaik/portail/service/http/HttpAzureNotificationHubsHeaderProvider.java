/*
 * Supplies the authentication headers for notification hub requests as a single Authorization
 * entry holding a freshly built signature token.
 */
package ca.quavavia.mozaik.portail.service.http;

import com.dralanor.scratch.core.credential.SCRATCHSyncHeaderProvider;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public class HttpAzureNotificationHubsHeaderProvider extends SCRATCHSyncHeaderProvider {
    @Nonnull
    private final HttpAzureNotificationAuthorizationFactory httpAzureNotificationAuthorizationFactory;

    public HttpAzureNotificationHubsHeaderProvider(@Nonnull HttpAzureNotificationAuthorizationFactory httpAzureNotificationAuthorizationFactory) {
        this.httpAzureNotificationAuthorizationFactory = httpAzureNotificationAuthorizationFactory;
    }

    @Override
    public Map<String, String> getAuthenticationHeaders() {
        Map<String, String> httpAzureNotificationAuthorization = new HashMap<>();
        // A new map and a new token are built on every call, so each request's expiry is one hour
        // after this call.
        httpAzureNotificationAuthorization.put("Authorization", httpAzureNotificationAuthorizationFactory.buildToken());
        return httpAzureNotificationAuthorization;
    }
}

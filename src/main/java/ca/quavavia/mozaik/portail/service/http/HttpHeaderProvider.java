/*
 * Builds a Bearer Authorization header from the stored token of one tenant. The tenant id is read
 * once from the current token when the provider is built. Each header request then looks up that
 * tenant's token again, so a refreshed token for the same tenant is picked up, but a later switch
 * of current tenant is not.
 */
package ca.quavavia.mozaik.portail.service.http;

import ca.quavavia.mozaik.portail.CoreScope;
import ca.quavavia.mozaik.portail.model.auth.storage.Token;
import ca.quavavia.mozaik.portail.repository.TokenStorageRepository;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.credential.SCRATCHSyncHeaderProvider;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public class HttpHeaderProvider extends SCRATCHSyncHeaderProvider {

    @Nonnull
    private final String tenantId;

    public HttpHeaderProvider() {
        this.tenantId = CoreScope.get().get(TokenStorageRepository.class).getCurrentToken().tenantId();
    }

    @Override
    public Map<String, String> getAuthenticationHeaders() {
        final Map<String, String> headers = new HashMap<>();

        final Token currentToken = CoreScope.get().get(TokenStorageRepository.class).getToken(tenantId);

        // No Authorization header is added when the token is missing or its access token is empty,
        // so the map can be empty.
        if(currentToken != null && SCRATCHStringUtils.isNotEmpty(currentToken.accessToken())) {
            headers.put("Authorization", "Bearer " + currentToken.accessToken());
        }

        return headers;
    }
}

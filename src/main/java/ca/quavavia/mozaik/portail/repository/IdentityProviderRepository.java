/*
 * Declares the calls to an identity provider: key set, tenants, current user, token requests and
 * token revocation, each answered asynchronously through a promise. Every call also has a
 * WithTenantId variant that takes a tenant identifier as an extra first argument.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.auth.JWKS;
import ca.quavavia.mozaik.portail.model.auth.JWT;
import ca.quavavia.mozaik.portail.model.auth.Tenant;
import ca.quavavia.mozaik.portail.model.auth.User;

import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.List;
import java.util.Map;

public interface IdentityProviderRepository {

    SCRATCHPromise<JWKS> getJWKS();

    SCRATCHPromise<List<Tenant>> getTenants();

    SCRATCHPromise<List<Tenant>> getTenantsWithTenantId(String tenantId);

    SCRATCHPromise<User> getUser();

    SCRATCHPromise<User> getUserWithTenantId(String tenantId);

    /**
     * The token request body is given as a map of field names to values.
     */
    SCRATCHPromise<JWT> postTokenRequest(Map<String, Object> map);

    SCRATCHPromise<JWT> postTokenRequestWithTenantId(String tenantId, Map<String, Object> map);

    /**
     * Resolves with SCRATCHNoContent, so a caller learns only whether the revocation succeeded.
     */
    SCRATCHPromise<SCRATCHNoContent> revoke(String clientId, String clientSecret, String token);

    SCRATCHPromise<SCRATCHNoContent> revokeWithTenantId(String tenantId, String clientId, String clientSecret, String token);

}

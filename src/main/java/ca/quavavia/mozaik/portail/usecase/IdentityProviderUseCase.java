/*
 * Declares the identity provider calls: posting a token request form, reading the JWKS, reading
 * the user, listing tenants and revoking a token. These calls return promises, except the tenant
 * list, which is a non-null observable of state data.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.model.auth.JWKS;
import ca.quavavia.mozaik.portail.model.auth.JWT;
import ca.quavavia.mozaik.portail.model.auth.Tenant;
import ca.quavavia.mozaik.portail.model.auth.User;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface IdentityProviderUseCase {
	/**
	 * endpointBaseUrl is nullable here, as in getUser and revoke. The form is a map keyed by
	 * strings.
	 */
	@Nonnull
    SCRATCHPromise<JWT> postTokenRequest(@Nullable String endpointBaseUrl, Map<String, Object> form);

	@Nonnull
    SCRATCHPromise<JWKS> getJWKS();

	@Nonnull
	SCRATCHPromise<User> getUser(@Nullable String endpointBaseUrl);

	/**
	 * The uniqueToken argument is nullable.
	 */
	@Nonnull
	SCRATCHObservable<SCRATCHStateData<List<Tenant>>> getTenants(@Nullable String uniqueToken);

	@Nonnull
    SCRATCHPromise<SCRATCHNoContent> revoke(@Nullable String endpointBaseUrl, String clientId, String clientSecret, String token);

}

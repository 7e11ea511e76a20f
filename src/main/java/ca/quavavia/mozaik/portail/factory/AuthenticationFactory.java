/*
 * Contract for building the OAuth authorization-code request with PKCE for a given tenant, and the
 * URL that ends a token's session.
 */
package ca.quavavia.mozaik.portail.factory;

import ca.quavavia.mozaik.portail.model.auth.AuthorizationCodePKCE;
import ca.quavavia.mozaik.portail.model.auth.storage.Token;

import javax.annotation.Nonnull;

public interface AuthenticationFactory {

    @Nonnull
    AuthorizationCodePKCE getAuthorizationCodeWithPKCE(String tenantId);

    @Nonnull
    String getEndSessionUrl(@Nonnull Token token);
}

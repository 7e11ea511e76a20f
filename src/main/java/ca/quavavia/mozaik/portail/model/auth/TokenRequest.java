/*
 * Read-only view of a token request in which only grantType and clientId are declared non-null.
 */
package ca.quavavia.mozaik.portail.model.auth;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface TokenRequest {
    @Nullable
    String code();
    @Nullable
    String refreshToken();
    @Nullable
    String redirectUri();
    @Nonnull
    String grantType();
    @Nonnull
    String clientId();
    @Nullable
    String codeVerifier();
}

/*
 * Read-only contract for a PKCE authorization-code configuration: nine strings marked non-null
 * plus an optional nonce, Serializable through this interface and implemented by
 * AuthorizationCodePKCEImpl.
 */
package ca.quavavia.mozaik.portail.model.auth;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface AuthorizationCodePKCE extends Serializable {
    @Nonnull
    String clientId();

    @Nonnull
    String tenantId();

    @Nonnull
    String url();

    @Nonnull
    String urlLinkChild();

    @Nonnull
    String codeVerifier();

    @Nonnull
    String codeChallenge();

    @Nonnull
    String redirectUri();

    @Nonnull
    String redirectUriLinkChild();

    @Nonnull
    String responseType();

    @Nullable
    String nonce();
}

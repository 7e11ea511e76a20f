/*
 * Builds the data for an OAuth authorization-code sign-in with PKCE, and the URL that ends a
 * session. getAuthorizationCodeWithPKCE draws a random code verifier, hashes it into the challenge
 * and draws a nonce. It then packs these with the configured client id, two redirect URIs and two
 * authorize URLs into an AuthorizationCodePKCE. The verifier kept there must later match the
 * challenge sent in the URL. Endpoints, client id, scope and redirect URIs all come from the
 * injected Configuration, and encoding or digest failures surface as
 * AuthenticationFactoryException.
 */
package ca.quavavia.mozaik.portail.factory.impl;

import android.util.Base64;

import ca.quavavia.mozaik.portail.configuration.Configuration;
import ca.quavavia.mozaik.portail.factory.AuthenticationFactory;
import ca.quavavia.mozaik.portail.model.auth.AuthorizationCodePKCE;
import ca.quavavia.mozaik.portail.model.auth.AuthorizationCodePKCEImpl;
import ca.quavavia.mozaik.portail.model.auth.storage.Token;
import ca.quavavia.mozaik.portail.util.Base64Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.annotation.Nonnull;

public class AuthenticationFactoryImpl implements AuthenticationFactory {

    @Nonnull
    private final Base64Utils base64Utils;
    @Nonnull
    private final Configuration configuration;

    /**
     * Package-private: outside this package, instances come from
     * AuthenticationFactoryImpl_ItchProvider, which resolves both arguments from its scope.
     */
    AuthenticationFactoryImpl(@Nonnull final Base64Utils base64Utils,
                               @Nonnull final Configuration configuration) {
        this.base64Utils = base64Utils;
        this.configuration = configuration;
    }

    @Override
    @Nonnull
    public AuthorizationCodePKCE getAuthorizationCodeWithPKCE(String tenantId) throws RuntimeException {

        try {
            // The challenge is derived from this exact verifier, so both must come from the same
            // call; a verifier from another call would not match the challenge sent in the URL.
            final String codeVerifier = generateCodeVerifier();
            final String codeChallenge = generateCodeChallenge(codeVerifier);
            final String nonce = generateNonce();

            // Both authorize URLs carry the same challenge and nonce and differ only in their
            // redirect URI, and each matching redirect URI is stored alongside its URL.
            final AuthorizationCodePKCEImpl.Builder authorizationCodePKCE = AuthorizationCodePKCEImpl.builder()
                    // Client
                    .clientId(configuration.oauthClientId())
                    // Url
                    .url(getBaseAuthorizationUrl(codeChallenge, configuration.loginCompletedUri(), nonce, tenantId))
                    .urlLinkChild(getBaseAuthorizationUrl(codeChallenge, configuration.loginLinkChildCompletedUri(), nonce, tenantId))
                    // PKCE
                    .codeChallenge(codeChallenge)
                    .codeVerifier(codeVerifier)
                    // URI
                    .redirectUri(configuration.loginCompletedUri())
                    .redirectUriLinkChild(configuration.loginLinkChildCompletedUri())
                    // Response
                    .responseType("code")
                    // Nonce
                    .nonce(nonce)
                    // Tenant id
                    .tenantId(tenantId);

            return authorizationCodePKCE.build();
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            // Both checked exceptions come from UTF-8 URL encoding and the SHA-256 lookup; either
            // is rethrown as the unchecked AuthenticationFactoryException, which has no message.
            throw new AuthenticationFactoryException();
        }
    }

    @Override
    @Nonnull
    public String getEndSessionUrl(@Nonnull Token token) {
        // The tenant is used only when issContainsTenantId is exactly TRUE; false or null both
        // hand null to oauthEndSessionUrl.
        String tenantId = Boolean.TRUE.equals(token.issContainsTenantId()) ? token.tenantId() : null;

        // id_token_hint carries the token's id token and post_logout_redirect_uri the configured
        // logout URI.
        return configuration.oauthEndSessionUrl(tenantId) + "?id_token_hint=" + token.idToken() + "&post_logout_redirect_uri=" + configuration.logoutCompletedUri();
    }

    private String generateCodeVerifier() {
        SecureRandom secureRandom = new SecureRandom();
        byte[] bytes = new byte[32]; // 32 bytes = 256 bit
        secureRandom.nextBytes(bytes);
        // Unpadded URL-safe Base64 of 32 bytes gives 43 characters (256 bits / 6 bits per char,
        // rounded up), which is within PKCE's 43 to 128 range; NO_WRAP keeps line breaks out.
        return new String(base64Utils.encode(bytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE), StandardCharsets.US_ASCII);
    }

    /**
     * Computes the S256 challenge as the SHA-256 of the verifier's ASCII bytes, encoded in the
     * same unpadded URL-safe Base64; the 32-byte digest again yields 43 characters.
     */
    private String generateCodeChallenge(String codeVerifier) throws NoSuchAlgorithmException {
        byte[] bytes = codeVerifier.getBytes(StandardCharsets.US_ASCII);
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(bytes, 0, bytes.length);
        byte[] digest = messageDigest.digest();
        return new String(base64Utils.encode(digest, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE), StandardCharsets.US_ASCII);
    }

    /**
     * Picks 16 characters uniformly from 62 letters and digits, about 95 bits of randomness (16 ×
     * log2 62 ≈ 16 × 5.95).
     */
    private String generateNonce() {
        final String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        final int nonceLength = 16;

        SecureRandom random = new SecureRandom();

        StringBuilder sb = new StringBuilder(nonceLength);

        for (int i = 0; i < nonceLength; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }

        return sb.toString();
    }

    /**
     * Every parameter value except the nonce is URL-encoded as UTF-8. The nonce is appended as is,
     * and it holds only letters and digits. code_challenge_method S256 matches
     * generateCodeChallenge, and response_mode fragment asks for the result in the redirect URI's
     * fragment.
     */
    private String getBaseAuthorizationUrl(String codeChallenge, String uriRedirect, String nonce, String tenantId) throws UnsupportedEncodingException {
        return configuration.oauthAuthorizeUrl(tenantId) +
                "?client_id=" + URLEncoder.encode(configuration.oauthClientId(), StandardCharsets.UTF_8.name()) +
                "&redirect_uri=" + URLEncoder.encode(uriRedirect, StandardCharsets.UTF_8.name()) +
                "&response_type=" + URLEncoder.encode("code", StandardCharsets.UTF_8.name()) +
                "&response_mode=" + URLEncoder.encode("fragment", StandardCharsets.UTF_8.name()) +
                "&scope=" + URLEncoder.encode(configuration.oauthScope(), StandardCharsets.UTF_8.name()) +
                "&code_challenge=" + URLEncoder.encode(codeChallenge, StandardCharsets.UTF_8.name()) +
                "&code_challenge_method=" + URLEncoder.encode("S256", StandardCharsets.UTF_8.name()) +
                "&nonce=" + nonce;
    }

    /**
     * Unchecked error thrown when the PKCE request data cannot be built.
     */
    public static class AuthenticationFactoryException extends RuntimeException {
    }
}

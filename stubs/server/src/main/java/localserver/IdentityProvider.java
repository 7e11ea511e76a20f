// Stand-in for the app's identity provider (OpenID Connect with PKCE), not obtainable: signs the one parent of the data file in without a form, issues RS256 id tokens.
package localserver;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import org.jose4j.jwk.JsonWebKey;
import org.jose4j.jwk.JsonWebKeySet;
import org.jose4j.jwk.RsaJsonWebKey;
import org.jose4j.jwk.RsaJwkGenerator;
import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;
import org.jose4j.jwt.NumericDate;
import org.jose4j.lang.JoseException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static localserver.LocalServers.Req;
import static localserver.LocalServers.Resp;
import static localserver.LocalServers.arr;
import static localserver.LocalServers.obj;
import static localserver.LocalServers.str;

/**
 * Paths (each may be prefixed by a tenant id: {tenantId}/connect/token ...): connect/authorize,
 * connect/endsession, connect/token, .well-known/openid-configuration/jwks,
 * connect/userinfo, connect/revocation, api/tenants.
 */
final class IdentityProvider {

    /** What an access token stands for. */
    static final class Session {
        final String sub;
        final String tenantId;
        final String refreshToken;
        long expiresAt;

        Session(String sub, String tenantId, String refreshToken, long expiresAt) {
            this.sub = sub;
            this.tenantId = tenantId;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Grant {
        final String clientId;
        final String redirectUri;
        final String challenge;
        final String nonce;
        final String scope;
        final String tenantId;
        final long expiresAt;

        Grant(String clientId, String redirectUri, String challenge, String nonce, String scope, String tenantId, long expiresAt) {
            this.clientId = clientId;
            this.redirectUri = redirectUri;
            this.challenge = challenge;
            this.nonce = nonce;
            this.scope = scope;
            this.tenantId = tenantId;
            this.expiresAt = expiresAt;
        }
    }

    private final JsonObject data;
    private final JsonObject parent;
    private final String baseUrl;
    private final RsaJsonWebKey key;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Grant> codes = new HashMap<>();
    private final Map<String, Grant> refreshTokens = new HashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();

    IdentityProvider(JsonObject data, String baseUrl) {
        this.data = data;
        this.parent = obj(data, "parent");
        this.baseUrl = baseUrl;
        try {
            key = RsaJwkGenerator.generateJwk(2048);
        } catch (JoseException e) {
            throw new IllegalStateException(e);
        }
        key.setKeyId("local-" + Long.toHexString(random.nextLong()));
        key.setUse("sig");
        key.setAlgorithm(AlgorithmIdentifiers.RSA_USING_SHA256);
    }

    /** The session of a valid "Authorization: Bearer" header, else null. */
    Session session(Req r) {
        String h = r.header("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        Session s = accessTokens.get(h.substring(7).trim());
        return s != null && s.expiresAt > System.currentTimeMillis() ? s : null;
    }

    void expireAccessTokens() {
        accessTokens.values().forEach(s -> s.expiresAt = 0);
    }

    JsonObject tenant(String id) {
        for (JsonValue t : arr(data, "tenants")) {
            if (id != null && id.equals(t.asObject().getString("id", null))) {
                return t.asObject();
            }
        }
        return null;
    }

    Resp handle(Req r) throws Exception {
        List<String> s = r.segments;
        String tenantId = null;
        if (s.size() > 1 && tenant(s.get(0)) != null) {
            tenantId = s.get(0);
            s = s.subList(1, s.size());
        }
        String path = String.join("/", s);
        String last = s.isEmpty() ? "" : s.get(s.size() - 1);
        if (r.method.equals("GET") && last.equals("authorize")) {
            return authorize(r, tenantId);
        }
        if (r.method.equals("GET") && (last.equals("endsession") || last.equals("logout"))) {
            return endSession(r);
        }
        switch (r.method + " " + path) {
            case "POST connect/token":
                return token(r, tenantId);
            case "GET .well-known/openid-configuration/jwks":
                return Resp.json(200, Json.parse(new JsonWebKeySet(key).toJson(JsonWebKey.OutputControlLevel.PUBLIC_ONLY)));
            case "GET connect/userinfo":
                return userInfo(r);
            case "POST connect/revocation":
                return revocation(r);
            case "GET api/tenants":
            case "POST api/tenants":
                return tenants(r);
            default:
                return Resp.notFound();
        }
    }

    private Resp authorize(Req r, String tenantId) {
        Map<String, String> q = r.query;
        String redirectUri = q.get("redirect_uri");
        if (redirectUri == null || redirectUri.isEmpty()) {
            return Resp.text(400, "redirect_uri is required");
        }
        String error = null;
        if (empty(q.get("client_id"))) {
            error = "invalid_request";
        } else if (!"code".equals(q.get("response_type"))) {
            error = "unsupported_response_type";
        } else if (empty(q.get("code_challenge")) || !"S256".equals(q.get("code_challenge_method"))) {
            error = "invalid_request";
        }
        // Without response_mode=query the code goes after # in a fragment, unlike OAuth 2.0, whose
        // default for response_type code is the query string.
        String separator = "query".equals(q.get("response_mode")) ? (redirectUri.contains("?") ? "&" : "?") : "#";
        if (error != null) {
            // The state parameter is never copied into this redirect or the one carrying the code,
            // unlike OAuth 2.0, which returns state unchanged whenever the request sent one.
            return Resp.redirect(redirectUri + separator + "error=" + error);
        }
        String tenant = tenantId != null ? tenantId : parent.getString("homeTenant", null);
        String code = randomToken();
        // A code is issued at once for the data's parent without any sign-in page, where an OpenID
        // Connect provider would first authenticate the user.
        codes.put(code, new Grant(q.get("client_id"), redirectUri, q.get("code_challenge"), q.get("nonce"),
                q.getOrDefault("scope", "openid"), tenant, System.currentTimeMillis() + 300_000));
        return Resp.redirect(redirectUri + separator + "code=" + code);
    }

    private Resp endSession(Req r) {
        String redirect = r.query.get("post_logout_redirect_uri");
        if (empty(redirect)) {
            return Resp.text(200, "Signed out");
        }
        return Resp.redirect(redirect);
    }

    private Resp token(Req r, String pathTenant) throws Exception {
        Map<String, String> form = r.form();
        String grantType = form.get("grant_type");
        Grant grant;
        String refreshToken;
        boolean withNonce;
        if ("authorization_code".equals(grantType)) {
            grant = codes.remove(form.getOrDefault("code", ""));
            if (grant == null || grant.expiresAt < System.currentTimeMillis()) {
                return tokenError("invalid_grant", "unknown or expired code");
            }
            if (!grant.clientId.equals(form.get("client_id")) || !grant.redirectUri.equals(form.get("redirect_uri"))) {
                return tokenError("invalid_grant", "client_id or redirect_uri differs from the authorize request");
            }
            String verifier = form.get("code_verifier");
            if (verifier == null || !challenge(verifier).equals(grant.challenge)) {
                return tokenError("invalid_grant", "code_verifier does not match code_challenge");
            }
            refreshToken = randomToken();
            refreshTokens.put(refreshToken, grant);
            withNonce = true;
        } else if ("refresh_token".equals(grantType)) {
            refreshToken = form.getOrDefault("refresh_token", "");
            grant = refreshTokens.get(refreshToken);
            if (grant == null || !grant.clientId.equals(form.get("client_id"))) {
                return tokenError("invalid_grant", "unknown refresh_token");
            }
            withNonce = false;
        } else {
            return tokenError("unsupported_grant_type", String.valueOf(grantType));
        }
        if (pathTenant != null && !pathTenant.equals(grant.tenantId)) {
            return tokenError("invalid_grant", "token of another tenant");
        }
        int lifetime = data.getInt("accessTokenSeconds", 3600);
        long now = System.currentTimeMillis();
        String accessToken = randomToken();
        accessTokens.put(accessToken, new Session(parent.getString("sub", null), grant.tenantId, refreshToken, now + lifetime * 1000L));
        return Resp.json(200, Json.object()
                .add("access_token", accessToken)
                .add("id_token", idToken(grant, withNonce, lifetime))
                .add("token_type", "Bearer")
                .add("scope", grant.scope)
                .add("expires_in", lifetime)
                .add("refresh_token", refreshToken));
    }

    private String idToken(Grant grant, boolean withNonce, int lifetime) throws JoseException {
        JsonObject tenant = tenant(grant.tenantId);
        JwtClaims claims = new JwtClaims();
        claims.setIssuer(tenant != null && tenant.getBoolean("issuerWithTenant", false) ? baseUrl + grant.tenantId + "/" : baseUrl);
        claims.setSubject(parent.getString("sub", null));
        claims.setAudience(grant.clientId);
        NumericDate now = NumericDate.now();
        claims.setIssuedAt(now);
        NumericDate exp = NumericDate.fromSeconds(now.getValue() + lifetime);
        claims.setExpirationTime(exp);
        if (withNonce && grant.nonce != null) {
            claims.setClaim("nonce", grant.nonce);
        }
        claims.setClaim("tenant_id", grant.tenantId);
        JsonWebSignature jws = new JsonWebSignature();
        jws.setPayload(claims.toJson());
        jws.setKey(key.getPrivateKey());
        jws.setKeyIdHeaderValue(key.getKeyId());
        jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.RSA_USING_SHA256);
        return jws.getCompactSerialization();
    }

    private Resp userInfo(Req r) {
        if (session(r) == null) {
            return Resp.json(401, Json.object().add("error", "invalid_token"));
        }
        JsonObject user = Json.object();
        for (String field : new String[]{"sub", "email", "email_verified", "family_name", "given_name", "name"}) {
            if (parent.get(field) != null) {
                user.add(field, parent.get(field));
            }
        }
        return Resp.json(200, user);
    }

    private Resp revocation(Req r) {
        String token = r.form().get("token");
        if (empty(token)) {
            return tokenError("invalid_request", "token is required");
        }
        // Any token is revoked no matter which client sends it, unlike OAuth token revocation,
        // where the server first checks that the token was issued to the requesting client.
        Session session = accessTokens.remove(token);
        String refreshToken = session != null ? session.refreshToken : token;
        refreshTokens.remove(refreshToken);
        accessTokens.values().removeIf(s -> s.refreshToken.equals(refreshToken));
        return Resp.empty(200);
    }

    /** The tenants the parent reaches: the home tenant and those of the linked children. */
    private Resp tenants(Req r) {
        if (session(r) == null) {
            return Resp.json(401, Json.object().add("error", "invalid_token"));
        }
        Set<String> ids = new LinkedHashSet<>();
        ids.add(parent.getString("homeTenant", null));
        for (JsonValue c : arr(data, "enfants")) {
            if (c.asObject().getBoolean("linked", false)) {
                ids.add(str(obj(c.asObject(), "enfant"), "tenantId"));
            }
        }
        JsonArray result = Json.array();
        for (String id : ids) {
            JsonObject t = tenant(id);
            if (t != null) {
                result.add(Json.object().add("id", id).add("nom", t.get("nom")));
            }
        }
        return Resp.json(200, result);
    }

    private static Resp tokenError(String error, String description) {
        return Resp.json(400, Json.object().add("error", error).add("error_description", description));
    }

    private static String challenge(String verifier) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
    }

    private String randomToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}

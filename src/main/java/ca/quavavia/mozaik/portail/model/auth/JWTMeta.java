/*
 * Describes each model property of JWTImpl and of its nested PayloadImpl as a
 * SCRATCHModelProperty. Each one is given the property's name twice, the matching setter name and
 * the value type. The complete ordered list goes to SCRATCHBaseModelMeta. The names match the
 * accessors and setters declared on JWTImpl and PayloadImpl, and both lists follow the field order
 * of those classes.
 */
package ca.quavavia.mozaik.portail.model.auth;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JWTMeta extends SCRATCHBaseModelMeta<JWTImpl> {
    public static final SCRATCHModelProperty<String> accessToken = new SCRATCHModelProperty<String>("accessToken", "accessToken", "setAccessToken", String.class);
    public static final SCRATCHModelProperty<String> idToken = new SCRATCHModelProperty<String>("idToken", "idToken", "setIdToken", String.class);
    public static final SCRATCHModelProperty<String> scope = new SCRATCHModelProperty<String>("scope", "scope", "setScope", String.class);
    public static final SCRATCHModelProperty<Integer> expiresIn = new SCRATCHModelProperty<Integer>("expiresIn", "expiresIn", "setExpiresIn", Integer.class);
    public static final SCRATCHModelProperty<String> tokenType = new SCRATCHModelProperty<String>("tokenType", "tokenType", "setTokenType", String.class);
    public static final SCRATCHModelProperty<String> refreshToken = new SCRATCHModelProperty<String>("refreshToken", "refreshToken", "setRefreshToken", String.class);
    public static final SCRATCHModelProperty<String> error = new SCRATCHModelProperty<String>("error", "error", "setError", String.class);

    /**
     * A fixed, unmodifiable list shared by every JWTMeta; its order is the order in which the
     * seven properties reach the base class.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        accessToken,
        idToken,
        scope,
        expiresIn,
        tokenType,
        refreshToken,
        error
    ));

    /**
     * instanceProvider and the two flags go straight to the base class together with
     * propertyFields; this class adds no behaviour of its own.
     */
    public JWTMeta(JWTImpl instanceProvider, boolean nonnulls, boolean nullables) {
        super(instanceProvider, nonnulls, nullables, propertyFields);
    }

    public static class PayloadMeta extends SCRATCHBaseModelMeta<JWTImpl.PayloadImpl> {
        public static final SCRATCHModelProperty<String> iss = new SCRATCHModelProperty<String>("iss", "iss", "setIss", String.class);
        public static final SCRATCHModelProperty<String> sub = new SCRATCHModelProperty<String>("sub", "sub", "setSub", String.class);
        public static final SCRATCHModelProperty<String> aud = new SCRATCHModelProperty<String>("aud", "aud", "setAud", String.class);
        /**
         * Typed Integer here, while the matching PayloadImpl field and setter use int.
         */
        public static final SCRATCHModelProperty<Integer> iat = new SCRATCHModelProperty<Integer>("iat", "iat", "setIat", Integer.class);
        public static final SCRATCHModelProperty<Integer> exp = new SCRATCHModelProperty<Integer>("exp", "exp", "setExp", Integer.class);
        public static final SCRATCHModelProperty<String> atHash = new SCRATCHModelProperty<String>("atHash", "atHash", "setAtHash", String.class);
        public static final SCRATCHModelProperty<String> nonce = new SCRATCHModelProperty<String>("nonce", "nonce", "setNonce", String.class);
        public static final SCRATCHModelProperty<String> tenantId = new SCRATCHModelProperty<String>("tenantId", "tenantId", "setTenantId", String.class);

        /**
         * The eight payload properties in PayloadImpl's field order, wrapped so the list cannot be
         * modified.
         */
        public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            iss,
            sub,
            aud,
            iat,
            exp,
            atHash,
            nonce,
            tenantId
        ));

        /**
         * Passes instanceProvider, both flags and the payload property list unchanged to the base
         * class.
         */
        public PayloadMeta(JWTImpl.PayloadImpl instanceProvider, boolean nonnulls, boolean nullables) {
            super(instanceProvider, nonnulls, nullables, propertyFields);
        }
    }
}

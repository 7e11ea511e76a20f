/*
 * Holds the fields of a token response (access, id and refresh tokens, scope, lifetime, type and
 * error) as a mutable JWT, plus a nested PayloadImpl that holds claim values. Instances are filled
 * one field at a time through setters, a Builder, or copyFrom from any JWT or Payload, and newCopy
 * makes a field-by-field duplicate. validateNonnull enforces the four fields marked @Nonnull on
 * the outer type. applyDefaults is the hook that every Builder.build runs; it changes nothing on
 * JWTImpl and fills tenantId on PayloadImpl. equals, hashCode and toString cover every field on
 * each type.
 */
package ca.quavavia.mozaik.portail.model.auth;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class JWTImpl extends JWT implements SCRATCHMutableCopyable<JWT> {
    @Nonnull
    String accessToken;

    @Nonnull
    String idToken;

    @Nonnull
    String scope;

    @Nonnull
    Integer expiresIn;

    /**
     * Optional fields: validateNonnull ignores them, and equals, hashCode and copyFrom treat null
     * as an ordinary value.
     */
    @Nullable
    String tokenType;

    @Nullable
    String refreshToken;

    @Nullable
    String error;

    /**
     * Copy constructor: it starts empty through the package-private constructor, then copyFrom
     * assigns every field from jwt, nulls included. The String and Integer values are shared with
     * jwt, and both types are immutable.
     */
    public JWTImpl(JWT jwt) {
        this();
        this.copyFrom(jwt);
    }

    /* package */  JWTImpl() {
    }


    @Nonnull
    @Override
    public String accessToken() {
        return accessToken;
    }

    @Nonnull
    @Override
    public String idToken() {
        return idToken;
    }

    @Nonnull
    @Override
    public String scope() {
        return scope;
    }

    @Nonnull
    @Override
    public Integer expiresIn() {
        return expiresIn;
    }

    @Nullable
    @Override
    public String tokenType() {
        return tokenType;
    }

    @Nullable
    @Override
    public String refreshToken() {
        return refreshToken;
    }

    @Nullable
    @Override
    public String error() {
        return error;
    }

    public void setAccessToken(@Nonnull String accessToken) {
        this.accessToken = accessToken;
    }

    public void setIdToken(@Nonnull String idToken) {
        this.idToken = idToken;
    }

    public void setScope(@Nonnull String scope) {
        this.scope = scope;
    }

    public void setExpiresIn(@Nonnull Integer expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setTokenType(@Nullable String tokenType) {
        this.tokenType = tokenType;
    }

    public void setRefreshToken(@Nullable String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setError(@Nullable String error) {
        this.error = error;
    }

    /**
     * Equality needs the exact runtime class, so a JWTImpl never equals another JWT subtype
     * holding the same values. After that, all seven fields are compared through the accessors,
     * and two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JWT that = (JWT) o;

        if (this.accessToken() != null ? !this.accessToken().equals(that.accessToken()) : that.accessToken() != null) return false;
        if (this.idToken() != null ? !this.idToken().equals(that.idToken()) : that.idToken() != null) return false;
        if (this.scope() != null ? !this.scope().equals(that.scope()) : that.scope() != null) return false;
        if (this.expiresIn() != null ? !this.expiresIn().equals(that.expiresIn()) : that.expiresIn() != null) return false;
        if (this.tokenType() != null ? !this.tokenType().equals(that.tokenType()) : that.tokenType() != null) return false;
        if (this.refreshToken() != null ? !this.refreshToken().equals(that.refreshToken()) : that.refreshToken() != null) return false;
        if (this.error() != null ? !this.error().equals(that.error()) : that.error() != null) return false;

        return true;
    }

    /**
     * Combines the same seven fields in the same order as equals, so equal objects hash alike, and
     * a null field adds 0. Example: with only expiresIn = 3600 set, the result goes 0, 0, 0, then
     * 3600, then 111600, 3459600 and 107247600 as the three null fields each multiply by 31.
     */
    @Override
    public int hashCode() {
        int result = this.accessToken() != null ? this.accessToken().hashCode() : 0;
        result = 31 * result + (this.idToken() != null ? this.idToken().hashCode() : 0);
        result = 31 * result + (this.scope() != null ? this.scope().hashCode() : 0);
        result = 31 * result + (this.expiresIn() != null ? this.expiresIn().hashCode() : 0);
        result = 31 * result + (this.tokenType() != null ? this.tokenType().hashCode() : 0);
        result = 31 * result + (this.refreshToken() != null ? this.refreshToken().hashCode() : 0);
        result = 31 * result + (this.error() != null ? this.error().hashCode() : 0);
        return result;
    }

    /**
     * Prints every field as its raw value, the token strings included, with null shown as the text
     * null.
     */
    @Override
    public String toString() {
        return "JWT{"
            + "accessToken=" + this.accessToken
            + ", idToken=" + this.idToken
            + ", scope=" + this.scope
            + ", expiresIn=" + this.expiresIn
            + ", tokenType=" + this.tokenType
            + ", refreshToken=" + this.refreshToken
            + ", error=" + this.error
            + "}";
    }

    /**
     * Collects every missing required field before throwing, so one exception names all of them.
     * With scope and expiresIn null, the message is Null nonnull fields: scope, expiresIn.
     * tokenType, refreshToken and error are not checked. Returns this, typed as JWT, so it can
     * chain after applyDefaults.
     */
    @Nonnull
    public JWT validateNonnull() {
        List<String> nullFieldNames = new ArrayList<String>();

        if (accessToken() == null) {
            nullFieldNames.add("accessToken");
        }
        if (idToken() == null) {
            nullFieldNames.add("idToken");
        }
        if (scope() == null) {
            nullFieldNames.add("scope");
        }
        if (expiresIn() == null) {
            nullFieldNames.add("expiresIn");
        }

        if (!nullFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
        }

        return this;
    }

    /**
     * No field of the outer type has a default, so this returns the same instance unchanged. build
     * and JWTMapper.toObject both route through it, so a default added here reaches both paths.
     */
    public JWTImpl applyDefaults() {
        return this;
    }

    /**
     * Returns a separate instance made by the copy constructor, so later setter calls on either
     * object do not affect the other.
     */
    @Nonnull
    @Override
    public JWTImpl newCopy() {
        return new JWTImpl(this);
    }

    /**
     * Overwrites all seven fields unconditionally, so a null in source clears the value here; no
     * validation or defaults run.
     */
    @Override
    public void copyFrom(@Nonnull JWT source) {
        this.accessToken = source.accessToken();
        this.idToken = source.idToken();
        this.scope = source.scope();
        this.expiresIn = source.expiresIn();
        this.tokenType = source.tokenType();
        this.refreshToken = source.refreshToken();
        this.error = source.error();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull JWT copyFrom) {
        return new Builder(copyFrom);
    }

    /**
     * Wraps one JWTImpl that every setter call mutates in place. The annotation names the same
     * four fields that validateNonnull checks, but build itself only runs applyDefaults, so a
     * caller that needs the null check calls validateNonnull on the result.
     */
    @SCRATCHBuilderCheck({"accessToken", "idToken", "scope", "expiresIn"})
    public static class Builder {
        // Created once per Builder and returned by build itself. Calling build twice yields the
        // same object, and setter calls after build still change it.
        private final JWTImpl instance;

        public Builder() {
            this.instance = new JWTImpl();
        }

        // Seeds the builder with a full copy of copyFrom, so only the fields set afterwards differ
        // from the source.
        public Builder(@Nonnull JWT copyFrom) {
            this.instance = new JWTImpl(copyFrom);
        }

        public Builder accessToken(@Nonnull String accessToken) {
            this.instance.setAccessToken(accessToken);
            return this;
        }

        public Builder idToken(@Nonnull String idToken) {
            this.instance.setIdToken(idToken);
            return this;
        }

        public Builder scope(@Nonnull String scope) {
            this.instance.setScope(scope);
            return this;
        }

        public Builder expiresIn(@Nonnull Integer expiresIn) {
            this.instance.setExpiresIn(expiresIn);
            return this;
        }

        public Builder tokenType(@Nullable String tokenType) {
            this.instance.setTokenType(tokenType);
            return this;
        }

        public Builder refreshToken(@Nullable String refreshToken) {
            this.instance.setRefreshToken(refreshToken);
            return this;
        }

        public Builder error(@Nullable String error) {
            this.instance.setError(error);
            return this;
        }

        @Nonnull
        public JWTImpl build() {
            return this.instance.applyDefaults();
        }
    }

    /**
     * Mutable claim holder implementing Payload. Unlike the outer type it declares no null
     * contract, its two time fields are primitive ints, and its only default rule fills tenantId.
     */
    public static class PayloadImpl implements Payload, SCRATCHMutableCopyable<Payload> {
        String iss;
        String sub;
        String aud;
        /**
         * iat and exp are int, so they cannot be absent: an unset value reads as 0 and is compared
         * with == and hashed directly.
         */
        int iat;
        int exp;
        String atHash;
        String nonce;
        String tenantId;

        /**
         * Copies every claim from source without running applyDefaults, so a null tenantId stays
         * null in the copy.
         */
        public PayloadImpl(Payload source) {
            this();
            this.copyFrom(source);
        }

        public PayloadImpl() {
        }


        @Override
        public String iss() {
            return iss;
        }

        @Override
        public String sub() {
            return sub;
        }

        @Override
        public String aud() {
            return aud;
        }

        @Override
        public int iat() {
            return iat;
        }

        @Override
        public int exp() {
            return exp;
        }

        @Override
        public String atHash() {
            return atHash;
        }

        @Override
        public String nonce() {
            return nonce;
        }

        @Override
        public String tenantId() {
            return tenantId;
        }

        public void setIss(String iss) {
            this.iss = iss;
        }

        public void setSub(String sub) {
            this.sub = sub;
        }

        public void setAud(String aud) {
            this.aud = aud;
        }

        public void setIat(int iat) {
            this.iat = iat;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public void setAtHash(String atHash) {
            this.atHash = atHash;
        }

        public void setNonce(String nonce) {
            this.nonce = nonce;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        /**
         * Same exact-class rule as the outer equals; string claims compare null-safely and the two
         * ints compare with ==.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Payload that = (Payload) o;

            if (this.iss() != null ? !this.iss().equals(that.iss()) : that.iss() != null) return false;
            if (this.sub() != null ? !this.sub().equals(that.sub()) : that.sub() != null) return false;
            if (this.aud() != null ? !this.aud().equals(that.aud()) : that.aud() != null) return false;
            if (this.iat() != that.iat()) return false;
            if (this.exp() != that.exp()) return false;
            if (this.atHash() != null ? !this.atHash().equals(that.atHash()) : that.atHash() != null) return false;
            if (this.nonce() != null ? !this.nonce().equals(that.nonce()) : that.nonce() != null) return false;
            if (this.tenantId() != null ? !this.tenantId().equals(that.tenantId()) : that.tenantId() != null) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = this.iss() != null ? this.iss().hashCode() : 0;
            result = 31 * result + (this.sub() != null ? this.sub().hashCode() : 0);
            result = 31 * result + (this.aud() != null ? this.aud().hashCode() : 0);
            // The ints are added as they are. Example with all strings null, iat 1 and exp 2: 0,
            // 0, 0, then 1, then 31 + 2 = 33, then 1023, 31713 and 983103.
            result = 31 * result + iat();
            result = 31 * result + exp();
            result = 31 * result + (this.atHash() != null ? this.atHash().hashCode() : 0);
            result = 31 * result + (this.nonce() != null ? this.nonce().hashCode() : 0);
            result = 31 * result + (this.tenantId() != null ? this.tenantId().hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Payload{"
                + "iss=" + this.iss
                + ", sub=" + this.sub
                + ", aud=" + this.aud
                + ", iat=" + this.iat
                + ", exp=" + this.exp
                + ", atHash=" + this.atHash
                + ", nonce=" + this.nonce
                + ", tenantId=" + this.tenantId
                + "}";
        }

        /**
         * No payload field is listed as required, so the list stays empty and this returns this
         * without throwing.
         */
        @Nonnull
        public Payload validateNonnull() {
            List<String> nullFieldNames = new ArrayList<String>();


            if (!nullFieldNames.isEmpty()) {
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
            }

            return this;
        }

        /**
         * Only a null tenantId is replaced; an empty string or any other value is kept as it is.
         */
        public PayloadImpl applyDefaults() {
            if (tenantId() == null) {
                // The context carries one entry, under the key value, which the provider receives
                // together with the requested type String.class.
                final Map defaultProviderContext = SCRATCHMapBuilder
                    .builder()
                    .and("value", "NULL_TENANT_ID")
                    .build();
                // Stores whatever the provider returns. Because this runs in build and in
                // JWTMapper.PayloadMapper.toObject, payloads from those paths carry the provider's
                // value rather than null, unless the provider itself returns null.
                setTenantId(new SCRATCHDefaultProviderString().provide(String.class, defaultProviderContext));
            }
            return this;
        }

        @Nonnull
        @Override
        public PayloadImpl newCopy() {
            return new PayloadImpl(this);
        }

        @Override
        public void copyFrom(@Nonnull Payload source) {
            this.iss = source.iss();
            this.sub = source.sub();
            this.aud = source.aud();
            this.iat = source.iat();
            this.exp = source.exp();
            this.atHash = source.atHash();
            this.nonce = source.nonce();
            this.tenantId = source.tenantId();
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        @Nonnull
        public static Builder builder(@Nonnull Payload copyFrom) {
            return new Builder(copyFrom);
        }

        /**
         * Same single-instance pattern as the outer Builder: build runs applyDefaults on the
         * wrapped PayloadImpl and returns that instance, so a build without tenantId gets the
         * provider default.
         */
        public static class Builder {
            private final PayloadImpl instance;

            public Builder() {
                this.instance = new PayloadImpl();
            }

            public Builder(@Nonnull Payload copyFrom) {
                this.instance = new PayloadImpl(copyFrom);
            }

            public Builder iss(String iss) {
                this.instance.setIss(iss);
                return this;
            }

            public Builder sub(String sub) {
                this.instance.setSub(sub);
                return this;
            }

            public Builder aud(String aud) {
                this.instance.setAud(aud);
                return this;
            }

            public Builder iat(int iat) {
                this.instance.setIat(iat);
                return this;
            }

            public Builder exp(int exp) {
                this.instance.setExp(exp);
                return this;
            }

            public Builder atHash(String atHash) {
                this.instance.setAtHash(atHash);
                return this;
            }

            public Builder nonce(String nonce) {
                this.instance.setNonce(nonce);
                return this;
            }

            public Builder tenantId(String tenantId) {
                this.instance.setTenantId(tenantId);
                return this;
            }

            @Nonnull
            public PayloadImpl build() {
                return this.instance.applyDefaults();
            }
        }
    }
}

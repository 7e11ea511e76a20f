/*
 * Mutable holder for the ten PKCE configuration values, created through Builder, through the copy
 * constructor, or by AuthorizationCodePKCEMapper via the package-private constructor. Setters fill
 * the fields, applyDefaults fills responseType only when it is absent, and validateNonnull throws
 * when any of the nine required values is still null. Builder.build applies defaults but does not
 * validate, whereas the mapper does both in that order. equals and hashCode cover all ten values,
 * so two instances with the same values are interchangeable as map keys.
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

public class AuthorizationCodePKCEImpl implements AuthorizationCodePKCE, SCRATCHMutableCopyable<AuthorizationCodePKCE> {

    /**
     * Package-private and leaves every field null; Builder and the mapper start from it and then
     * set fields themselves.
     */
    AuthorizationCodePKCEImpl() {
    }


    /**
     * Delegates to copyFrom, so every value, nulls included, is taken as is with no defaults and
     * no validation.
     */
    public AuthorizationCodePKCEImpl(AuthorizationCodePKCE other) {
        this();
        copyFrom(other);
    }

    @Nonnull
    String clientId;

    @Nonnull
    @Override
    public String clientId() {
        return clientId;
    }

    public void setClientId(@Nonnull String clientId) {
        this.clientId = clientId;
    }

    @Nonnull
    String tenantId;

    @Nonnull
    @Override
    public String tenantId() {
        return tenantId;
    }

    public void setTenantId(@Nonnull String tenantId) {
        this.tenantId = tenantId;
    }

    @Nonnull
    String url;

    @Nonnull
    @Override
    public String url() {
        return url;
    }

    public void setUrl(@Nonnull String url) {
        this.url = url;
    }

    @Nonnull
    String urlLinkChild;

    @Nonnull
    @Override
    public String urlLinkChild() {
        return urlLinkChild;
    }

    public void setUrlLinkChild(@Nonnull String urlLinkChild) {
        this.urlLinkChild = urlLinkChild;
    }

    @Nonnull
    String codeVerifier;

    @Nonnull
    @Override
    public String codeVerifier() {
        return codeVerifier;
    }

    public void setCodeVerifier(@Nonnull String codeVerifier) {
        this.codeVerifier = codeVerifier;
    }

    @Nonnull
    String codeChallenge;

    @Nonnull
    @Override
    public String codeChallenge() {
        return codeChallenge;
    }

    public void setCodeChallenge(@Nonnull String codeChallenge) {
        this.codeChallenge = codeChallenge;
    }

    @Nonnull
    String redirectUri;

    @Nonnull
    @Override
    public String redirectUri() {
        return redirectUri;
    }

    public void setRedirectUri(@Nonnull String redirectUri) {
        this.redirectUri = redirectUri;
    }

    @Nonnull
    String redirectUriLinkChild;

    @Nonnull
    @Override
    public String redirectUriLinkChild() {
        return redirectUriLinkChild;
    }

    public void setRedirectUriLinkChild(@Nonnull String redirectUriLinkChild) {
        this.redirectUriLinkChild = redirectUriLinkChild;
    }

    @Nonnull
    String responseType;

    @Nonnull
    @Override
    public String responseType() {
        return responseType;
    }

    public void setResponseType(@Nonnull String responseType) {
        this.responseType = responseType;
    }

    /**
     * The only value that validateNonnull does not check and applyDefaults never fills, so it may
     * legitimately stay null.
     */
    @Nullable
    String nonce;

    @Nullable
    @Override
    public String nonce() {
        return nonce;
    }

    public void setNonce(@Nullable String nonce) {
        this.nonce = nonce;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means an instance of another AuthorizationCodePKCE implementation
        // is never equal, even with identical values, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthorizationCodePKCE that = (AuthorizationCodePKCE) o;
        // Each value is compared null-safely: two nulls count as equal, and a null against a
        // non-null counts as different.
        if (clientId() != null ? !clientId().equals(that.clientId()) : that.clientId() != null) {
            return false;
        }
        if (tenantId() != null ? !tenantId().equals(that.tenantId()) : that.tenantId() != null) {
            return false;
        }
        if (url() != null ? !url().equals(that.url()) : that.url() != null) {
            return false;
        }
        if (urlLinkChild() != null ? !urlLinkChild().equals(that.urlLinkChild()) : that.urlLinkChild() != null) {
            return false;
        }
        if (codeVerifier() != null ? !codeVerifier().equals(that.codeVerifier()) : that.codeVerifier() != null) {
            return false;
        }
        if (codeChallenge() != null ? !codeChallenge().equals(that.codeChallenge()) : that.codeChallenge() != null) {
            return false;
        }
        if (redirectUri() != null ? !redirectUri().equals(that.redirectUri()) : that.redirectUri() != null) {
            return false;
        }
        if (redirectUriLinkChild() != null ? !redirectUriLinkChild().equals(that.redirectUriLinkChild()) : that.redirectUriLinkChild() != null) {
            return false;
        }
        if (responseType() != null ? !responseType().equals(that.responseType()) : that.responseType() != null) {
            return false;
        }
        if (nonce() != null ? !nonce().equals(that.nonce()) : that.nonce() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the ten values in the same order equals checks them, multiplying by 31 at each
        // step, counting null as 0 and wrapping on int overflow. For example, all fields null
        // gives 0, and only nonce set with a hash of 5 gives 5; equal objects therefore always
        // hash alike.
        int result = clientId() != null ? clientId().hashCode() : 0;
        result = 31 * result + (tenantId() != null ? tenantId().hashCode() : 0);
        result = 31 * result + (url() != null ? url().hashCode() : 0);
        result = 31 * result + (urlLinkChild() != null ? urlLinkChild().hashCode() : 0);
        result = 31 * result + (codeVerifier() != null ? codeVerifier().hashCode() : 0);
        result = 31 * result + (codeChallenge() != null ? codeChallenge().hashCode() : 0);
        result = 31 * result + (redirectUri() != null ? redirectUri().hashCode() : 0);
        result = 31 * result + (redirectUriLinkChild() != null ? redirectUriLinkChild().hashCode() : 0);
        result = 31 * result + (responseType() != null ? responseType().hashCode() : 0);
        result = 31 * result + (nonce() != null ? nonce().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the accessors; a null value is rendered as
        // the text null by string concatenation.
        return "AuthorizationCodePKCE{" +
                "clientId=" + clientId +
                ", tenantId=" + tenantId +
                ", url=" + url +
                ", urlLinkChild=" + urlLinkChild +
                ", codeVerifier=" + codeVerifier +
                ", codeChallenge=" + codeChallenge +
                ", redirectUri=" + redirectUri +
                ", redirectUriLinkChild=" + redirectUriLinkChild +
                ", responseType=" + responseType +
                ", nonce=" + nonce +
                '}';
    }

    /**
     * Collects every missing name before throwing, so a single exception reports them all; with
     * clientId and url null the message is "Null nonnull fields: clientId, url". When all nine are
     * present it returns this unchanged, allowing a call chain.
     */
    @Nonnull
    public AuthorizationCodePKCE validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (this.clientId() == null) {
            nullFields.add("clientId");
        }
        if (this.tenantId() == null) {
            nullFields.add("tenantId");
        }
        if (this.url() == null) {
            nullFields.add("url");
        }
        if (this.urlLinkChild() == null) {
            nullFields.add("urlLinkChild");
        }
        if (this.codeVerifier() == null) {
            nullFields.add("codeVerifier");
        }
        if (this.codeChallenge() == null) {
            nullFields.add("codeChallenge");
        }
        if (this.redirectUri() == null) {
            nullFields.add("redirectUri");
        }
        if (this.redirectUriLinkChild() == null) {
            nullFields.add("redirectUriLinkChild");
        }
        if (this.responseType() == null) {
            nullFields.add("responseType");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return AuthorizationCodePKCEImpl.this;
    }

    /**
     * responseType is the only value with a default; all others are left alone. It mutates and
     * returns this, and calling it again is harmless because the second call sees a non-null
     * responseType.
     */
    @SuppressWarnings("unchecked")
    public AuthorizationCodePKCEImpl applyDefaults() {
        if (responseType() == null) {
            // The default text is passed to the provider as the "value" parameter, and whatever
            // the provider returns for these parameters becomes responseType.
            Map<String, String> params = SCRATCHMapBuilder.<String, String>builder()
                                                          .and("value", "code id_token")
                                                          .build();
            setResponseType(new SCRATCHDefaultProviderString().provide(String.class, params));
        }
        return AuthorizationCodePKCEImpl.this;
    }

    @Override
    @Nonnull
    public AuthorizationCodePKCEImpl newCopy() {
        return new AuthorizationCodePKCEImpl(this);
    }

    /**
     * Overwrites all ten values without checking them; source itself must not be null, since its
     * accessors are called directly.
     */
    @Override
    public void copyFrom(@Nonnull AuthorizationCodePKCE source) {
        this.clientId = source.clientId();
        this.tenantId = source.tenantId();
        this.url = source.url();
        this.urlLinkChild = source.urlLinkChild();
        this.codeVerifier = source.codeVerifier();
        this.codeChallenge = source.codeChallenge();
        this.redirectUri = source.redirectUri();
        this.redirectUriLinkChild = source.redirectUriLinkChild();
        this.responseType = source.responseType();
        this.nonce = source.nonce();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts from a copy of source, so any value the caller does not set on the builder keeps the
     * source's value.
     */
    @Nonnull
    public static Builder builder(@Nonnull AuthorizationCodePKCE source) {
        return new Builder(source);
    }

    /**
     * Lists eight field names; responseType, which has a default, and nonce, which is nullable,
     * are not among them.
     */
    @SCRATCHBuilderCheck({"clientId", "tenantId", "url", "urlLinkChild", "codeVerifier", "codeChallenge", "redirectUri", "redirectUriLinkChild"})
    public static class Builder {
        // One instance per builder; every builder setter mutates it in place.
        private final AuthorizationCodePKCEImpl instance;

        public Builder() {
            this.instance = new AuthorizationCodePKCEImpl();
        }

        public Builder(@Nonnull AuthorizationCodePKCE source) {
            this.instance = new AuthorizationCodePKCEImpl(source);
        }

        public Builder clientId(@Nonnull String clientId) {
            this.instance.setClientId(clientId);
            return this;
        }

        public Builder tenantId(@Nonnull String tenantId) {
            this.instance.setTenantId(tenantId);
            return this;
        }

        public Builder url(@Nonnull String url) {
            this.instance.setUrl(url);
            return this;
        }

        public Builder urlLinkChild(@Nonnull String urlLinkChild) {
            this.instance.setUrlLinkChild(urlLinkChild);
            return this;
        }

        public Builder codeVerifier(@Nonnull String codeVerifier) {
            this.instance.setCodeVerifier(codeVerifier);
            return this;
        }

        public Builder codeChallenge(@Nonnull String codeChallenge) {
            this.instance.setCodeChallenge(codeChallenge);
            return this;
        }

        public Builder redirectUri(@Nonnull String redirectUri) {
            this.instance.setRedirectUri(redirectUri);
            return this;
        }

        public Builder redirectUriLinkChild(@Nonnull String redirectUriLinkChild) {
            this.instance.setRedirectUriLinkChild(redirectUriLinkChild);
            return this;
        }

        public Builder responseType(@Nonnull String responseType) {
            this.instance.setResponseType(responseType);
            return this;
        }

        public Builder nonce(@Nullable String nonce) {
            this.instance.setNonce(nonce);
            return this;
        }

        // Applies defaults but does not call validateNonnull, so missing required values reach the
        // caller as null. Each call returns the same instance, so setters called after build also
        // change objects already returned.
        @Nonnull
        public AuthorizationCodePKCEImpl build() {
            return this.instance.applyDefaults();
        }
    }
}

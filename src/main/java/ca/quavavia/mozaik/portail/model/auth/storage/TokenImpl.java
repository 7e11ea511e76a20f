/*
 * Mutable implementation of Token with seven fields, filled by TokenMapper, the nested Builder or
 * copyFrom. When issContainsTenantId, isDefault or tenantId is null, applyDefaults fills it from a
 * default provider. Builder.build and TokenMapper.toObject both run applyDefaults after the fields
 * are set, so set values win over defaults. No field is required, so validateNonnull has nothing
 * to check. equals, hashCode and toString cover all seven fields.
 */
package ca.quavavia.mozaik.portail.model.auth.storage;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TokenImpl implements Token, SCRATCHMutableCopyable<Token> {
    @Nullable
    Boolean issContainsTenantId;
    /**
     * Carries no nullness annotation, and applyDefaults replaces a null here; setIsDefault can
     * still store null afterwards.
     */
    Boolean isDefault;
    String tenantId;
    /**
     * idToken gets no default, so it can remain null even after applyDefaults.
     */
    String idToken;
    @Nullable
    String accessToken;
    @Nullable
    String expiresAt;
    @Nullable
    String refreshToken;

    /**
     * Copy constructor: runs the empty constructor, then takes all seven values through copyFrom
     * without applying defaults.
     */
    public TokenImpl(final Token token) {
        this();

        copyFrom(token);
    }

    /**
     * Public, unlike the empty constructor of UserImpl; every field starts as null until it is set
     * or defaulted.
     */
    public TokenImpl() {
    }

    @Nullable
    @Override
    public Boolean issContainsTenantId() {
        return issContainsTenantId;
    }

    @Override
    public Boolean isDefault() {
        return isDefault;
    }

    @Override
    public String tenantId() {
        return tenantId;
    }

    @Override
    public String idToken() {
        return idToken;
    }

    @Nullable
    @Override
    public String accessToken() {
        return accessToken;
    }

    @Nullable
    @Override
    public String expiresAt() {
        return expiresAt;
    }

    @Nullable
    @Override
    public String refreshToken() {
        return refreshToken;
    }

    public void setIssContainsTenantId(@Nullable final Boolean issContainsTenantId) {
        this.issContainsTenantId = issContainsTenantId;
    }

    public void setIsDefault(final Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setTenantId(final String tenantId) {
        this.tenantId = tenantId;
    }

    public void setIdToken(final String idToken) {
        this.idToken = idToken;
    }

    public void setAccessToken(@Nullable final String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresAt(@Nullable final String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setRefreshToken(@Nullable final String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @SuppressWarnings("OverlyComplexMethod")
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a TokenImpl equals only another TokenImpl, never another Token
        // implementation with the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Token token = (Token) o;

        // Each of the seven fields is compared null-safely: two nulls match, and a null against a
        // non-null does not.
        if (issContainsTenantId() != null ? !issContainsTenantId().equals(token.issContainsTenantId()) : token.issContainsTenantId() != null) {
            return false;
        }
        if (isDefault() != null ? !isDefault().equals(token.isDefault()) : token.isDefault() != null) {
            return false;
        }
        if (tenantId() != null ? !tenantId().equals(token.tenantId()) : token.tenantId() != null) {
            return false;
        }
        if (idToken() != null ? !idToken().equals(token.idToken()) : token.idToken() != null) {
            return false;
        }
        if (accessToken() != null ? !accessToken().equals(token.accessToken()) : token.accessToken() != null) {
            return false;
        }
        if (expiresAt() != null ? !expiresAt().equals(token.expiresAt()) : token.expiresAt() != null) {
            return false;
        }
        return refreshToken() != null ? refreshToken().equals(token.refreshToken()) : token.refreshToken() == null;
    }

    @Override
    public int hashCode() {
        // Starts from issContainsTenantId and folds in each later field with factor 31, a null
        // counting as 0. At its step Boolean.FALSE adds 1237 and Boolean.TRUE adds 1231, so tokens
        // differing only in isDefault hash differently.
        int result = issContainsTenantId() != null ? issContainsTenantId().hashCode() : 0;
        result = 31 * result + (isDefault() != null ? isDefault().hashCode() : 0);
        result = 31 * result + (tenantId() != null ? tenantId().hashCode() : 0);
        result = 31 * result + (idToken() != null ? idToken().hashCode() : 0);
        result = 31 * result + (accessToken() != null ? accessToken().hashCode() : 0);
        result = 31 * result + (expiresAt() != null ? expiresAt().hashCode() : 0);
        result = 31 * result + (refreshToken() != null ? refreshToken().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Every field, including the token strings, appears in the output, with null fields
        // printed as the text null.
        final Boolean finalIssContainsTenantId = issContainsTenantId;
        final Boolean finalIsDefault = isDefault;
        final String finalTenantId = tenantId;
        final String finalIdToken = idToken;
        final String finalAccessToken = accessToken;
        final String finalExpiresAt = expiresAt;
        final String finalRefreshToken = refreshToken;
        return "Token" +
                "{" +
                "issContainsTenantId=" + finalIssContainsTenantId +
                ", isDefault=" + finalIsDefault +
                ", tenantId=" + finalTenantId +
                ", idToken=" + finalIdToken +
                ", accessToken=" + finalAccessToken +
                ", expiresAt=" + finalExpiresAt +
                ", refreshToken=" + finalRefreshToken +
                '}';
    }

    @Nonnull
    public Token validateNonnull() {
        // No Token field is required, so this list is never filled, the exception branch is not
        // reached, and the method returns this.
        List<String> nullFieldsList = new ArrayList<>();
 
        if (!nullFieldsList.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldsList, ", "));
        }
 
        return this;
    }

    @Override
    @Nonnull
    public TokenImpl newCopy() {
        return new TokenImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final Token object) {
        // Copies values as they are, nulls included, and does not run applyDefaults, so a copied
        // null tenantId stays null until applyDefaults is called.
        issContainsTenantId = object.issContainsTenantId();
        isDefault = object.isDefault();
        tenantId = object.tenantId();
        idToken = object.idToken();
        accessToken = object.accessToken();
        expiresAt = object.expiresAt();
        refreshToken = object.refreshToken();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final Token object) {
        return new Builder(object);
    }

    /**
     * Wraps one TokenImpl created when the builder is constructed; each method sets one field and
     * returns the builder for chaining.
     */
    public static class Builder {
        @SuppressWarnings("deprecation")
        private final TokenImpl instance;

        @SuppressWarnings("deprecation")
        public Builder() {
            instance = new TokenImpl();
        }

        @SuppressWarnings("deprecation")
        public Builder(@Nonnull final Token object) {
            // Starts from a copy of object, so later builder calls leave the original Token
            // unchanged.
            instance = new TokenImpl(object);
        }

        public Builder issContainsTenantId(@Nullable final Boolean issContainsTenantId) {
            instance.setIssContainsTenantId(issContainsTenantId);
            return this;
        }

        public Builder isDefault(final Boolean isDefault) {
            instance.setIsDefault(isDefault);
            return this;
        }

        public Builder tenantId(final String tenantId) {
            instance.setTenantId(tenantId);
            return this;
        }

        public Builder idToken(final String idToken) {
            instance.setIdToken(idToken);
            return this;
        }

        public Builder accessToken(@Nullable final String accessToken) {
            instance.setAccessToken(accessToken);
            return this;
        }

        public Builder expiresAt(@Nullable final String expiresAt) {
            instance.setExpiresAt(expiresAt);
            return this;
        }

        public Builder refreshToken(@Nullable final String refreshToken) {
            instance.setRefreshToken(refreshToken);
            return this;
        }
 
        @Nonnull
        public TokenImpl build() {
            // Fills defaults on the wrapped instance and returns it. Repeated build calls return
            // the same object, and later builder calls change it.
            return instance.applyDefaults();
        }
    }

    @SuppressWarnings({"CloneableClassWithoutClone", "SimplifiableIfStatement"})
    public TokenImpl applyDefaults() {
        // Example: for a token read from a node holding only idToken, issContainsTenantId and
        // isDefault come from the provider with value false. tenantId comes from the provider with
        // value NULL_TENANT_ID. accessToken, expiresAt and refreshToken remain null.
        if (issContainsTenantId() == null) {
            // Each default builds a one-entry context map under the key value; the provider turns
            // that context into the stored result.
            final Map<String, Object> context = SCRATCHMapBuilder.<String, Object>builder().and("value", false).build();
            setIssContainsTenantId((new SCRATCHDefaultProviderBoolean().provide(Boolean.class, context)));
        }
        if (isDefault() == null) {
            final Map<String, Object> context = SCRATCHMapBuilder.<String, Object>builder().and("value", false).build();
            setIsDefault((new SCRATCHDefaultProviderBoolean().provide(Boolean.class, context)));
        }
        // The tenantId context carries the NULL_TENANT_ID constant as its value instead of false.
        if (tenantId() == null) {
            final Map<String, Object> context = SCRATCHMapBuilder.<String, Object>builder().and("value", Token.NULL_TENANT_ID).build();
            setTenantId((new SCRATCHDefaultProviderString().provide(String.class, context)));
        }
        // Returns the same instance so Builder.build can return it directly.
        return this;
    }
}

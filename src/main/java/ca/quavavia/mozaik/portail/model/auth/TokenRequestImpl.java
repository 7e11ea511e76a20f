/*
 * Holds the six string fields of a token request in a mutable object behind the TokenRequest
 * interface. Only grantType and clientId are required, and the other four may be null. Instances
 * come from the package-private constructor, from copying another TokenRequest or from Builder,
 * which writes into a single instance through the setters. The required fields are not enforced
 * while they are set. validateNonnull checks them, and TokenRequestMapper calls it after parsing.
 * equals and hashCode cover all six fields.
 */
package ca.quavavia.mozaik.portail.model.auth;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TokenRequestImpl implements TokenRequest, SCRATCHMutableCopyable<TokenRequest> {
    @Nullable String code;
    @Nullable String refreshToken;
    @Nullable String redirectUri;
    /**
     * Stays null until it is set despite the annotation. validateNonnull is what rejects it then,
     * and the same holds for clientId.
     */
    @Nonnull String grantType;
    @Nonnull String clientId;
    @Nullable String codeVerifier;

    /**
     * Copies all six fields through the source's accessors, so a null source fails inside copyFrom
     * with a NullPointerException.
     */
    public TokenRequestImpl(TokenRequest source) {
        this();
        copyFrom(source);
    }


    /**
     * Because this constructor is package-private, code outside the package gets instances only
     * from the copy constructor or a Builder.
     */
    TokenRequestImpl() {
    }


    @Nullable
    @Override
    public String code() {
        return code;
    }




    @Nullable
    @Override
    public String refreshToken() {
        return refreshToken;
    }




    @Nullable
    @Override
    public String redirectUri() {
        return redirectUri;
    }




    @Nonnull
    @Override
    public String grantType() {
        return grantType;
    }




    @Nonnull
    @Override
    public String clientId() {
        return clientId;
    }




    @Nullable
    @Override
    public String codeVerifier() {
        return codeVerifier;
    }


    public void setCode(@Nullable String code) {
        this.code = code;
    }


    public void setRefreshToken(@Nullable String refreshToken) {
        this.refreshToken = refreshToken;
    }


    public void setRedirectUri(@Nullable String redirectUri) {
        this.redirectUri = redirectUri;
    }


    public void setGrantType(@Nonnull String grantType) {
        this.grantType = grantType;
    }


    public void setClientId(@Nonnull String clientId) {
        this.clientId = clientId;
    }


    public void setCodeVerifier(@Nullable String codeVerifier) {
        this.codeVerifier = codeVerifier;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        // The getClass check means another TokenRequest implementation with identical values is
        // never equal to this one.
        if (object == null || getClass() != object.getClass()) return false;

        TokenRequest that = (TokenRequest) object;

        // In each line two nulls count as equal and null against non-null counts as different. The
        // method returns at the first field that differs.
        if (code() != null ? !code().equals(that.code()) : that.code() != null) return false;
        if (refreshToken() != null ? !refreshToken().equals(that.refreshToken()) : that.refreshToken() != null) return false;
        if (redirectUri() != null ? !redirectUri().equals(that.redirectUri()) : that.redirectUri() != null) return false;
        if (grantType() != null ? !grantType().equals(that.grantType()) : that.grantType() != null) return false;
        if (clientId() != null ? !clientId().equals(that.clientId()) : that.clientId() != null) return false;
        if (codeVerifier() != null ? !codeVerifier().equals(that.codeVerifier()) : that.codeVerifier() != null) return false;

        return true;
    }

    public int hashCode() {
        int result;

        // Folds in the fields in declaration order with multiplier 31, and null counts as 0. For
        // example, with only grantType "a" (97) and clientId "b" (98) set, the result is 0 through
        // redirectUri, then 97, then 31 * 97 + 98 = 3105, then 31 * 3105 = 96255 for the null
        // codeVerifier. Overflow wraps.
        result = code() != null ? code().hashCode() : 0;
        result = 31 * result + (refreshToken() != null ? refreshToken().hashCode() : 0);
        result = 31 * result + (redirectUri() != null ? redirectUri().hashCode() : 0);
        result = 31 * result + (grantType() != null ? grantType().hashCode() : 0);
        result = 31 * result + (clientId() != null ? clientId().hashCode() : 0);
        result = 31 * result + (codeVerifier() != null ? codeVerifier().hashCode() : 0);

        return result;
    }

    public String toString() {
        return "TokenRequest{" +
                "code=" + code +
                ", " + "refreshToken=" + refreshToken +
                ", " + "redirectUri=" + redirectUri +
                ", " + "grantType=" + grantType +
                ", " + "clientId=" + clientId +
                ", " + "codeVerifier=" + codeVerifier +
                '}';
    }


    @Nonnull
    public TokenRequest validateNonnull() {
        // Checks only the two required fields and reports every missing one at once. For example,
        // both null gives "Null nonnull fields: grantType, clientId".
        List<String> errorFields = new ArrayList<>();

        if (grantType() == null) {
            errorFields.add("grantType");
        }
        if (clientId() == null) {
            errorFields.add("clientId");
        }
        if (!errorFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(errorFields, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public TokenRequestImpl newCopy() {
        return new TokenRequestImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull TokenRequest source) {
        // Copies by plain assignment. Strings are immutable, so the copy shares no mutable state
        // with the source.
        code = source.code();
        refreshToken = source.refreshToken();
        redirectUri = source.redirectUri();
        grantType = source.grantType();
        clientId = source.clientId();
        codeVerifier = source.codeVerifier();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull TokenRequest source) {
        return new Builder(source);
    }

    /**
     * build returns the instance the setters wrote into, so later calls on the same Builder change
     * an object already returned. Null required fields are not rejected here.
     */
    @SCRATCHBuilderCheck({"grantType", "clientId"})
    public static class Builder {
        private final TokenRequestImpl instance;

        public Builder() {
            instance = new TokenRequestImpl();
        }

        public Builder(@Nonnull TokenRequest source) {
            instance = new TokenRequestImpl(source);
        }

        public Builder code(@Nullable String code) {
            instance.setCode(code);
            return this;
        }

        public Builder refreshToken(@Nullable String refreshToken) {
            instance.setRefreshToken(refreshToken);
            return this;
        }

        public Builder redirectUri(@Nullable String redirectUri) {
            instance.setRedirectUri(redirectUri);
            return this;
        }

        public Builder grantType(@Nonnull String grantType) {
            instance.setGrantType(grantType);
            return this;
        }

        public Builder clientId(@Nonnull String clientId) {
            instance.setClientId(clientId);
            return this;
        }

        public Builder codeVerifier(@Nullable String codeVerifier) {
            instance.setCodeVerifier(codeVerifier);
            return this;
        }

        @Nonnull
        public TokenRequestImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * Returns this unchanged. Both build and TokenRequestMapper.toObject pass their objects
     * through it.
     */
    public TokenRequestImpl applyDefaults() {
        return this;
    }
}

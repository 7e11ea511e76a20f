/*
 * Describes the ten properties of AuthorizationCodePKCEImpl for the SCRATCH model-meta base class.
 * Each constant pairs a property name with getter and setter names and the value type, and
 * propertyFields gathers all ten in the same order as the interface declares them. The constructor
 * hands the model object, the two flags and that list to the base class.
 */
package ca.quavavia.mozaik.portail.model.auth;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public class AuthorizationCodePKCEMeta extends SCRATCHBaseModelMeta<AuthorizationCodePKCEImpl> {


    /**
     * These strings repeat method names of AuthorizationCodePKCEImpl, and the compiler does not
     * check them, so renaming an accessor or setter there leaves the matching string here stale.
     */
    public static final SCRATCHModelProperty<String> clientId =
            new SCRATCHModelProperty<>("clientId", "clientId", "setClientId", String.class);
    public static final SCRATCHModelProperty<String> tenantId =
            new SCRATCHModelProperty<>("tenantId", "tenantId", "setTenantId", String.class);
    public static final SCRATCHModelProperty<String> url =
            new SCRATCHModelProperty<>("url", "url", "setUrl", String.class);
    public static final SCRATCHModelProperty<String> urlLinkChild =
            new SCRATCHModelProperty<>("urlLinkChild", "urlLinkChild", "setUrlLinkChild", String.class);
    public static final SCRATCHModelProperty<String> codeVerifier =
            new SCRATCHModelProperty<>("codeVerifier", "codeVerifier", "setCodeVerifier", String.class);
    public static final SCRATCHModelProperty<String> codeChallenge =
            new SCRATCHModelProperty<>("codeChallenge", "codeChallenge", "setCodeChallenge", String.class);
    public static final SCRATCHModelProperty<String> redirectUri =
            new SCRATCHModelProperty<>("redirectUri", "redirectUri", "setRedirectUri", String.class);
    public static final SCRATCHModelProperty<String> redirectUriLinkChild =
            new SCRATCHModelProperty<>("redirectUriLinkChild", "redirectUriLinkChild", "setRedirectUriLinkChild", String.class);
    public static final SCRATCHModelProperty<String> responseType =
            new SCRATCHModelProperty<>("responseType", "responseType", "setResponseType", String.class);
    public static final SCRATCHModelProperty<String> nonce =
            new SCRATCHModelProperty<>("nonce", "nonce", "setNonce", String.class);
    /**
     * Unmodifiable and in interface order; a new model value needs a constant here and an entry in
     * this list, or the base class will not see it.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            clientId, tenantId, url, urlLinkChild, codeVerifier, codeChallenge, redirectUri, redirectUriLinkChild, responseType, nonce
    ));

    /**
     * Passes the object and both flags through unchanged, together with the shared propertyFields
     * list.
     */
    public AuthorizationCodePKCEMeta(AuthorizationCodePKCEImpl object,
                                     boolean useFallbackValues, boolean refreshCache) {
        super(object, useFallbackValues, refreshCache, propertyFields);
    }

}

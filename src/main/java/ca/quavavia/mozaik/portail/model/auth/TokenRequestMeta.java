/*
 * Describes the six TokenRequestImpl properties to the framework's model meta base class. Each
 * property pairs its camelCase name with the getter and setter names declared on TokenRequestImpl,
 * so renaming a method there means changing the matching string here. These names are separate
 * from the snake_case JSON keys in TokenRequestMapper. The constructor passes the shared
 * propertyFields list to the base class along with the model and the two flags.
 */
package ca.quavavia.mozaik.portail.model.auth;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TokenRequestMeta extends SCRATCHBaseModelMeta<TokenRequestImpl> {
    public static final SCRATCHModelProperty<String> code = new SCRATCHModelProperty<String>("code", "code", "setCode", String.class);
    public static final SCRATCHModelProperty<String> refreshToken = new SCRATCHModelProperty<String>("refreshToken", "refreshToken", "setRefreshToken", String.class);
    public static final SCRATCHModelProperty<String> redirectUri = new SCRATCHModelProperty<String>("redirectUri", "redirectUri", "setRedirectUri", String.class);
    public static final SCRATCHModelProperty<String> grantType = new SCRATCHModelProperty<String>("grantType", "grantType", "setGrantType", String.class);
    public static final SCRATCHModelProperty<String> clientId = new SCRATCHModelProperty<String>("clientId", "clientId", "setClientId", String.class);
    public static final SCRATCHModelProperty<String> codeVerifier = new SCRATCHModelProperty<String>("codeVerifier", "codeVerifier", "setCodeVerifier", String.class);
    /**
     * Read-only, and it lists the properties in the same order as the fields are declared in
     * TokenRequestImpl.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(code, refreshToken, redirectUri, grantType, clientId, codeVerifier));

    public TokenRequestMeta(TokenRequestImpl model, boolean includeCustomGetters, boolean includeCustomSetters) {
        super(model, includeCustomGetters, includeCustomSetters, propertyFields);
    }

}

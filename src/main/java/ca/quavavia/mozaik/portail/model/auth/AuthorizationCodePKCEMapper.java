/*
 * Converts AuthorizationCodePKCE values to and from SCRATCH JSON nodes, using the same ten key
 * names as the model's accessors. Reading goes through toObject, which fills a new
 * AuthorizationCodePKCEImpl, applies defaults and then validates; writing goes through fromObject,
 * which sets each key on a fresh or caller-supplied mutable node. The list forms and ListMapper
 * repeat this for each element, so both mappers share one field mapping.
 */
package ca.quavavia.mozaik.portail.model.auth;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AuthorizationCodePKCEMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AuthorizationCodePKCE> {

    @Override
    public AuthorizationCodePKCE mapObject(SCRATCHJsonRootNode jsonNode) {
        // Expects the root to hold a JSON object; its contents are mapped by toObject.
        return toObject(jsonNode.getObject());
    }

    @Override
    public String objectToString(AuthorizationCodePKCE object) {
        return fromObject(object).toString();
    }

    /**
     * Map Json to Object
     *
     * @param node Json Node
     * @return Object
     */
    @Nullable
    @SuppressWarnings("ConstantConditions")
    public static AuthorizationCodePKCE toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        // Every key is read with getNullableString, so an absent key leaves that field null until
        // the checks below.
        AuthorizationCodePKCEImpl model = new AuthorizationCodePKCEImpl();
        model.setClientId(node.getNullableString("clientId"));
        model.setTenantId(node.getNullableString("tenantId"));
        model.setUrl(node.getNullableString("url"));
        model.setUrlLinkChild(node.getNullableString("urlLinkChild"));
        model.setCodeVerifier(node.getNullableString("codeVerifier"));
        model.setCodeChallenge(node.getNullableString("codeChallenge"));
        model.setRedirectUri(node.getNullableString("redirectUri"));
        model.setRedirectUriLinkChild(node.getNullableString("redirectUriLinkChild"));
        model.setResponseType(node.getNullableString("responseType"));
        model.setNonce(node.getNullableString("nonce"));

        // Defaults must run before validation: a missing responseType is filled instead of
        // rejected, a missing nonce stays null, and any of the other eight keys being absent
        // throws SCRATCHModelNullFieldException naming all of them.
        model = model.applyDefaults();
        return model.validateNonnull();
    }

    /**
     * Map Json Array to List<Object>
     *
     * @param nodes Json Array
     * @return List of Object
     */
    @Nullable
    @SuppressWarnings("ConstantConditions")
    public static List<AuthorizationCodePKCE> toList(@Nullable SCRATCHJsonArray nodes) {
        if (nodes == null) {
            return null;
        }

        List<AuthorizationCodePKCE> items = new ArrayList<>();
        // Elements are converted in array order; an exception from any element aborts the whole
        // list, and the result is returned unmodifiable.
        for (int i = 0; i < nodes.size(); i++) {
            items.add(toObject(nodes.getNode(i)));
        }

        return Collections.unmodifiableList(items);
    }

    /**
     * Map Object to Json Node
     *
     * @param object Object
     * @return Json Node
     */
    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable AuthorizationCodePKCE object) {
        // Writes into a new mutable node obtained from the configured JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable AuthorizationCodePKCE object, @Nonnull SCRATCHMutableJsonNode output) {
        // The output check runs before the null-object check, so a null output fails even when
        // object is null.
        Validate.notNull(output);

        if (object == null) {
            return null;
        }

        output.setString("clientId", object.clientId());
        output.setString("tenantId", object.tenantId());
        output.setString("url", object.url());
        output.setString("urlLinkChild", object.urlLinkChild());
        output.setString("codeVerifier", object.codeVerifier());
        output.setString("codeChallenge", object.codeChallenge());
        output.setString("redirectUri", object.redirectUri());
        output.setString("redirectUriLinkChild", object.redirectUriLinkChild());
        output.setString("responseType", object.responseType());
        output.setString("nonce", object.nonce());

        return output;
    }

    /**
     * Map List<Object> to Json Array
     *
     * @param object List of Object
     * @return Json Array
     */
    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<AuthorizationCodePKCE> object) {
        if (object == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Each item is written to its own fresh node and appended in list order.
        for (AuthorizationCodePKCE item : object) {
            jsonArray.addNode(fromObject(item));
        }
        return jsonArray;
    }

    /**
     * List counterpart of the enclosing mapper; it expects the root to be a JSON array and reuses
     * toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AuthorizationCodePKCE>> {
        @Override
        public List<AuthorizationCodePKCE> mapObject(SCRATCHJsonRootNode jsonNode) {
            return toList(jsonNode.getArray());
        }

        @Override
        public String objectToString(List<AuthorizationCodePKCE> object) {
            return fromList(object).toString();
        }
    }
}

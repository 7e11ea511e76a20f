/*
 * Converts between JSON nodes and TokenRequest objects, one at a time or as lists. The JSON keys
 * are snake_case (refresh_token, grant_type, client_id and so on) while the Java properties are
 * camelCase. toObject and fromObject must use identical key strings for a value to survive a round
 * trip. Parsing fills a TokenRequestImpl and then validates it, so grant_type or client_id reading
 * as null throws SCRATCHModelNullFieldException. ListMapper and the instance methods plug the
 * static helpers into the framework's HTTP mapper base class.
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

public class TokenRequestMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<TokenRequest> {

    public TokenRequest mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    public String objectToString(TokenRequest object) {
        return fromObject(object).toString();
    }

    /**
     * A null node gives null. Otherwise all six keys are read with getNullableString before
     * validation, and only grant_type or client_id reading as null causes a throw.
     */
    public static TokenRequest toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        TokenRequestImpl object = new TokenRequestImpl();
        object.setCode(node.getNullableString("code"));
        object.setRefreshToken(node.getNullableString("refresh_token"));
        object.setRedirectUri(node.getNullableString("redirect_uri"));
        object.setGrantType(node.getNullableString("grant_type"));
        object.setClientId(node.getNullableString("client_id"));
        object.setCodeVerifier(node.getNullableString("code_verifier"));
        return object.applyDefaults().validateNonnull();
    }

    /**
     * One invalid element throws and the whole list is lost. Otherwise the result is read-only and
     * keeps the array's order.
     */
    public static List<TokenRequest> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<TokenRequest> itemsList = new ArrayList<TokenRequest>();
        for (int i = 0; i < array.size(); i++) {
            itemsList.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(itemsList);
    }

    public static SCRATCHJsonNode fromObject(TokenRequest object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Calls setString for all six keys even when a value is null. Validate.notNull on the node
     * runs before the null-object check, so the node argument is checked even when object is null.
     */
    public static SCRATCHJsonNode fromObject(TokenRequest object, SCRATCHMutableJsonNode mutableNode) {
        Validate.notNull(mutableNode);

        if (object == null) {
            return null;
        }

        mutableNode.setString("code", object.code());
        mutableNode.setString("refresh_token", object.refreshToken());
        mutableNode.setString("redirect_uri", object.redirectUri());
        mutableNode.setString("grant_type", object.grantType());
        mutableNode.setString("client_id", object.clientId());
        mutableNode.setString("code_verifier", object.codeVerifier());
        return mutableNode;
    }

    public static SCRATCHJsonArray fromList(List<TokenRequest> objectList) {
        if (objectList == null) {
            return null;
        }
        // Each call creates a new array, and each element goes into its own new node through the
        // one-argument fromObject, in list order.
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (TokenRequest object : objectList) {
            array.addNode(fromObject(object));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<TokenRequest>> {

        @Override
        public List<TokenRequest> mapObject(SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<TokenRequest> objectList) {
            return fromList(objectList).toString();
        }
    }
}

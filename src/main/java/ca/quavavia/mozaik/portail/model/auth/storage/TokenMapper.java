/*
 * Converts between Token objects and JSON nodes, for single objects and arrays, using camelCase
 * keys that match the Token accessor names. Reading sets all seven fields on a new TokenImpl, then
 * runs applyDefaults, so absent tenant flags and an absent tenantId get their defaults. Unlike
 * UserMapper, it returns the object without validateNonnull, since Token has no required field.
 * Writing sets the seven keys from the accessors, so defaults filled earlier are written out.
 */
package ca.quavavia.mozaik.portail.model.auth.storage;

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

public class TokenMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Token> {
    @Override
    public Token mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(Token object) {
        return fromObject(object).toString();
    }

    /**
     * A null node maps to null rather than to an exception.
     */
    public static Token toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        final TokenImpl object = new TokenImpl();

        object.setIssContainsTenantId(jsonNode.getNullableBoolean("issContainsTenantId"));
        object.setIsDefault(jsonNode.getNullableBoolean("isDefault"));
        object.setTenantId(jsonNode.getNullableString("tenantId"));
        object.setIdToken(jsonNode.getNullableString("idToken"));
        object.setAccessToken(jsonNode.getNullableString("accessToken"));
        object.setExpiresAt(jsonNode.getNullableString("expiresAt"));
        object.setRefreshToken(jsonNode.getNullableString("refreshToken"));

        // Must follow the setters: applying defaults first would let the nulls read for missing
        // keys overwrite them.
        object.applyDefaults();

        return object;
    }

    public static List<Token> toList(SCRATCHJsonArray rootArray) {
        if (rootArray == null) {
            return null;
        }

        final List<Token> objects = new ArrayList<>();

        // Children are mapped in index order; if getNode yields null for a child, the list holds
        // null at that position.
        for (int i = 0; i < rootArray.size(); ++i) {
            final SCRATCHJsonNode childNode = rootArray.getNode(i);
            objects.add(toObject(childNode));
        }

        // The result is read-only; callers must copy it to add or remove tokens.
        return Collections.unmodifiableList(objects);
    }

    public static SCRATCHJsonNode fromObject(Token object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(Token object, SCRATCHMutableJsonNode mutableJsonNode) {
        // The target node is validated before the null-object check, so a null node is rejected
        // even when object is null.
        Validate.notNull(mutableJsonNode);

        if (object == null) {
            return null;
        }

        // All seven keys are written, with nulls passed to the node exactly as the accessors
        // return them.
        mutableJsonNode.setBoolean("issContainsTenantId", object.issContainsTenantId());
        mutableJsonNode.setBoolean("isDefault", object.isDefault());
        mutableJsonNode.setString("tenantId", object.tenantId());
        mutableJsonNode.setString("idToken", object.idToken());
        mutableJsonNode.setString("accessToken", object.accessToken());
        mutableJsonNode.setString("expiresAt", object.expiresAt());
        mutableJsonNode.setString("refreshToken", object.refreshToken());

        return mutableJsonNode;
    }

    public static SCRATCHJsonArray fromList(List<Token> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        // Each element gets its own new node from the one-argument fromObject.
        for (Token object : list) {
            jsonArray.addNode(fromObject(object));
        }

        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Token>> {
        @Override
        public List<Token> mapObject(SCRATCHJsonRootNode rootNode) {
            // Expects the root to be a JSON array whose elements are token objects.
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<Token> object) {
            return TokenMapper.fromList(object).toString();
        }
    }
}

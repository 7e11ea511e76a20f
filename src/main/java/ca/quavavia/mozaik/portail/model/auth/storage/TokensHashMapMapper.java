/*
 * Converts a map of tokens keyed by tenant id to and from JSON. Every entry is nested under one
 * fixed root key, and TokenMapper handles each token's own fields. Neither method reads its key
 * parameter, so the output shape is always {"tokensByTenantId": {"<tenantId>": <token>}}.
 */
package ca.quavavia.mozaik.portail.model.auth.storage;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class TokensHashMapMapper implements SCRATCHJsonSerializer<Map<String, Token>>, SCRATCHJsonDeserializer<Map<String, Token>> {
    private static final String ROOT_KEY = "tokensByTenantId";

    @Override
    public Map<String, Token> deserialize(final SCRATCHJsonNode node, final String key) {
        final Map<String, Token> tokensByTenantId = new HashMap<>();

        final SCRATCHJsonNode tokensFromStorage = node.getJsonNode(ROOT_KEY);

        // When the stored node has no root key, an empty map is returned rather than null.
        if (tokensFromStorage != null) {
            for (final String tenantId : tokensFromStorage.keySet()) {
                tokensByTenantId.put(tenantId, TokenMapper.toObject(tokensFromStorage.getJsonNode(tenantId)));
            }
        }
        return tokensByTenantId;
    }

    @Override
    public void serialize(final SCRATCHMutableJsonNode node, final String key, final Map<String, Token> tokensByTenantId) {
        // A null map writes nothing, so the node lacks the root key and a later deserialize
        // returns an empty map.
        if (tokensByTenantId == null) {
            return;
        }

        final SCRATCHMutableJsonNode tenantsTokensNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();

        for (final Map.Entry<String, Token> tokenByTenantId  : tokensByTenantId.entrySet()) {
            tenantsTokensNode.setJsonNode(tokenByTenantId.getKey(), TokenMapper.fromObject(tokenByTenantId.getValue()));
        }

        node.setJsonNode(ROOT_KEY, tenantsTokensNode);
    }
}

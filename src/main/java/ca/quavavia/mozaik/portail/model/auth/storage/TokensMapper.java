/*
 * Maps Tokens to and from JSON for HTTP use, either as single objects or, through ListMapper, as
 * JSON arrays. Single objects go through a static TokensHashMapMapper shared by all calls, which
 * reads and writes the tenant map under its own root key. The instance methods only unwrap the
 * root node or turn the node built by fromObject into a string.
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

public class TokensMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Tokens> {
    /**
     * The mapper keeps no per-call state, so one static instance serves every call.
     */
    private static TokensHashMapMapper serializer = new TokensHashMapMapper();

    @Override
    public Tokens mapObject(SCRATCHJsonRootNode rootJsonNode) {
        return toObject(rootJsonNode.getObject());
    }

    @Override
    public String objectToString(Tokens object) {
        return fromObject(object).toString();
    }

    @SuppressWarnings("ConstantConditions")
    public static Tokens toObject(final SCRATCHJsonNode json) {
        if (json == null) {
            return null;
        }
        final TokensImpl object = new TokensImpl();
        // The result always holds a non-null map, which is empty when the node has no stored
        // tenants.
        object.setTokens(serializer.deserialize(json, "tokens"));
        return object.applyDefaults();
    }

    public static List<Tokens> toList(final SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        final List<Tokens> list = new ArrayList<>();
        for (int i = 0; i< array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }

        // The returned list cannot be modified, and a null array gives null instead of an empty
        // list.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(final Tokens object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final Tokens object, final SCRATCHMutableJsonNode node) {
        // This check runs before the null test on object, so the target node must be non-null even
        // when object is null.
        Validate.notNull(node);
        if (object == null) {
            return null;
        }
        // Writes into the caller's node; a null tokens map leaves that node as it was passed in.
        serializer.serialize(node, "tokens", object.tokens());
        return node;
    }

    public static SCRATCHJsonArray fromList(final List<Tokens> list) {
        if (list == null) {
            return null;
        }
        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final Tokens object: list) {
            // Each element is written into its own fresh node through the one-argument fromObject.
            array.addNode(fromObject(object));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Tokens>> {
        @Override
        public List<Tokens> mapObject(final SCRATCHJsonRootNode rootJsonNode) {
            return toList(rootJsonNode.getArray());
        }

        @Override
        public String objectToString(final List<Tokens> object) {
            return fromList(object).toString();
        }
    }
}

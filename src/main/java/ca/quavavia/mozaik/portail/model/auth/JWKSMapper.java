/*
 * Converts key sets between the library's JSON nodes and the JWKSImpl model in both directions.
 * Reading starts from the root node's object in toObject, which hands the "keys" array to
 * KeysMapper.toList and so each element to KeysMapper.toObject. Writing mirrors this through
 * fromObject and fromList, filling new mutable nodes and arrays from the configured JSON factory.
 * ListMapper applies the same conversions to a root JSON array of key sets.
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
import com.dralanor.scratch.core.json.map.SCRATCHJsonMapperImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JWKSMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JWKS> {
    public JWKS mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    public String objectToString(JWKS jwks) {
        return fromObject(jwks).toString();
    }

    public static JWKS toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        JWKSImpl impl = new JWKSImpl();
        // A missing "keys" array gives a null list, which applyDefaults on the next line then
        // replaces; a present one becomes an unmodifiable list of entries.
        impl.setKeys(KeysMapper.toList(node.getJsonArray("keys")));
        impl.applyDefaults();
        return impl;
    }

    public static SCRATCHJsonNode fromObject(JWKS jwks, SCRATCHMutableJsonNode node) {
        // The target node is checked before jwks, so a null node is rejected even when there is
        // nothing to write.
        Validate.notNull(node);
        if (jwks == null) {
            return null;
        }
        node.setJsonArray("keys", KeysMapper.fromList(jwks.keys()));
        return node;
    }

    public static SCRATCHJsonNode fromObject(JWKS jwks) {
        // Each call writes into a fresh node from the configured JSON factory, so separate results
        // never share a node.
        return fromObject(jwks, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static List<JWKS> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        // Output keeps the array's order and length; a position whose node is null maps to a null
        // entry, since toObject returns null for it.
        for (int i = 0; i < jsonArray.size(); i++) {
            arrayList.add(toObject(jsonArray.getNode(i)));
        }
        // The result is unmodifiable, so code holding it, including the builders, must replace the
        // list rather than add to it.
        return Collections.unmodifiableList(arrayList);
    }

    public static SCRATCHJsonArray fromList(List<JWKS> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray newMutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (JWKS jwks : list) {
            newMutableJsonArray.addNode(fromObject(jwks));
        }
        return newMutableJsonArray;
    }

    public static class KeysMapper {
        public static JWKS.Keys toObject(SCRATCHJsonNode node) {
            if (node == null) {
                return null;
            }
            JWKSImpl.KeysImpl keysImpl = new JWKSImpl.KeysImpl();
            // Absent string members are read as null through getNullableString, so a partial entry
            // still maps and leaves its other fields null.
            keysImpl.setAlg(node.getNullableString("alg"));
            keysImpl.setKty(node.getNullableString("kty"));
            keysImpl.setUse(node.getNullableString("use"));
            keysImpl.setN(node.getNullableString("n"));
            keysImpl.setE(node.getNullableString("e"));
            keysImpl.setKid(node.getNullableString("kid"));
            keysImpl.setX5t(node.getNullableString("x5t"));
            // The x5c array, when present, is turned into a list of strings by the shared helper.
            keysImpl.setX5c(SCRATCHJsonMapperImpl.jsonArrayToStringList(node.getJsonArray("x5c")));
            keysImpl.applyDefaults();
            return keysImpl;
        }

        public static SCRATCHJsonNode fromObject(JWKS.Keys keys, SCRATCHMutableJsonNode node) {
            Validate.notNull(node);
            if (keys == null) {
                return null;
            }
            node.setString("alg", keys.alg());
            node.setString("kty", keys.kty());
            node.setString("use", keys.use());
            node.setString("n", keys.n());
            node.setString("e", keys.e());
            node.setString("kid", keys.kid());
            node.setString("x5t", keys.x5t());
            // All eight members are written whatever their value; how a null string or a null x5c
            // list is rendered is left to the node and the helper.
            node.setJsonArray("x5c", SCRATCHJsonMapperImpl.stringListToJsonArray(keys.x5c()));
            return node;
        }

        public static SCRATCHJsonNode fromObject(JWKS.Keys keys) {
            return fromObject(keys, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
        }

        public static List<JWKS.Keys> toList(SCRATCHJsonArray jsonArray) {
            if (jsonArray == null) {
                return null;
            }
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < jsonArray.size(); i++) {
                arrayList.add(toObject(jsonArray.getNode(i)));
            }
            return Collections.unmodifiableList(arrayList);
        }

        public static SCRATCHJsonArray fromList(List<JWKS.Keys> list) {
            if (list == null) {
                return null;
            }
            SCRATCHMutableJsonArray newMutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (JWKS.Keys keys : list) {
                newMutableJsonArray.addNode(fromObject(keys));
            }
            return newMutableJsonArray;
        }
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JWKS>> {
        public List<JWKS> mapObject(SCRATCHJsonRootNode rootNode) {
            return JWKSMapper.toList(rootNode.getArray());
        }

        public String objectToString(List<JWKS> list) {
            return JWKSMapper.fromList(list).toString();
        }
    }
}

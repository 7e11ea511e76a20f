/*
 * Describes the model properties of JWKSImpl and its KeysImpl entries for the base model meta
 * class, with one static descriptor per field and an ordered, unmodifiable list of them handed to
 * the superclass constructor.
 */
package ca.quavavia.mozaik.portail.model.auth;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JWKSMeta extends SCRATCHBaseModelMeta<JWKSImpl> {
    /**
     * Each descriptor pairs the property's names with its setter name and raw type; the generic
     * element type is erased at runtime, so only List.class is given.
     */
    public static final SCRATCHModelProperty<List<JWKS.Keys>> keys = new SCRATCHModelProperty<>("keys", "keys", "setKeys", List.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{keys}));

    public JWKSMeta(JWKSImpl impl, boolean firstFlag, boolean secondFlag) {
        super(impl, firstFlag, secondFlag, propertyFields);
    }

    public static class KeysMeta extends SCRATCHBaseModelMeta<JWKSImpl.KeysImpl> {
        public static final SCRATCHModelProperty<String> alg = new SCRATCHModelProperty<>("alg", "alg", "setAlg", String.class);
        public static final SCRATCHModelProperty<String> e = new SCRATCHModelProperty<>("e", "e", "setE", String.class);
        public static final SCRATCHModelProperty<String> kid = new SCRATCHModelProperty<>("kid", "kid", "setKid", String.class);
        public static final SCRATCHModelProperty<String> kty = new SCRATCHModelProperty<>("kty", "kty", "setKty", String.class);
        public static final SCRATCHModelProperty<String> n = new SCRATCHModelProperty<>("n", "n", "setN", String.class);
        public static final SCRATCHModelProperty<String> use = new SCRATCHModelProperty<>("use", "use", "setUse", String.class);
        public static final SCRATCHModelProperty<List<String>> x5c = new SCRATCHModelProperty<>("x5c", "x5c", "setX5c", List.class);
        public static final SCRATCHModelProperty<String> x5t = new SCRATCHModelProperty<>("x5t", "x5t", "setX5t", String.class);
        /**
         * Listed in the same order as KeysImpl equals and hashCode rather than in declaration
         * order; the list cannot be changed after creation.
         */
        public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{alg, kty, use, n, e, kid, x5t, x5c}));

        /**
         * Both flags go to the base class unchanged, together with this class's property list.
         */
        public KeysMeta(JWKSImpl.KeysImpl keysImpl, boolean firstFlag, boolean secondFlag) {
            super(keysImpl, firstFlag, secondFlag, propertyFields);
        }
    }
}

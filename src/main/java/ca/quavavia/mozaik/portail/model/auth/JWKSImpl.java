/*
 * Holds a mutable key set made of a list of key entries, each entry carrying eight optional
 * fields, with value equality, string output, deep copying and fluent builders at both levels.
 * Copying runs top-down: the copy constructor calls copyFrom, which rebuilds the outer list and
 * wraps every non-null entry in a new KeysImpl through that class's own copy constructor, which in
 * turn copies its x5c list. Each builder owns one instance from its construction and hands back
 * that same instance from build after applyDefaults, so build does not return a snapshot.
 */
package ca.quavavia.mozaik.portail.model.auth;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class JWKSImpl implements JWKS, SCRATCHMutableCopyable<JWKS> {
    /**
     * Stored exactly as given to setKeys, so it may be a list the caller still holds or the
     * unmodifiable list produced by JWKSMapper; null means no key list was supplied.
     */
    List<Keys> keys;

    public JWKSImpl(JWKS jwks) {
        // The no-argument constructor runs first, then copyFrom replaces keys with a deep copy, so
        // later edits to the source's list or entries do not reach this object.
        this();
        copyFrom(jwks);
    }

    public JWKSImpl() {
    }

    public List<Keys> keys() {
        return this.keys;
    }

    public void setKeys(List<Keys> keys) {
        this.keys = keys;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        JWKS jwks = (JWKS) obj;
        // The getClass check above limits matches to JWKSImpl; the key lists are then compared
        // with List.equals, which pairs entries by position and so relies on KeysImpl.equals
        // comparing all eight fields. Two null lists count as equal, while a null list and an
        // empty list do not.
        if (keys() == null ? jwks.keys() == null : keys().equals(jwks.keys())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A null list hashes to 0, which agrees with equals treating two null lists as equal.
        return keys() != null ? keys().hashCode() : 0;
    }

    public String toString() {
        return "JWKS{keys=" + this.keys + "}";
    }

    @Nonnull
    public JWKS validateNonnull() {
        // Nothing is added to this list, so the call returns this instance unchanged.
        List list = new ArrayList();
        if (list.isEmpty()) {
            return this;
        }
        throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(list, ", "));
    }

    public JWKSImpl applyDefaults() {
        // Only a null list is replaced; an existing list, even an empty or unmodifiable one, is
        // kept as is. The replacement comes from the default provider asked for a List with an
        // empty options map.
        if (keys() == null) {
            final Map emptyMap = SCRATCHMapBuilder.builder().build();
            setKeys(new SCRATCHDefaultProviderEmptyList().provide(List.class, emptyMap));
        }
        return this;
    }

    @Override
    @Nonnull
    public JWKSImpl newCopy() {
        return new JWKSImpl(this);
    }

    private List<Keys> deepCopyKeys(List<Keys> list) {
        if (list == null) {
            return null;
        }
        // The copy is always a new ArrayList, so a copy of an object holding an unmodifiable list
        // can still be edited through its keys list.
        List<Keys> arrayList = new ArrayList();
        for (Keys key : list) {
            // Null entries stay null at their position and the others become new KeysImpl copies,
            // so length and order match the source, e.g. [k1, null, k2] copies to [copy of k1,
            // null, copy of k2].
            arrayList.add(key == null ? null : new KeysImpl(key));
        }
        return arrayList;
    }

    @Override
    public void copyFrom(@Nonnull JWKS jwks) {
        this.keys = deepCopyKeys(jwks.keys());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull JWKS jwks) {
        return new Builder(jwks);
    }

    /**
     * One key entry whose fields are all optional strings apart from x5c, a list of strings;
     * nothing here checks their presence or content.
     */
    public static class KeysImpl implements Keys, SCRATCHMutableCopyable<Keys> {
        String alg;
        String e;
        String kid;
        String kty;
        String n;
        String use;
        List<String> x5c;
        String x5t;

        public KeysImpl(Keys keys) {
            this();
            copyFrom(keys);
        }

        public KeysImpl() {
        }

        public String alg() {
            return this.alg;
        }

        public String kty() {
            return this.kty;
        }

        public String use() {
            return this.use;
        }

        public String n() {
            return this.n;
        }

        public String e() {
            return this.e;
        }

        public String kid() {
            return this.kid;
        }

        public String x5t() {
            return this.x5t;
        }

        public List<String> x5c() {
            return this.x5c;
        }

        public void setAlg(String str) {
            this.alg = str;
        }

        public void setKty(String str) {
            this.kty = str;
        }

        public void setUse(String str) {
            this.use = str;
        }

        public void setN(String str) {
            this.n = str;
        }

        public void setE(String str) {
            this.e = str;
        }

        public void setKid(String str) {
            this.kid = str;
        }

        public void setX5t(String str) {
            this.x5t = str;
        }

        public void setX5c(List<String> list) {
            this.x5c = list;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            Keys keys = (Keys) obj;
            // Fields are compared in the order alg, kty, use, n, e, kid, x5t, x5c, and the first
            // mismatch returns false; each pair counts as equal when both are null or when equals
            // holds.
            if (alg() == null ? keys.alg() == null : alg().equals(keys.alg())) {
                if (kty() == null ? keys.kty() == null : kty().equals(keys.kty())) {
                    if (use() == null ? keys.use() == null : use().equals(keys.use())) {
                        if (n() == null ? keys.n() == null : n().equals(keys.n())) {
                            if (e() == null ? keys.e() == null : e().equals(keys.e())) {
                                if (kid() == null ? keys.kid() == null : kid().equals(keys.kid())) {
                                    if (x5t() == null ? keys.x5t() == null : x5t().equals(keys.x5t())) {
                                        if (x5c() == null ? keys.x5c() == null : x5c().equals(keys.x5c())) {
                                            return true;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            // Folds the eight field hashes with the factor 31 in the same order as equals, a null
            // field adding 0; for an entry with only alg set the result is alg.hashCode() times 31
            // to the seventh power, wrapping on int overflow.
            return ((((((((((((((alg() != null ? alg().hashCode() : 0) * 31) + (kty() != null ? kty().hashCode() : 0)) * 31) + (use() != null ? use().hashCode() : 0)) * 31) + (n() != null ? n().hashCode() : 0)) * 31) + (e() != null ? e().hashCode() : 0)) * 31) + (kid() != null ? kid().hashCode() : 0)) * 31) + (x5t() != null ? x5t().hashCode() : 0)) * 31) + (x5c() != null ? x5c().hashCode() : 0);
        }

        public String toString() {
            return "Keys{alg=" + this.alg + ", kty=" + this.kty + ", use=" + this.use + ", n=" + this.n + ", e=" + this.e + ", kid=" + this.kid + ", x5t=" + this.x5t + ", x5c=" + this.x5c + "}";
        }

        @Nonnull
        public Keys validateNonnull() {
            // Nothing is recorded as missing here, so the call returns this entry unchanged.
            List list = new ArrayList();
            if (list.isEmpty()) {
                return this;
            }
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(list, ", "));
        }

        @Override
        @Nonnull
        public KeysImpl newCopy() {
            return new KeysImpl(this);
        }

        private List<String> deepCopyStrings(List<String> list) {
            if (list == null) {
                return null;
            }
            List<String> arrayList = new ArrayList();
            for (String str : list) {
                // The strings themselves are shared and only the list is new, so adding to or
                // removing from the copy's x5c leaves the source untouched.
                arrayList.add(str);
            }
            return arrayList;
        }

        public void copyFrom(@Nonnull Keys keys) {
            this.alg = keys.alg();
            this.kty = keys.kty();
            this.use = keys.use();
            this.n = keys.n();
            this.e = keys.e();
            this.kid = keys.kid();
            this.x5t = keys.x5t();
            // Only x5c gets its own copy, since the other seven fields hold immutable strings.
            this.x5c = deepCopyStrings(keys.x5c());
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        @Nonnull
        public static Builder builder(@Nonnull Keys keys) {
            return new Builder(keys);
        }

        public KeysImpl applyDefaults() {
            // An entry has no defaults, so build returns the instance exactly as filled in.
            return this;
        }

        public static class Builder {
            private final KeysImpl instance;

            public Builder() {
                this.instance = new KeysImpl();
            }

            /**
             * Starts from a deep copy of the given entry, so the builder's setters change only
             * that copy.
             */
            public Builder(@Nonnull Keys keys) {
                this.instance = new KeysImpl(keys);
            }

            public Builder alg(String str) {
                this.instance.setAlg(str);
                return this;
            }

            public Builder kty(String str) {
                this.instance.setKty(str);
                return this;
            }

            public Builder use(String str) {
                this.instance.setUse(str);
                return this;
            }

            public Builder n(String str) {
                this.instance.setN(str);
                return this;
            }

            public Builder e(String str) {
                this.instance.setE(str);
                return this;
            }

            public Builder kid(String str) {
                this.instance.setKid(str);
                return this;
            }

            public Builder x5t(String str) {
                this.instance.setX5t(str);
                return this;
            }

            public Builder x5c(List<String> list) {
                this.instance.setX5c(list);
                return this;
            }

            public Builder addX5cElement(@Nonnull String str) {
                // Builds a new list holding the current elements plus str instead of adding in
                // place, which also works when x5c is an unmodifiable list such as the one
                // KeysMapper creates; e.g. [a] becomes a new list [a, b].
                ArrayList arrayList = new ArrayList();
                if (this.instance.x5c() != null) {
                    arrayList.addAll(this.instance.x5c());
                }
                arrayList.add(str);
                this.instance.setX5c(arrayList);
                return this;
            }

            @Nonnull
            public KeysImpl build() {
                // Returns the builder's own instance, not a copy, so setter calls on this builder
                // after build change the object already returned.
                return this.instance.applyDefaults();
            }
        }
    }

    public static class Builder {
        private final JWKSImpl instance;

        public Builder() {
            this.instance = new JWKSImpl();
        }

        public Builder(@Nonnull JWKS jwks) {
            this.instance = new JWKSImpl(jwks);
        }

        public Builder keys(List<Keys> list) {
            this.instance.setKeys(list);
            return this;
        }

        public Builder addKeysElement(@Nonnull Keys keys) {
            // Same copy-then-append approach as for x5c: the current keys list is never modified,
            // so a list passed to keys() or read from JSON stays as it was.
            ArrayList arrayList = new ArrayList();
            if (this.instance.keys() != null) {
                arrayList.addAll(this.instance.keys());
            }
            arrayList.add(keys);
            this.instance.setKeys(arrayList);
            return this;
        }

        @Nonnull
        public JWKSImpl build() {
            // Fills a null keys list through applyDefaults and returns the builder's single
            // instance, which later builder calls keep changing.
            return this.instance.applyDefaults();
        }
    }
}

/*
 * Mutable model holding a nullable map of tokens, with value equality on that map, deep copying
 * and a builder. The copy constructor, newCopy and copyFrom all replace the map with a fresh
 * HashMap in which each token is rebuilt as a TokenImpl. setTokens and the builder instead store
 * the given map by reference.
 */
package ca.quavavia.mozaik.portail.model.auth.storage;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TokensImpl implements Tokens, SCRATCHMutableCopyable<Tokens> {
    @Nullable
    Map<String, Token> tokens;

    public TokensImpl(final Tokens tokens) {
        this();
        copyFrom(tokens);
    }

    public TokensImpl() {

    }

    @Override
    @Nullable
    public Map<String, Token> tokens() {
        return tokens;
    }

    @SuppressWarnings("WeakerAccess")
    public void setTokens(@Nullable final Map<String, Token> tokens) {
        // No copy is made, so later changes to the caller's map show through tokens().
        this.tokens = tokens;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requiring the exact same class means a TokensImpl never equals another Tokens
        // implementation, even one with an equal map.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Tokens other = (Tokens) o;
        // Both maps null counts as equal, and only one null does not; otherwise Map.equals
        // compares the entries.
        return !(this.tokens() != null ? !this.tokens().equals(other.tokens()) : other.tokens() != null);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starting from 0, the result is just the map's hash code, or 0 for a null map, which
        // keeps it consistent with equals.
        result = 31 * result + (tokens() != null ? tokens().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Tokens{" +
            "tokens=" + tokens +
            '}';
    }

    @Nonnull
    public Tokens validateNonnull() {
        final List<String> violations = new ArrayList<>();
        if (!violations.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(violations, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public TokensImpl newCopy() {
        return new TokensImpl(this);
    }

    private Map<String, Token> deepCopyTokens(final Map<String, Token> tokens) {
        if (tokens == null) {
            return null;
        }
        final Map<String, Token> copiedMap = new HashMap<>();
        for (final Map.Entry<String, Token> entry: tokens.entrySet()) {
            // Null values stay null entries, and each other token goes through the TokenImpl copy
            // constructor, so the copy shares no token objects with the source.
            copiedMap.put(entry.getKey(), entry.getValue() == null ? null : new TokenImpl(entry.getValue()));
        }
        return copiedMap;
    }

    @Override
    public void copyFrom(@Nonnull final Tokens tokens) {
        // A null map in the source stays null here rather than becoming empty.
        this.tokens = deepCopyTokens(tokens.tokens());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final Tokens model) {
        return new Builder(model);
    }

    public TokensImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        private final TokensImpl instance;

        public Builder() {
            instance = new TokensImpl();
        }

        public Builder(@Nonnull final Tokens model) {
            instance = new TokensImpl(model);
        }

        @SuppressWarnings("unused")
        public Builder tokens(@Nullable final Map<String, Token> tokens) {
            instance.setTokens(tokens);
            return this;
        }

        @Nonnull
        public TokensImpl build() {
            // applyDefaults returns the same instance, so build hands out the builder's own object
            // and later builder calls still change it.
            return instance.applyDefaults();
        }
    }
}

/*
 * Keeps every tenant's token in a single encrypted-storage entry under "tokens", serialized
 * through TokensMapper. Each read parses that entry again and each write rewrites the whole map.
 * The current token is held only in memory and falls back to the default token when unset. A
 * tenant id is published on the observable when a token is first stored for it, and
 * notifyAllTokens republishes every stored id.
 */
package ca.quavavia.mozaik.portail.repository.impl;

import ca.quavavia.mozaik.portail.model.auth.storage.Token;
import ca.quavavia.mozaik.portail.model.auth.storage.TokenImpl;
import ca.quavavia.mozaik.portail.model.auth.storage.TokensImpl;
import ca.quavavia.mozaik.portail.model.auth.storage.TokensMapper;
import ca.quavavia.mozaik.portail.repository.TokenStorageRepository;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.json.minimal.MinimalJsonParser;
import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

public class TokenStorageRepositoryImpl implements TokenStorageRepository {

    private static final String STORAGE_KEY_TOKENS = "tokens";

    /**
     * A behavior subject, so a subscriber that arrives late still receives the most recently
     * published tenant id.
     */
    private final SCRATCHObservableImpl<String> tenantIdObservable = SCRATCHObservables.behaviorSubject();

    private final SCRATCHEncryptedStorage encryptedStorage;

    /**
     * A supplier because a stream can be consumed only once; each get() re-reads storage and
     * yields a new stream, which getDefaultToken needs twice.
     */
    private final Supplier<Stream<Map.Entry<String, Token>>> tokensStream;

    /**
     * Never persisted, so it is lost with this instance; null means use the default token.
     */
    private Token currentToken = null;

    TokenStorageRepositoryImpl(final SCRATCHEncryptedStorage encryptedStorage) {
        this.encryptedStorage = encryptedStorage;
        this.tokensStream = () -> getTokens().entrySet().stream();
    }

    @Override
    public void changeCurrentToken(final String tenantId) {
        // getToken returns null for an unknown tenant, which clears the current token, so
        // getCurrentToken then falls back to the default.
        final Token newToken = getToken(tenantId);
        setCurrentToken(newToken);
    }

    @Override
    public SCRATCHObservableImpl<String> getNewTenantIdObservable() {
        return tenantIdObservable;
    }

    @Override
    @Nonnull
    public Token getCurrentToken() {
        return currentToken != null ? currentToken : getDefaultToken();
    }

    @Override
    public void setCurrentToken(final Token currentToken) {
        this.currentToken = currentToken;
    }

    @Override
    public Token getDefaultToken() {
        // Picks the first token flagged as default, or else the first entry in the map's iteration
        // order, or else a placeholder whose tenant id is "NULL_TENANT_ID". For example, {A: not
        // default, B: default} gives B, {A: not default} gives A, and an empty store gives the
        // placeholder. The orElse arguments are evaluated eagerly, so storage is read twice and
        // the placeholder is built even when a default exists.
        return tokensStream.get()
            .filter(entry -> entry.getValue().isDefault())
            .findFirst()
            .map(Map.Entry::getValue)
            .orElse(tokensStream.get()
                        .findFirst()
                        .map(Map.Entry::getValue)
                        .orElse(TokenImpl.builder()
                                    .tenantId("NULL_TENANT_ID")
                                    .isDefault(false)
                                    .build()));
    }

    @Override
    public void putToken(final Token token) {
        final Map<String, Token> allTokens = getTokens();
        // Checked before the put, because after the put the key is always present.
        final boolean isNewToken = !allTokens.containsKey(token.tenantId());

        allTokens.put(token.tenantId(), token);
        putTokens(allTokens);

        if (isNewToken) {
            // Only a tenant seen for the first time is published; replacing an existing tenant's
            // token emits nothing.
            tenantIdObservable.notifyEvent(token.tenantId());
        }
    }

    @Override
    public void removeTokenByTenantId(final String tenantId) {
        final Map<String, Token> tokens = getTokens();
        // Clears currentToken when it points to the removed tenant, so it falls back to the default.
        tokens.remove(tenantId);
        // The map is rewritten to storage even when tenantId was not present.
        putTokens(tokens);
        if (currentToken != null && Objects.equals(currentToken.tenantId(), tenantId)) {
            currentToken = null;
        }
    }

    @Override
    public void notifyAllTokens() {
        getTokens().values().forEach(t -> tenantIdObservable.notifyEvent(t.tenantId()));
    }

    @Override
    public Token getToken(final String tenantId) {
        return getTokens().get(tenantId);
    }

    @Override
    public void removeAllTokens() {
        // Removes the whole entry, so getTokens returns an empty map and getCurrentToken yields
        // the placeholder; no tenant event is emitted.
        encryptedStorage.remove(STORAGE_KEY_TOKENS);
        currentToken = null;
    }

    private void putTokens(final Map<String, Token> tokens) {
        // The entire map is serialized each time, so any token left out of the map passed in is
        // dropped from storage.
        encryptedStorage.putString(STORAGE_KEY_TOKENS, new TokensMapper().objectToString(TokensImpl.builder().tokens(tokens).build()));
    }

    @Override
    public Map<String, Token> getTokens() {
        final String tokensString = encryptedStorage.getString(STORAGE_KEY_TOKENS);
        // A null or empty string yields a new mutable HashMap, which putToken can fill and store
        // for the first token.
        if (SCRATCHStringUtils.isNotEmpty(tokensString)) {
            return TokensMapper.toObject(new MinimalJsonParser().parse(tokensString).getObject()).tokens();
        }
        return new HashMap<>();
    }
}

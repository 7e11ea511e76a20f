/*
 * Contract for storing authentication tokens by tenant id, choosing a current token and publishing
 * tenant ids through an observable.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.auth.storage.Token;

import com.dralanor.scratch.core.event.SCRATCHObservableImpl;

import java.util.Map;

import javax.annotation.Nonnull;

public interface TokenStorageRepository {

    void changeCurrentToken(final String tenantId);

    Map<String, Token> getTokens();

    void notifyAllTokens();

    Token getToken(String tenantId);

    Token getDefaultToken();

    /**
     * Declared non-null, so an implementation must supply a fallback token when none has been set.
     */
    @Nonnull Token getCurrentToken();

    void setCurrentToken(final Token token);

    SCRATCHObservableImpl<String> getNewTenantIdObservable();

    void putToken(Token token);

    void removeAllTokens();

    void removeTokenByTenantId(String tenantId);
}

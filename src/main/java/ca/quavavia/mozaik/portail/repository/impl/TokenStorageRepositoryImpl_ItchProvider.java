/*
 * Itch provider that creates a new TokenStorageRepositoryImpl on each get, injecting the encrypted
 * storage the scope binds with no qualifier.
 */
package ca.quavavia.mozaik.portail.repository.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage;

public final class TokenStorageRepositoryImpl_ItchProvider extends ItchNewInstanceProvider<TokenStorageRepositoryImpl> {
    @Override
    public TokenStorageRepositoryImpl get() {
        // The constructor is package-private, so only code in this package, such as this provider,
        // can call it.
        return new TokenStorageRepositoryImpl(
            scope.get(ItchType.of(SCRATCHEncryptedStorage.class), ItchQualifierValues.empty())
        );
    }
}

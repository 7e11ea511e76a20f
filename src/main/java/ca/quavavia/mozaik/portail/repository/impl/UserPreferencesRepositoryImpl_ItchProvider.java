/*
 * Itch provider that builds a new UserPreferencesRepositoryImpl on every get, using the key-value
 * storage that the scope binds with no qualifier.
 */
package ca.quavavia.mozaik.portail.repository.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;

public final class UserPreferencesRepositoryImpl_ItchProvider extends ItchNewInstanceProvider<UserPreferencesRepositoryImpl> {
    @Override
    public UserPreferencesRepositoryImpl get() {
        // Possible only because this provider shares the package of the package-private
        // constructor.
        return new UserPreferencesRepositoryImpl(
            scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty())
        );
    }
}

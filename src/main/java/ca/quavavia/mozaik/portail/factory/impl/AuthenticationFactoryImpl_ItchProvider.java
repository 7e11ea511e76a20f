/*
 * Supplies AuthenticationFactoryImpl to the Itch scope. Each call to get() builds a new instance,
 * resolving Base64Utils and then Configuration from the scope with empty qualifiers, in
 * constructor order.
 */
package ca.quavavia.mozaik.portail.factory.impl;

import ca.quavavia.mozaik.portail.configuration.Configuration;
import ca.quavavia.mozaik.portail.util.Base64Utils;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AuthenticationFactoryImpl_ItchProvider extends ItchNewInstanceProvider<AuthenticationFactoryImpl> {
    @Override
    public AuthenticationFactoryImpl get() {
        return new AuthenticationFactoryImpl(
                scope.get(ItchType.of(Base64Utils.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(Configuration.class), ItchQualifierValues.empty())
        );
    }
}

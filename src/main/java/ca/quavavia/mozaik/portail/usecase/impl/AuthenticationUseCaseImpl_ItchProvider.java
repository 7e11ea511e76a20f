/*
 * Creates a new AuthenticationUseCaseImpl on each get call for the Itch scope; it can reach the
 * package-private constructor because both classes share a package.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.factory.AuthenticationFactory;
import ca.quavavia.mozaik.portail.repository.TokenStorageRepository;
import ca.quavavia.mozaik.portail.repository.UserPreferencesRepository;
import ca.quavavia.mozaik.portail.usecase.IdentityProviderUseCase;
import ca.quavavia.mozaik.portail.util.Base64Utils;
import ca.quavavia.mozaik.portail.util.JWTUtils;

import com.dralanor.itch.core.property.ItchDynamicPropertyResolver;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AuthenticationUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<AuthenticationUseCaseImpl> {

    public AuthenticationUseCaseImpl_ItchProvider() {
    }

    @Override
    public AuthenticationUseCaseImpl get() {
        // Each dependency is looked up by type with no qualifier, in the constructor's parameter
        // order. The new instance's authentication state comes from whatever token is stored when
        // get runs.
        return new AuthenticationUseCaseImpl(
                scope.get(ItchType.of(TokenStorageRepository.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(JWTUtils.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AuthenticationFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(Base64Utils.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ItchDynamicPropertyResolver.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(UserPreferencesRepository.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(IdentityProviderUseCase.class), ItchQualifierValues.empty())
        );
    }
}

/*
 * Builds a new IdentityProviderUseCaseImpl on each call to get. It resolves the
 * IdentityProviderRepository and the TokenStorageRepository from the inherited scope by type with
 * empty qualifiers. Being in the same package gives it access to the package-private constructor.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.repository.IdentityProviderRepository;
import ca.quavavia.mozaik.portail.repository.TokenStorageRepository;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class IdentityProviderUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<IdentityProviderUseCaseImpl> {

    @Override
    public IdentityProviderUseCaseImpl get() {
        return new IdentityProviderUseCaseImpl(scope.get(ItchType.of(IdentityProviderRepository.class), ItchQualifierValues.empty()), scope.get(ItchType.of(TokenStorageRepository.class), ItchQualifierValues.empty()));
    }
}

/*
 * Sends identity-provider calls to either the tenant-specific or the tenant-less methods of
 * IdentityProviderRepository. revoke, postTokenRequest and getTenants choose the tenant variant
 * when tenantId is neither null nor empty. getUser instead decides from the current stored token,
 * and revoke first resets the current token in TokenStorageRepository before it sends the request.
 * getJWKS passes straight through, and getTenants alone wraps its promise into an observable of
 * success, error or pending state.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.model.auth.JWKS;
import ca.quavavia.mozaik.portail.model.auth.JWT;
import ca.quavavia.mozaik.portail.model.auth.Tenant;
import ca.quavavia.mozaik.portail.model.auth.User;
import ca.quavavia.mozaik.portail.repository.IdentityProviderRepository;
import ca.quavavia.mozaik.portail.repository.TokenStorageRepository;
import ca.quavavia.mozaik.portail.usecase.IdentityProviderUseCase;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class IdentityProviderUseCaseImpl implements IdentityProviderUseCase {

    private final IdentityProviderRepository identityProviderRepository;

    private final TokenStorageRepository tokenStorageRepository;

    IdentityProviderUseCaseImpl(IdentityProviderRepository identityProviderRepository, TokenStorageRepository tokenStorageRepository) {
        this.identityProviderRepository = identityProviderRepository;
        this.tokenStorageRepository = tokenStorageRepository;
    }

    @Nonnull
    @Override
    public SCRATCHPromise<User> getUser(@Nullable String tenantId) {
        // The choice depends on the stored token's issuer flag, not on tenantId. When the flag is
        // set, tenantId is passed on even if it is null.
        final ca.quavavia.mozaik.portail.model.auth.storage.Token jwt = tokenStorageRepository.getCurrentToken();
        if (jwt.issContainsTenantId()) {
            return identityProviderRepository.getUserWithTenantId(tenantId);
        } else {
            return identityProviderRepository.getUser();
        }
    }

    @Nonnull
    @Override
    public SCRATCHPromise<SCRATCHNoContent> revoke(@Nullable final String tenantId, final String token, final String tokenType, final String clientId) {
        // Restore currentToken
        tokenStorageRepository.setCurrentToken(tenantId != null ? tokenStorageRepository.getToken(tenantId) : tokenStorageRepository.getDefaultToken());

        // Runs after the token store has been updated. A null or empty tenantId uses the
        // tenant-less revoke.
        if (SCRATCHStringUtils.isNullOrEmpty(tenantId)) {
            return identityProviderRepository.revoke(token, tokenType, clientId);
        } else {
            return identityProviderRepository.revokeWithTenantId(tenantId, token, tokenType, clientId);
        }
    }

    @Nonnull
    @Override
    public SCRATCHPromise<JWT> postTokenRequest(@Nullable final String tenantId, final Map<String, Object> parameters) {
        // A null or empty tenantId sends the token request without a tenant. Any other value
        // selects the tenant-specific call with the same parameters.
        if (SCRATCHStringUtils.isNullOrEmpty(tenantId)) {
            return identityProviderRepository.postTokenRequest(parameters);
        } else {
            return identityProviderRepository.postTokenRequestWithTenantId(tenantId,  parameters);
        }
    }

    @Nonnull
    @Override
    public SCRATCHPromise<JWKS> getJWKS() {
        return identityProviderRepository.getJWKS();
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHStateData<List<Tenant>>> getTenants(@Nullable final String tenantId) {
        // Only the choice of repository call depends on tenantId. Both results go through the same
        // state mapping below, and errors carry null data.
        final SCRATCHPromise<List<Tenant>> tenantsPromise = SCRATCHStringUtils.isNullOrEmpty(tenantId) ? identityProviderRepository.getTenants() : identityProviderRepository.getTenantsWithTenantId(tenantId);
        return tenantsPromise
            .onSuccessReturn(tenants -> SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(tenants)))
            .onErrorReturn(scratchOperationError -> SCRATCHPromise.resolved(SCRATCHStateData.createWithError(scratchOperationError, null)))
            .defaultValueOnSubscription(SCRATCHStateData.createPending());
    }
}

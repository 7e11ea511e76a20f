/*
 * Wraps Ecole and ServiceDeGarde lookups in state objects. Each method takes a repository promise
 * and maps success to a success state and failure to an error state with null data. It also
 * supplies a pending state as the default value on subscription. getEcole narrows a list of
 * matches to one Ecole, and getServicesDeGarde passes its list through unchanged.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.model.organisationscolaire.Ecole;
import ca.quavavia.mozaik.portail.model.servicedegarde.ServiceDeGarde;
import ca.quavavia.mozaik.portail.repository.EcolesRepository;
import ca.quavavia.mozaik.portail.repository.ServiceDeGardeRepository;
import ca.quavavia.mozaik.portail.usecase.EtablissementsUseCase;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.List;

import javax.annotation.Nonnull;

public class EtablissementsUsecaseImpl implements EtablissementsUseCase {

    @Nonnull
    private final EcolesRepository ecolesRepository;

    @Nonnull
    private final ServiceDeGardeRepository sdgRepository;

    /**
     * Package-private, so instances are created from within this package, for example by the
     * provider's get.
     */
    EtablissementsUsecaseImpl(@Nonnull EcolesRepository ecolesRepository, @Nonnull ServiceDeGardeRepository sdgRepository) {
        this.ecolesRepository = ecolesRepository;
        this.sdgRepository = sdgRepository;
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHStateData<Ecole>> getEcole(@Nonnull String identifiant) {
        return ecolesRepository.getEcoles(identifiant)
            .onSuccessReturn(response -> {
                // Only the first match is used, so a lookup returning two Ecole entries yields the
                // one at index 0. No match yields a success state holding null, not an error.
                if (!response.isEmpty()) {
                    return SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(response.get(0)));
                } else {
                    return SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(null));
                }
            })
            .onErrorReturn(e -> SCRATCHPromise.resolved(SCRATCHStateData.createWithError(e, null)))
            .defaultValueOnSubscription(SCRATCHStateData.createPending());
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHStateData<List<ServiceDeGarde>>> getServicesDeGarde() {
        return sdgRepository
            .getServicesDeGarde()
            .onSuccessReturn(servicesDeGarde -> SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(servicesDeGarde)))
            .onErrorReturn(e -> SCRATCHPromise.resolved(SCRATCHStateData.createWithError(e, null)))
            .defaultValueOnSubscription(SCRATCHStateData.createPending());
    }
}

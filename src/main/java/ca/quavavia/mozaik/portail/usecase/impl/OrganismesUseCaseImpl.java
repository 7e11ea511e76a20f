/*
 * Loads nominative information for CS, private school and AUTRE organismes once, during
 * construction, and exposes it as two state observables: CS and AUTRE organismes combined, and
 * private schools alone. Both observables start pending. The single request moves both to success,
 * or both to the same error state with null data, and nothing loads them again afterwards.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.model.organismes.Organisme;
import ca.quavavia.mozaik.portail.model.organismes.TypeOrganisme;
import ca.quavavia.mozaik.portail.repository.OrganismesRepository;
import ca.quavavia.mozaik.portail.usecase.OrganismesUseCase;

import com.dralanor.scratch.core.SCRATCHJoiner;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

public class OrganismesUseCaseImpl implements OrganismesUseCase {
    /**
     * Both observables start in the pending state, so subscribers see pending until the
     * constructor's request completes.
     */
    private final SCRATCHObservableImpl<SCRATCHStateData<List<Organisme>>> csAutresObservable = new SCRATCHObservableImpl<>(true, SCRATCHStateData.createPending());
    private final SCRATCHObservableImpl<SCRATCHStateData<List<Organisme>>> ecolesPriveesObservable = new SCRATCHObservableImpl<>(true, SCRATCHStateData.createPending());

    /**
     * Starts the request as soon as the provider creates the instance. A type missing from the
     * response gives an empty list rather than an error.
     */
    OrganismesUseCaseImpl(OrganismesRepository organismesRepository) {
        organismesRepository.getInformationNominative(getTypesOrganismes())
                .onSuccess(information
                        -> {
                    csAutresObservable.notifyEvent(SCRATCHStateData.createSuccess(getOrganismesCsAutres(information.organismes())));
                    ecolesPriveesObservable.notifyEvent(SCRATCHStateData.createSuccess(information.organismes().getOrDefault(TypeOrganisme.ECOLE_PRIVEE.getKey(), new ArrayList<>())));
                })
                .onError(error -> {
                    csAutresObservable.notifyEvent(SCRATCHStateData.createWithError(error, null));
                    ecolesPriveesObservable.notifyEvent(SCRATCHStateData.createWithError(error, null));
                });
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHStateData<List<Organisme>>> getCSAutres() {
        return csAutresObservable;
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHStateData<List<Organisme>>> getEcolesPrivees() {
        return ecolesPriveesObservable;
    }

    private static String getTypesOrganismes() {
        // Joins the three type keys with commas, in the order CS, private school, AUTRE, and
        // passes them as the single request argument.
        return SCRATCHJoiner.on(",").join(TypeOrganisme.CS.getKey(), TypeOrganisme.ECOLE_PRIVEE.getKey(), TypeOrganisme.AUTRE.getKey());
    }

    /**
     * CS organismes come before AUTRE ones, and a missing key adds nothing. Example: CS [a] and
     * AUTRE [b, c] give [a, b, c].
     */
    private static List<Organisme> getOrganismesCsAutres(Map<String, List<Organisme>> organismesByType) {
        return Stream.of(TypeOrganisme.CS.getKey(), TypeOrganisme.AUTRE.getKey())
                .flatMap(typesOrganisme -> organismesByType.getOrDefault(typesOrganisme, new ArrayList<>()).stream())
                .collect(Collectors.toList());
    }
}

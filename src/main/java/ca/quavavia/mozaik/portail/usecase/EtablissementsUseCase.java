/*
 * Declares two lookups, each returning a non-null observable of state data. One finds an Ecole by
 * its non-null code, and the other, with no arguments, returns the list of ServiceDeGarde entries.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.model.organisationscolaire.Ecole;
import ca.quavavia.mozaik.portail.model.servicedegarde.ServiceDeGarde;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.List;

import javax.annotation.Nonnull;

public interface EtablissementsUseCase {
    @Nonnull
    SCRATCHObservable<SCRATCHStateData<Ecole>> getEcole(@Nonnull String codeEcole);

    @Nonnull
    SCRATCHObservable<SCRATCHStateData<List<ServiceDeGarde>>> getServicesDeGarde();
}

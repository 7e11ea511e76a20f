/*
 * Declares two lookups, getEcolesPrivees and getCSAutres, that take no arguments, each returning a
 * non-null observable of state data over an Organisme list.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.model.organismes.Organisme;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.List;

import javax.annotation.Nonnull;

public interface OrganismesUseCase {
	@Nonnull
	SCRATCHObservable<SCRATCHStateData<List<Organisme>>> getEcolesPrivees();

	@Nonnull
	SCRATCHObservable<SCRATCHStateData<List<Organisme>>> getCSAutres();
}

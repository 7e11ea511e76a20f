/*
 * Declares one fetch, taking no arguments, that returns the Retenue list as a non-null observable
 * of state data.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.model.comportement.conduite.Retenue;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.List;

import javax.annotation.Nonnull;

public interface RetenuesUseCase {
	@Nonnull
	SCRATCHObservable<SCRATCHStateData<List<Retenue>>> fetchRetenues();
}

/*
 * Declares the lookup of the Fonctionnalites for the given non-null list of tenant ids, returned
 * as a non-null observable of state data rather than as a plain value.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.List;

import javax.annotation.Nonnull;

public interface ApplicationUseCase {
	@Nonnull
	SCRATCHObservable<SCRATCHStateData<Fonctionnalites>> getFonctionnalites(@Nonnull List<String> currentTenantIds);
}

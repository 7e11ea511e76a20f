/*
 * Declares access to the Enfant list, the selected Enfant and an Enfant's photo as non-null
 * observables. It also covers selecting an Enfant, restoring the selection from a given list, and
 * two validation calls.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.model.individu.PhotoEnfant;
import ca.quavavia.mozaik.portail.model.individu.ValidationEnfant;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.List;

import javax.annotation.Nonnull;

public interface IndividuUseCase {
	@Nonnull
	SCRATCHObservable<SCRATCHStateData<List<Enfant>>> getEnfants();

	/**
	 * Emits plain Enfant values, not wrapped in state data.
	 */
	@Nonnull
    SCRATCHObservable<Enfant> getSelectedEnfant();

	@Nonnull
    SCRATCHObservable<SCRATCHStateData<PhotoEnfant>> getPhotoEnfant(@Nonnull final Enfant enfant);

	/**
	 * Takes a non-null Enfant and a forceRefresh flag, and returns nothing.
	 */
	void selectEnfant(final @Nonnull Enfant enfantSelected, final boolean forceRefresh);

	void loadSelectedEnfantFromPreferences(@Nonnull List<Enfant> enfants);

	/**
	 * Unlike the other observable getters here, validateEnfant and validateEtatSante carry no
	 * non-null annotation on their return.
	 */
	SCRATCHObservable<SCRATCHStateData<Boolean>> validateEnfant(final @Nonnull String account, final @Nonnull ValidationEnfant updates);

	SCRATCHObservable<SCRATCHStateData<SCRATCHNoContent>> validateEtatSante();
}

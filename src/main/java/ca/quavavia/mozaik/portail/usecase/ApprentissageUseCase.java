/*
 * Declares the MatiereEleve list as a non-null observable of state data, plus a call that clears
 * cached matieres, and extends CacheHelper.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.MatiereEleve;
import ca.quavavia.mozaik.portail.usecase.helper.CacheHelper;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.List;

import javax.annotation.Nonnull;

public interface ApprentissageUseCase extends CacheHelper {

	/**
	 * The int parameter is a request hash code, named the same as in EvaluationUseCase.
	 */
	void clearMatieresCached(int requestHashCode);

	@Nonnull
    SCRATCHObservable<SCRATCHStateData<List<MatiereEleve>>> getMatieresEleveCourant();

}

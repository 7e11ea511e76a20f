/*
 * Declares result lookups by non-null course id, for etapes and for travaux, each as an observable
 * of state data, plus cache clearing and data invalidation, and extends CacheHelper.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateResultatEtape;
import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateResultatTravail;
import ca.quavavia.mozaik.portail.usecase.helper.CacheHelper;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.List;

import javax.annotation.Nonnull;

public interface EvaluationUseCase extends CacheHelper {

    /**
     * Takes a request hash code, like the one-argument invalidateDatas.
     */
    void clearCache(int requestHashCode);

    SCRATCHObservable<SCRATCHStateData<List<AggregateResultatEtape>>> getResultatsEtapesEleveCourant(@Nonnull String courseId);

    SCRATCHObservable<SCRATCHStateData<List<AggregateResultatTravail>>> getResultatsTravauxEleveCourant(@Nonnull String courseId);

    void invalidateDatas(int requestHashCode);

    /**
     * invalidateDatas is overloaded: this form takes no request hash code.
     */
    void invalidateDatas();
}

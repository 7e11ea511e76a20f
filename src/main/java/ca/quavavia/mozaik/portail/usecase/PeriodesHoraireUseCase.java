/*
 * Declares a fetch of Periode entries for a non-null date, shaped by two boolean flags and
 * returned as a non-null observable of state data, plus data invalidation, and extends
 * CacheHelper.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.model.controller.horaires.Periode;
import ca.quavavia.mozaik.portail.usecase.helper.CacheHelper;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

public interface PeriodesHoraireUseCase extends CacheHelper {
	@Nonnull
    SCRATCHObservable<SCRATCHStateData<List<Periode>>> fetchPeriodesHoraire(@Nonnull Date date, boolean first, boolean second);

	void invalidateDatas();
}

/*
 * Declares a fetch of DevoirLecon items between two non-null dates, returned as an observable of
 * state data whose return type has no nullness annotation.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.DevoirLecon;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

public interface DevoirsLeconsUseCase {
	SCRATCHObservable<SCRATCHStateData<List<DevoirLecon>>> fetchDevoirsLecons(@Nonnull Date date, @Nonnull Date endDate);
}

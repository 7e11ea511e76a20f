/*
 * Declares the absence operations. Reads come back as non-null observables of state data. Deleting
 * an avis, creating an avis and creating a motivation return promises with no content.
 * fetchMotifsAbsences returns nothing, while getMotifsAbsences exposes the motifs as an
 * observable. A boolean refresh flag can be set and observed.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.model.comportement.Absence;
import ca.quavavia.mozaik.portail.model.comportement.AbsencesAndAvisAbsencesResponse;
import ca.quavavia.mozaik.portail.model.comportement.AvisAbsenceBody;
import ca.quavavia.mozaik.portail.model.comportement.MotifAbsence;
import ca.quavavia.mozaik.portail.model.comportement.MotivationAbsenceBody;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.List;

import javax.annotation.Nonnull;

public interface AssiduiteUseCase {
	@Nonnull
	SCRATCHObservable<SCRATCHStateData<List<Absence>>> getAbsences();

	/**
	 * The absence id is a boxed Integer marked non-null.
	 */
	@Nonnull
	SCRATCHPromise<SCRATCHNoContent> deleteAvisAbsence(@Nonnull Integer absenceId);

	void fetchMotifsAbsences();

	@Nonnull
	SCRATCHObservable<SCRATCHStateData<List<MotifAbsence>>> getMotifsAbsences();

	@Nonnull
	SCRATCHPromise<SCRATCHNoContent> createAvisAbsence(@Nonnull AvisAbsenceBody body);

	@Nonnull
	SCRATCHPromise<SCRATCHNoContent> createMotivationAbsence(@Nonnull MotivationAbsenceBody body);

	/**
	 * Paired with notificationRefreshAbsences, which exposes the flag as a plain Boolean
	 * observable, not wrapped in state data.
	 */
	void setNotificationRefreshAbsences(boolean refresh);

	@Nonnull
	SCRATCHObservable<Boolean> notificationRefreshAbsences();

	@Nonnull
	SCRATCHObservable<SCRATCHStateData<AbsencesAndAvisAbsencesResponse>> getAbsencesAndAvisAbsences();
}

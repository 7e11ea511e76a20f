/*
 * Declares notification counts and read state. Messages, absences and resultats each have an
 * Integer observable, and there is a total plus counts for a given Enfant, for the selected one,
 * and excluding it. Absences and messages are marked read one at a time, resultats as a set. It
 * also covers fetching, subscribing to and unsubscribing from notification subjects, paged
 * notification fetching, a refresh flag that can be set and observed, and a refresh call.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;
import ca.quavavia.mozaik.portail.model.application.NotificationSubject;
import ca.quavavia.mozaik.portail.model.application.NotificationsResponse;
import ca.quavavia.mozaik.portail.model.application.communication.Message;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurTravail;
import ca.quavavia.mozaik.portail.model.comportement.Absence;
import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateResultatTravail;
import ca.quavavia.mozaik.portail.model.individu.Enfant;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

public interface NotificationsUseCase {
	@Nonnull
	SCRATCHObservable<Integer> messagesNotificationCount();

	@Nonnull
	SCRATCHObservable<Integer> absencesNotificationCount();

	@Nonnull
	SCRATCHObservable<Integer> resultatsNotificationCount();

	/**
	 * Counts are plain Integer observables, not wrapped in state data.
	 */
	@Nonnull
	SCRATCHObservable<Integer> totalNotificationCount();

	/**
	 * The Enfant parameter carries no nullness annotation, unlike the non-null arguments of the
	 * mark-as-read methods.
	 */
	@Nonnull
	SCRATCHObservable<Integer> notificationCountForEnfant(Enfant enfant);

	@Nonnull
	SCRATCHObservable<Integer> notificationCountForSelectedEnfant();

	@Nonnull
	SCRATCHObservable<Integer> notificationCountExcludingSelectedEnfant();

	/**
	 * Takes a Set, so a given resultat appears at most once per call.
	 */
	void markResultatsTravauxAsRead(@Nonnull Set<AggregateResultatTravail> resultats);

	void markAbsenceAsRead(@Nonnull Absence absence);

	void markMessageAsRead(@Nonnull Message message);

	@Nonnull
	SCRATCHObservable<List<IndicateurTravail>> travauxNotifications();

	@Nonnull
	SCRATCHObservable<SCRATCHStateData<List<NotificationSubject>>> fetchSubjects();

	void updateFonctionalites(@Nonnull Fonctionnalites fonctionnalites);

	/**
	 * Subscription changes return observables of state data with no content, while notification
	 * pages come back as a promise.
	 */
	@Nonnull
	SCRATCHObservable<SCRATCHStateData<SCRATCHNoContent>> subscribeToSubject(@Nonnull NotificationSubject notificationSubject);

	@Nonnull
	SCRATCHObservable<SCRATCHStateData<SCRATCHNoContent>> unsubscribeFromSubject(@Nonnull NotificationSubject notificationSubject);

	@Nonnull
	SCRATCHPromise<NotificationsResponse> fetchNotifications(int page);

	@Nonnull
	SCRATCHObservable<Boolean> notificationRefreshList();

	void setNotificationRefreshList(boolean refresh);

	void refresh();
}

/*
 * Turns user actions into named analytics events and sends them through the injected
 * GoogleTracker. Each public tracking method picks an EventType and, when the event carries data,
 * fills a fresh map of string parameters. Every path ends in the private two-argument trackEvent,
 * which resolves the event's configured name and passes the name and the map to the tracker. The
 * class holds no state besides the tracker, so its methods may be called in any order.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.analytics.GoogleTracker;
import ca.quavavia.mozaik.portail.model.application.NotificationSubject;
import ca.quavavia.mozaik.portail.model.notification.PushNotification;
import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import javax.annotation.Nonnull;

public class AnalyticsUseCaseImpl implements AnalyticsUseCase {

	/**
	 * Parameter keys shared across events; CODE_SUJET serves both notification-subject events and
	 * the event for opening from a notification.
	 */
	private static final String CODE_ORG_SCOLAIRE = "codeOrganisationScolaire";
	private static final String ORGANISMES = "organismes";
	private static final String CODE_SUJET = "codeSujet";

	/**
	 * Keys for the error details sent with the service-state and error events.
	 */
	private static final String ERROR_MESSAGE = "message";
	private static final String ERROR_CODE = "code";

	@Nonnull
	private final GoogleTracker googleTracker;

	public AnalyticsUseCaseImpl(@Nonnull GoogleTracker googleTracker) {
		this.googleTracker = googleTracker;
	}

	@Override
	public void trackMotivationAbsenceEvent() {
		trackEvent(EventType.CREATE_MOTIVATION_ABSENCE);
	}

	@Override
	public void trackCreateAvisAbsenceEvent() {
		trackEvent(EventType.CREATE_AVIS_ABSENCE);
	}

	@Override
	public void trackDeleteAvisAbsenceEvent() {
		trackEvent(EventType.DELETE_AVIS_ABSENCE);
	}

	@Override
	public void trackLoginEvent(@Nonnull String codeOrganisationScolaire, @Nonnull List<String> organismes) {
		final Map<String, String> eventParams = new HashMap<>();
		// Organisms are numbered from one: for ["A","B"] the map gets organismes1=A and
		// organismes2=B, and an empty list adds no such keys.
		IntStream.range(0, organismes.size()).forEach(index -> eventParams.put(ORGANISMES + (index + 1), organismes.get(index)));
		eventParams.put(CODE_ORG_SCOLAIRE, codeOrganisationScolaire);

		trackEvent(EventType.LOGIN, eventParams);
	}

	@Override
	public void trackOpenMozaikPortailWebEvent() {
		trackEvent(EventType.OPEN_MOZAIK_PORTAIL_WEB);
	}

	@Override
	public void trackOpenMozaikPortailParentFromNotif(PushNotification.Type type) {
		final Map<String, String> eventParams = new HashMap<>();
		// type is dereferenced without a check, so callers must pass a non-null type; its key is
		// sent lower-cased.
		eventParams.put(CODE_SUJET, type.getKey().toLowerCase());

		trackEvent(EventType.OPEN_MOZAIK_PORTAIL_NOTIF, eventParams);
	}

	@Override
	public void trackNoChildLinked() {
		trackEvent(EventType.NO_CHILD_LINKED);
	}

	@Override
	public void trackNotificationSubjectSubscription(NotificationSubject notificationSubject) {
		final Map<String, String> eventParams = new HashMap<>();
		eventParams.put(CODE_SUJET, notificationSubject.codeSujet());

		trackEvent(EventType.NOTIFICATION_SUBJECT_SUBSCRIBE, eventParams);
	}

	@Override
	public void trackNotificationSubjectUnsubscription(NotificationSubject notificationSubject) {
		final Map<String, String> eventParams = new HashMap<>();
		eventParams.put(CODE_SUJET, notificationSubject.codeSujet());

		trackEvent(EventType.NOTIFICATION_SUBJECT_UNSUBSCRIBE, eventParams);
	}

	@Override
	public void trackServiceStateError(@Nonnull SCRATCHOperationError error) {
		final Map<String, String> eventParams = new HashMap<>();
		// The numeric code is sent as its decimal string because every parameter value is a
		// string.
		eventParams.put(ERROR_CODE, String.valueOf(error.getCode()));
		eventParams.put(ERROR_MESSAGE, error.getMessage());

		trackEvent(EventType.SERVICE_STATE, eventParams);
	}

	@Override
	public void trackError(@Nonnull String message) {
		final Map<String, String> eventParams = new HashMap<>();
		eventParams.put(ERROR_MESSAGE, message);

		trackEvent(EventType.CTX_ERROR, eventParams);
	}
	@Override
	public void trackOpenNousJoindreEvent() {
		trackEvent(EventType.OPEN_NOUS_JOINDRE);
	}

	/**
	 * Events without data still pass a new empty map, so the tracker always receives a non-null
	 * parameter map.
	 */
	private void trackEvent(@Nonnull EventType eventType) {
		trackEvent(eventType, new HashMap<>());
	}

	/**
	 * The tracker receives the string configured on the enum constant, not the constant's own
	 * name.
	 */
	private void trackEvent(@Nonnull EventType eventType, @Nonnull Map<String, String> eventParams) {
		final String eventName = eventType.getName();
		googleTracker.trackEvent(eventName, eventParams);
	}

	/**
	 * Maps each tracked action to the event name reported to analytics; editing a string changes
	 * the reported event name.
	 */
	private enum EventType {

		OPEN_NOUS_JOINDRE("MM_OuvertureNousJoindre"),
		CREATE_MOTIVATION_ABSENCE("MM_MotivationAbs"),
		CREATE_AVIS_ABSENCE("MM_AvisAbs"),
		DELETE_AVIS_ABSENCE("MM_SupprAvisAbs"),
		LOGIN("MM_ConnexionAppl"),
		NO_CHILD_LINKED("MM_UtilisateurAucunEnfant"),
		OPEN_MOZAIK_PORTAIL_WEB("MM_OuvertMozPortailEcranPlus"),
		OPEN_MOZAIK_PORTAIL_NOTIF("MM_OuvertMozPortailNotif"),
		NOTIFICATION_SUBJECT_SUBSCRIBE("MM_ActivationSujNotifViaParam"),
		NOTIFICATION_SUBJECT_UNSUBSCRIBE("MM_DesactivSujNotifViaParam"),
		SERVICE_STATE("MM_ServiceState"),
		CTX_ERROR("MM_CtxError");

		private final String name;

		EventType(String name) {
			this.name = name;
		}

		public String getName() {
			return this.name;
		}
	}

}

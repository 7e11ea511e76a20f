/*
 * Keeps one in-memory list of notification indicators and exposes filtered lists and counts of it
 * as observables, next to repository calls for history pages, read marking and subject
 * subscriptions. refresh waits for every promise from authenticationUseCase.loopForAllTenants,
 * flattens their lists and publishes the result into indicateursInteretObservable.
 * updateFonctionalites publishes feature settings that allNotifications combines with that list,
 * so organismes with notifications turned off are left out. The views form a chain:
 * allNotifications, then supportedNotifications by type, then unread indicators of the child
 * selected in IndividuUseCase, then the message, absence or travail filters. The mark-as-read
 * methods read one value of a view, send the matching ids to the repository and, on success,
 * remove those indicators from the stored list so every derived count updates.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;
import ca.quavavia.mozaik.portail.model.application.FonctionnalitesOrganisme;
import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;
import ca.quavavia.mozaik.portail.model.application.NotificationSubject;
import ca.quavavia.mozaik.portail.model.application.NotificationsResponse;
import ca.quavavia.mozaik.portail.model.application.communication.Message;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurAbsence;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurTravail;
import ca.quavavia.mozaik.portail.model.comportement.Absence;
import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateResultatTravail;
import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.repository.NotificationsRepository;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.usecase.helper.NotificationsUseCaseHelper;
import ca.quavavia.mozaik.portail.viewmodel.utilities.SCRATCHPromiseUtilities;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombinePair;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class NotificationsUseCaseImpl implements NotificationsUseCase {
    /**
     * Starts empty, so every count emits 0 before the first refresh; it is replaced as a whole by
     * refresh and after each successful mark-as-read.
     */
    @Nonnull
    private final SCRATCHBehaviorSubject<List<IndicateurInteret>> indicateursInteretObservable = SCRATCHObservables.behaviorSubject(new ArrayList<>());
    /**
     * Empty until updateFonctionalites is called; while empty, no organisme filtering happens and
     * refresh and the mark-as-read methods are allowed to run.
     */
    @Nonnull
    private final SCRATCHBehaviorSubject<Optional<Fonctionnalites>> fonctionnalitesObservable = SCRATCHObservables.behaviorSubject(Optional.empty());
    /**
     * Reload flag for callers; it starts false and is changed only through
     * setNotificationRefreshList.
     */
    @Nonnull
    private final SCRATCHObservableImpl<Boolean> notificationRefreshObservable = SCRATCHObservables.behaviorSubject(false);
    @Nonnull
    private final NotificationsRepository notificationsRepository;
    @Nonnull
    private final IndividuUseCase individuUseCase;
    @Nonnull
    private final AuthenticationUseCase authenticationUseCase;

    /**
     * Package-private, so instances are built by the provider in this package. The constructor
     * does no work: the list stays empty until refresh is called.
     */
    NotificationsUseCaseImpl(
            @Nonnull final NotificationsRepository notificationsRepository,
            @Nonnull final IndividuUseCase individuUseCase,
            @Nonnull final AuthenticationUseCase authenticationUseCase
    ) {
        this.notificationsRepository = notificationsRepository;
        this.individuUseCase = individuUseCase;
        this.authenticationUseCase = authenticationUseCase;
    }

    @Nonnull
    @Override
    public SCRATCHPromise<NotificationsResponse> fetchNotifications(int page) {
        // The page number is passed through unchanged and the page size is fixed at 10.
        return notificationsRepository.getNotificationHistory(page, 10);
    }

    /**
     * Recomputes each time the indicators or the settings emit. Indicators are grouped by
     * codeOrganisme, and a whole group is dropped only when its organisme has settings with
     * notifications disabled; organismes missing from the settings are kept. groupingBy collects
     * into a hash map, so the output order can differ from the input order. Example: indicators
     * for A, B, A, where A is disabled and B has no settings, give only the B indicator.
     */
    private SCRATCHObservable<List<IndicateurInteret>> allNotifications() {
        return new SCRATCHObservableCombinePair<>(indicateursInteretObservable, fonctionnalitesObservable).map(value -> {
            final List<IndicateurInteret> indicateursInteret = value.first();
            final Fonctionnalites fonctionnalites = value.second().orElse(null);
            // No settings have arrived yet, so the list passes through unfiltered and in its
            // original order.
            if (fonctionnalites == null) {
                return indicateursInteret;
            }

            final Map<String, List<IndicateurInteret>> indicateursInteretGroupByCodeOrganisme = indicateursInteret.stream().collect(Collectors.groupingBy(IndicateurInteret::codeOrganisme));

            // Drop the indicateurs of organismes whose notifications are disabled
            final List<IndicateurInteret> filteredIndicateurs = new ArrayList<>();
            indicateursInteretGroupByCodeOrganisme.forEach((codeOrganisme, indicateursInteretByOrganisme) -> {
                final FonctionnalitesOrganisme fonctionnalitesOrganisme = fonctionnalites.fonctionnalitesOrganisme(codeOrganisme);
                if (fonctionnalitesOrganisme != null && !fonctionnalitesOrganisme.isNotificationEnabled()) {
                    return;
                }

                filteredIndicateurs.addAll(indicateursInteretByOrganisme);
            });
            return filteredIndicateurs;
        });
    }

    /**
     * Keeps ten notification types; an indicator of any other TypeNotification is left out of
     * every count and list derived below.
     */
    private SCRATCHObservable<List<IndicateurInteret>> supportedNotifications() {
        return allNotifications().map(indicateursInteret -> indicateursInteret.stream()
                .filter(i -> i.typeNotif() == IndicateurInteret.TypeNotification.ABSENCE ||
                        i.typeNotif() == IndicateurInteret.TypeNotification.ALERTE ||
                        i.typeNotif() == IndicateurInteret.TypeNotification.COMMUNIQUE ||
                        i.typeNotif() == IndicateurInteret.TypeNotification.COMMUNIQUE_GEOBUS ||
                        i.typeNotif() == IndicateurInteret.TypeNotification.INTERVENTION ||
                        i.typeNotif() == IndicateurInteret.TypeNotification.MEMO ||
                        i.typeNotif() == IndicateurInteret.TypeNotification.OBSERVATION ||
                        i.typeNotif() == IndicateurInteret.TypeNotification.PUBLICATION ||
                        i.typeNotif() == IndicateurInteret.TypeNotification.RETENUE ||
                        i.typeNotif() == IndicateurInteret.TypeNotification.TRAVAIL
                )
                .collect(Collectors.toList()));
    }

    @Nonnull
    @Override
    public SCRATCHObservable<Integer> totalNotificationCount() {
        // Counts supported notifications for all children, read or unread, while the per-child
        // counts below keep only the indicators whose vu is false.
        return supportedNotifications().map(List::size);
    }

    @Nonnull
    @Override
    public SCRATCHObservable<Integer> messagesNotificationCount() {
        return messagesNotifications().map(List::size);
    }

    /**
     * Every supported type except ABSENCE and TRAVAIL, limited to the selected child's unread
     * indicators; markMessageAsRead searches this list.
     */
    @Nonnull
    private SCRATCHObservable<List<IndicateurInteret>> messagesNotifications() {
        return notificationsForSelectedEnfant().map(indicateursInteret -> indicateursInteret.stream()
                .filter(i -> i.typeNotif() == IndicateurInteret.TypeNotification.ALERTE ||
                        i.typeNotif() == IndicateurInteret.TypeNotification.COMMUNIQUE ||
                        i.typeNotif() == IndicateurInteret.TypeNotification.COMMUNIQUE_GEOBUS ||
                        i.typeNotif() == IndicateurInteret.TypeNotification.INTERVENTION ||
                        i.typeNotif() == IndicateurInteret.TypeNotification.MEMO ||
                        i.typeNotif() == IndicateurInteret.TypeNotification.OBSERVATION ||
                        i.typeNotif() == IndicateurInteret.TypeNotification.PUBLICATION ||
                        i.typeNotif() == IndicateurInteret.TypeNotification.RETENUE)
                .collect(Collectors.toList()));
    }

    @Nonnull
    @Override
    public SCRATCHObservable<Integer> absencesNotificationCount() {
        return absencesNotifications().map(List::size);
    }

    @Nonnull
    private SCRATCHObservable<List<IndicateurInteret>> absencesNotifications() {
        // Unread ABSENCE indicators of the selected child; markAbsenceAsRead searches this list.
        return notificationsForSelectedEnfant()
                .map(indicateursInteret -> indicateursInteret.stream()
                        .filter(i -> i.typeNotif() == IndicateurInteret.TypeNotification.ABSENCE)
                        .collect(Collectors.toList()));
    }

    @Nonnull
    @Override
    public SCRATCHObservable<Integer> resultatsNotificationCount() {
        return resultatsNotifications().map(List::size);
    }

    @Nonnull
    @Override
    public SCRATCHObservable<List<IndicateurTravail>> travauxNotifications() {
        // Assumes every TRAVAIL indicator is an IndicateurTravail; any other class would make the
        // cast throw ClassCastException.
        return resultatsNotifications().map(indicateursInteret -> indicateursInteret.stream().map(IndicateurTravail.class::cast).collect(Collectors.toList()));
    }

    @Nonnull
    private SCRATCHObservable<List<IndicateurInteret>> resultatsNotifications() {
        return notificationsForSelectedEnfant().map(indicateursInteret -> indicateursInteret.stream()
                .filter(i -> i.typeNotif() == IndicateurInteret.TypeNotification.TRAVAIL)
                .collect(Collectors.toList()));
    }

    @Nonnull
    @Override
    public SCRATCHObservable<Integer> notificationCountForEnfant(Enfant enfant) {
        return notificationsForEnfant(enfant).map(List::size);
    }

    @Nonnull
    private SCRATCHObservable<List<IndicateurInteret>> notificationsForEnfant(Enfant enfant) {
        // An indicator belongs to the child when both its fiche and its codeOrganisme equal the
        // child's, compared with equals, and only unread ones are kept.
        return supportedNotifications()
                .map(indicateursInteret -> indicateursInteret.stream()
                        .filter(i -> i.fiche().equals(enfant.fiche()) && i.codeOrganisme().equals(enfant.codeOrganisme()) && !i.vu())
                        .collect(Collectors.toList())
                );
    }

    @Nonnull
    private SCRATCHObservable<List<IndicateurInteret>> notificationsExcludingEnfant(Enfant enfant) {
        // The complement of notificationsForEnfant on identity alone: an indicator stays when its
        // fiche or its codeOrganisme differs, and it must still be unread. Example: the same fiche
        // in another organisme is counted here.
        return supportedNotifications()
                .map(indicateursInteret -> indicateursInteret.stream()
                        .filter(i -> (!i.fiche().equals(enfant.fiche()) || !i.codeOrganisme().equals(enfant.codeOrganisme())) && !i.vu())
                        .collect(Collectors.toList())
                );
    }

    @Nonnull
    @Override
    public SCRATCHObservable<Integer> notificationCountForSelectedEnfant() {
        return notificationsForSelectedEnfant().map(List::size);
    }

    @Nonnull
    @Override
    public SCRATCHObservable<Integer> notificationCountExcludingSelectedEnfant() {
        // switchMap subscribes again on each change of the selected child, so the count always
        // follows the current selection.
        return individuUseCase.getSelectedEnfant().switchMap(this::notificationsExcludingEnfant).map(List::size);
    }

    @Nonnull
    private SCRATCHObservable<List<IndicateurInteret>> notificationsForSelectedEnfant() {
        // Shared entry point for the message, absence and travail views, so all three follow the
        // selected child.
        return individuUseCase.getSelectedEnfant().switchMap(this::notificationsForEnfant);
    }

    @Override
    public void refresh() {
        // Skipped when settings exist and no organisme has notifications enabled. Only a
        // successful combined result is published, and it replaces the stored list as a whole.
        if (isFonctionnalitesEnabled()) {
            SCRATCHPromiseUtilities.promiseWhenAll(authenticationUseCase.loopForAllTenants(notificationsRepository::getIndicateursInterets))
                    .onSuccess(indicateursInteret -> indicateursInteretObservable.notifyEvent(indicateursInteret
                            .stream()
                            .flatMap(List::stream)
                            .collect(Collectors.toList())));
        }
    }

    private boolean isFonctionnalitesEnabled() {
        final Fonctionnalites fonctionnalites = fonctionnalitesObservable.getLastResult().orElse(null);
        // True when no settings have arrived or when at least one organisme has notifications
        // enabled; an empty fonctionnalitesOrganismes list gives false.
        return fonctionnalites == null || fonctionnalites.fonctionnalitesOrganismes().stream().anyMatch(FonctionnalitesOrganisme::isNotificationEnabled);
    }

    @Override
    public void updateFonctionalites(@Nonnull Fonctionnalites fonctionnalites) {
        // Publishing the settings re-runs the organisme filter in allNotifications for current
        // subscribers; it does not fetch indicators again.
        fonctionnalitesObservable.notifyEvent(Optional.of(fonctionnalites));
    }

    @Override
    public void markAbsenceAsRead(@Nonnull Absence absence) {
        // Reads one value of the selected child's unread absences and marks only the first one
        // that matches; when none match, markAsRead receives null and resolves without calling the
        // repository.
        if (isFonctionnalitesEnabled()) {
            SCRATCHPromise
                    .fromSingle(absencesNotifications().first())
                    .onSuccessReturn(absences -> markAsRead(absences
                            .stream()
                            .filter(i -> isAbsenceRelatedToIndicateurInteret(absence, i))
                            .findFirst()
                            .orElse(null)));
        }
    }

    /**
     * An indicator matches only when it is an IndicateurAbsence with the same calendar day and an
     * equal periode.
     */
    private boolean isAbsenceRelatedToIndicateurInteret(@Nonnull Absence absence, @Nonnull IndicateurInteret indicateurInteret) {
        if (!(indicateurInteret instanceof IndicateurAbsence)) {
            return false;
        }

        final IndicateurAbsence indicateurAbsence = (IndicateurAbsence) indicateurInteret;
        return SCRATCHDateUtils.isSameDay(absence.date(), indicateurAbsence.dateAbsence())
                && absence.periode().equals(indicateurAbsence.periode());
    }

    @Override
    public void markMessageAsRead(@Nonnull Message message) {
        if (isFonctionnalitesEnabled()) {
            // Same single-match flow as markAbsenceAsRead, but against message indicators, using
            // the helper's matching rule.
            SCRATCHPromise.fromSingle(messagesNotifications().first()).onSuccessReturn(list -> {
                final IndicateurInteret indicateurInteret = list.stream()
                        .filter(i -> NotificationsUseCaseHelper.isMessageRelatedToIndicateurInteret(message, i))
                        .findFirst()
                        .orElse(null);

                return markAsRead(indicateurInteret);
            });
        }
    }

    @Override
    public void markResultatsTravauxAsRead(@Nonnull Set<AggregateResultatTravail> resultats) {
        if (isFonctionnalitesEnabled()) {
            // Pairs each resultat with every related indicator, so an indicator related to two
            // resultats appears twice. Example: r1 and r2 both related to indicator 5 send the ids
            // [5, 5].
            SCRATCHPromise.fromSingle(travauxNotifications().first())
                    .onSuccessReturn(indicateursTravail -> {
                        // Filter the indicateurs travail that matches the resultats travail
                        final List<IndicateurInteret> indicateurTravailToUpdate = resultats.stream()
                                .flatMap(r -> indicateursTravail.stream()
                                        .filter(i -> NotificationsUseCaseHelper.isRelatedToIndicateurTravail(i, r)))
                                .collect(Collectors.toList());

                        // All matches go in one repository call typed TRAVAIL; an empty match list
                        // resolves without a call.
                        return markBatchAsRead(IndicateurInteret.TypeNotification.TRAVAIL, indicateurTravailToUpdate);
                    });
        }
    }

    /**
     * Null means nothing matched, and an already-resolved promise is returned. On success the
     * indicator is removed by equals from a copy of the latest list, and publishing that copy
     * updates every derived count.
     */
    private SCRATCHPromise<SCRATCHNoContent> markAsRead(IndicateurInteret indicateurInteret) {
        if (indicateurInteret != null) {
            return notificationsRepository.markIndicateurInteretAsRead(indicateurInteret.typeNotif(), indicateurInteret.idNotification())
                    .onSuccess(noContent -> {
                        // The copy is taken after the request completes, so any list published in
                        // the meantime, such as one from refresh, is what gets trimmed.
                        final List<IndicateurInteret> updateIndicateurs = new ArrayList<>(indicateursInteretObservable.getLastResult());
                        updateIndicateurs.remove(indicateurInteret);
                        indicateursInteretObservable.notifyEvent(updateIndicateurs);
                    });
        }

        return SCRATCHPromise.resolved(SCRATCHNoContent.sharedInstance());
    }

    private SCRATCHPromise<SCRATCHNoContent> markBatchAsRead(@Nonnull IndicateurInteret.TypeNotification typeNotification, @Nonnull List<IndicateurInteret> indicateurInterets) {
        if (SCRATCHCollectionUtils.isNotEmpty(indicateurInterets)) {
            final List<Integer> idIndicateurInteret = indicateurInterets.stream().map(IndicateurInteret::idNotification).collect(Collectors.toList());

            return notificationsRepository.markIndicateursInteretsAsRead(typeNotification, idIndicateurInteret)
                    .onSuccess(noContent -> {
                        final List<IndicateurInteret> updateIndicateurs = new ArrayList<>(indicateursInteretObservable.getLastResult());
                        // removeAll drops every element equal to any sent indicator, duplicates
                        // included.
                        updateIndicateurs.removeAll(indicateurInterets);
                        indicateursInteretObservable.notifyEvent(updateIndicateurs);
                    });
        }

        return SCRATCHPromise.resolved(SCRATCHNoContent.sharedInstance());
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHStateData<List<NotificationSubject>>> fetchSubjects() {
        // Emits pending first, then either success with the subjects or an error state with null
        // data; both outcomes are mapped to resolved states.
        return notificationsRepository.getSujetsNotification()
                .onSuccessReturn(subjects -> SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(subjects)))
                .onErrorReturn(error -> SCRATCHPromise.resolved(SCRATCHStateData.createWithError(error, null)))
                .startWith(SCRATCHStateData.createPending());
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHStateData<SCRATCHNoContent>> subscribeToSubject(@Nonnull NotificationSubject subject) {
        // Same pending, success or error pattern as fetchSubjects; the subject is sent to the
        // repository only by its codeSujet.
        return notificationsRepository.subscribeToNotificationSubject(subject.codeSujet())
                .onSuccessReturn(noContent -> SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(noContent)))
                .onErrorReturn(error -> SCRATCHPromise.resolved(SCRATCHStateData.createWithError(error, null))).startWith(SCRATCHStateData.createPending());
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHStateData<SCRATCHNoContent>> unsubscribeFromSubject(@Nonnull NotificationSubject subject) {
        // Mirrors subscribeToSubject with the unsubscribe repository call.
        return notificationsRepository.unsubscribeToNotificationSubject(subject.codeSujet())
                .onSuccessReturn(noContent -> SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(noContent)))
                .onErrorReturn(error -> SCRATCHPromise.resolved(SCRATCHStateData.createWithError(error, null)))
                .startWith(SCRATCHStateData.createPending());
    }

    @Nonnull
    @Override
    public SCRATCHObservable<Boolean> notificationRefreshList() {
        return notificationRefreshObservable;
    }

    @Override
    public void setNotificationRefreshList(boolean isNeedToRefresh) {
        // notifyEventIfChanged emits only when the value differs from the current one, so setting
        // the same flag twice notifies listeners once.
        notificationRefreshObservable.notifyEventIfChanged(isNeedToRefresh);
    }
}

/*
 * Builds the list of schedule periods shown for one day and publishes it through a single
 * observable shared by every request. When the day is not cached, it computes the whole week
 * around the date as a chain of asynchronous steps. The steps gather class periods from the
 * schedule, calendar event days, detentions, homework and lessons attached to periods, and absence
 * or late marks on class periods. It then caches each day of that week under its short-date string
 * and emits only the requested day. A cached day is emitted directly. Each fetch cancels and
 * replaces the running chain, and clearCache or invalidateDatas empties the cache.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.model.comportement.Absence;
import ca.quavavia.mozaik.portail.model.comportement.TypeAbsence;
import ca.quavavia.mozaik.portail.model.comportement.conduite.Retenue;
import ca.quavavia.mozaik.portail.model.controller.horaires.Activite;
import ca.quavavia.mozaik.portail.model.controller.horaires.ActiviteImpl;
import ca.quavavia.mozaik.portail.model.controller.horaires.IntervenantHoraires;
import ca.quavavia.mozaik.portail.model.controller.horaires.IntervenantHorairesImpl;
import ca.quavavia.mozaik.portail.model.controller.horaires.MatGrpImpl;
import ca.quavavia.mozaik.portail.model.controller.horaires.Periode;
import ca.quavavia.mozaik.portail.model.controller.horaires.PeriodeImpl;
import ca.quavavia.mozaik.portail.model.controller.horaires.TypeAssiduite;
import ca.quavavia.mozaik.portail.model.controller.horaires.TypeIconeActivite;
import ca.quavavia.mozaik.portail.model.controller.horaires.TypePeriode;
import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.DevoirLecon;
import ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles.Horaire;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.AssiduiteUseCase;
import ca.quavavia.mozaik.portail.usecase.DevoirsLeconsUseCase;
import ca.quavavia.mozaik.portail.usecase.HorairesUseCase;
import ca.quavavia.mozaik.portail.usecase.PeriodesHoraireUseCase;
import ca.quavavia.mozaik.portail.usecase.RetenuesUseCase;
import ca.quavavia.mozaik.portail.util.CalendarUtil;
import ca.quavavia.mozaik.portail.util.Pair;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiPredicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

public class PeriodesHoraireUseCaseImpl implements PeriodesHoraireUseCase {

    /**
     * True when at least one period is a class (COURS) period; the homework and absence steps use
     * it to skip their requests for a week with no classes.
     */
    private static boolean periodesCoursExistent(@Nonnull List<PeriodeImpl> periodes) {
        return periodes.stream().anyMatch(p -> p.typePeriode() == TypePeriode.COURS);
    }

    @Nonnull
    private final HorairesUseCase horairesUseCase;

    @Nonnull
    private final DevoirsLeconsUseCase devoirLeconUseCase;

    @Nonnull
    private final RetenuesUseCase retenuesUseCase;

    @Nonnull
    private final AssiduiteUseCase assiduiteUseCase;

    @Nonnull
    private final DateFormatterService dateFormatterService;

    /**
     * Maps a short-date string to that day's periods and is filled only by savePeriodes. A day of
     * a fetched week with no periods gets an empty list, so the mere presence of a key means the
     * week was already loaded.
     */
    @Nonnull
    private final Map<String, List<PeriodeImpl>> periodesByDate;

    /**
     * Single observable returned by every call to fetchPeriodesHoraire; it starts in a pending
     * state and receives pending, success or error states for whichever request is current.
     */
    @Nonnull
    private final SCRATCHObservableImpl<SCRATCHStateData<List<Periode>>> periodesObservable;

    /**
     * Not final because invalidateSequentialOperation replaces it with a fresh instance before
     * each new chain is built and when data is invalidated.
     */
    @Nonnull
    private SCRATCHSequentialOperation<List<PeriodeImpl>> sequentialOperation;

    public PeriodesHoraireUseCaseImpl(
            @Nonnull final HorairesUseCase horairesUseCase,
            @Nonnull final DevoirsLeconsUseCase devoirLeconUseCase,
            @Nonnull final RetenuesUseCase retenuesUseCase,
            @Nonnull final AssiduiteUseCase assiduiteUseCase,
            @Nonnull final DateFormatterService dateFormatterService) {
        this.horairesUseCase = horairesUseCase;
        this.devoirLeconUseCase = devoirLeconUseCase;
        this.retenuesUseCase = retenuesUseCase;
        this.assiduiteUseCase = assiduiteUseCase;
        this.dateFormatterService = dateFormatterService;
        this.periodesByDate = new ConcurrentHashMap<>();
        this.periodesObservable = new SCRATCHObservableImpl<>(true, SCRATCHStateData.createPending());
        this.sequentialOperation = new SCRATCHSequentialOperation<>(List.class);
    }

    /**
     * Marks class periods as ABSENCE or RETARD by matching each attendance record to periods on
     * the same day with the same start and end hours, compared case-insensitively, and a
     * subject/group pair equal to the record's. The list is changed in place and returned. The
     * supplier rebuilds the class-period stream for every record because a stream can be consumed
     * only once.
     */
    private static List<PeriodeImpl> initialiserTypeAbsencePeriodes(@Nonnull final List<Absence> absences, @Nonnull final List<PeriodeImpl> periodes) {
        final Supplier<Stream<PeriodeImpl>> periodesCourtes = () -> periodes.stream().filter(p -> p.typePeriode() == TypePeriode.COURS);

        final BiPredicate<Absence, PeriodeImpl> predicatIdentiqueAbsencePeriode = (absence, periode) -> {
            return SCRATCHDateUtils.isSameDay(periode.dateDebut(), absence.date())
                   && periode.heureDebut().equalsIgnoreCase(absence.heureDebutPeriode())
                   && periode.heureFin().equalsIgnoreCase(absence.heureFinPeriode())
                   && periode.matieresGroupes().stream().anyMatch(mat -> absence.groupe().equalsIgnoreCase(mat.codeGroupe()) && absence.matiere().equalsIgnoreCase(mat.codeMatiere()));
        };

        absences.stream().filter(absence -> absence.typeAbsence().equals(TypeAbsence.Absence.getValue())).flatMap(absence -> periodesCourtes.get().filter(periode -> predicatIdentiqueAbsencePeriode.test(absence, periode))).forEach(periode -> periode.setTypeAssiduite(TypeAssiduite.ABSENCE));
        // Runs after the absence pass, so a period matched by both an absence and a late record
        // ends up marked RETARD.
        absences.stream().filter(absence -> absence.typeAbsence().equals(TypeAbsence.Retard.getValue())).flatMap(absence -> periodesCourtes.get().filter(periode -> predicatIdentiqueAbsencePeriode.test(absence, periode))).forEach(periode -> periode.setTypeAssiduite(TypeAssiduite.RETARD));

        return periodes;
    }

    /**
     * Copies the detention's author and intervenant into schedule intervenant objects, keeping
     * null for whichever is missing; the pair is (author, intervenant).
     */
    private static Pair<IntervenantHoraires, IntervenantHoraires> createIntervenantsFromRetenue(@Nonnull final Retenue retenus) {
        final IntervenantHorairesImpl auteur = retenus.auteur() == null ? null : IntervenantHorairesImpl.builder()
                .idIntervenant(retenus.auteur().idIntervenant())
                .nom(retenus.auteur().nom())
                .prenom(retenus.auteur().prenom())
                .courriel(retenus.auteur().courriel())
                .courrielPublic(retenus.auteur().courrielPublic())
                .build();
        final IntervenantHorairesImpl intervenant = retenus.intervenant() != null ? IntervenantHorairesImpl.builder()
                .idIntervenant(retenus.intervenant().idIntervenant())
                .nom(retenus.intervenant().nom())
                .prenom(retenus.intervenant().prenom())
                .courriel(retenus.intervenant().courriel())
                .courrielPublic(retenus.intervenant().courrielPublic())
                .build() : null;

        return new Pair<>(auteur, intervenant);
    }

    /**
     * Copies all of the schedule's intervenants, then puts the first in the pair's first slot and
     * the second in its second slot; any others are dropped. Example: three intervenants give
     * (first, second), none gives (null, null).
     */
    private static Pair<IntervenantHoraires, IntervenantHoraires> createIntervenantsFromHoraire(@Nonnull final Horaire horaire) {
        final List<IntervenantHoraires> intervenantsHoraires = horaire.intervenants().stream()
                .map(i -> IntervenantHorairesImpl.builder()
                        .idIntervenant(i.idIntervenant())
                        .nom(i.nom())
                        .prenom(i.prenom())
                        .courriel(i.courriel())
                        .courrielPublic(i.courrielPublic())
                        .build())
                .collect(Collectors.toList());

        final IntervenantHoraires auteur = intervenantsHoraires.isEmpty() ? null : intervenantsHoraires.get(0);
        final IntervenantHoraires intervenant = intervenantsHoraires.size() > 1 ? intervenantsHoraires.get(1) : null;

        return new Pair<>(auteur, intervenant);
    }

    /**
     * Icons for one homework/lesson item: DEVOIR when it is done at home, EVALUATION when it is
     * evaluated, in that order, or an empty list when neither applies.
     */
    private static List<TypeIconeActivite> getActivityIcons(@Nonnull final DevoirLecon devoirLecon) {
        final List<TypeIconeActivite> list = new ArrayList<>();

        if (devoirLecon.faitALaMaison()) {
            list.add(TypeIconeActivite.DEVOIR);
        }

        if (devoirLecon.evaluee()) {
            list.add(TypeIconeActivite.EVALUATION);
        }

        return list;
    }

    /**
     * Union of every activity's icons, with duplicates removed by the set, plus
     * NOTE_ACCOMPAGNEMENT when any activity has non-empty detail or at least one link. The
     * supplier is called twice, so it must build a new stream on each call. The returned order
     * follows the set, not a fixed order.
     */
    private static List<TypeIconeActivite> getPeriodIcons(@Nonnull final Supplier<Stream<Activite>> activities) {
        final Set<TypeIconeActivite> icons = activities.get().flatMap(devoirLecon -> devoirLecon.icones().stream()).collect(Collectors.toSet());

        if (activities.get().anyMatch(devoirLecon -> SCRATCHStringUtils.isNotEmpty(devoirLecon.detail()) || SCRATCHCollectionUtils.isNotEmpty(devoirLecon.liens()))) {
            icons.add(TypeIconeActivite.NOTE_ACCOMPAGNEMENT);
        }

        return new ArrayList<>(icons);
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHStateData<List<Periode>>> fetchPeriodesHoraire(@Nonnull final Date date,
                                                                                   boolean isDevoirEnabled,
                                                                                   boolean isAbsencesEnabled) {
        // Émettre vers tout les observers un objet qui signale que l'on est en
        // train de charger de nouvelles périodes d'horaire.
        periodesObservable.notifyEvent(SCRATCHStateData.createPending());

        // Les requetes vers les services se font par boucle de 7 jours. On signifie en cache les jours pour lequels
        // des données ont été reçu.
        //
        // Ainsi, il est important de vérifier si une demande dans une boucle à déjà été effectuée.
        // Si oui, alors on retourne les données déjà en cache.
        if (periodesByDate.containsKey(dateFormatterService.formatShortDate(date))) {
            // Even on a cache hit the running chain is cancelled, so an earlier, slower week
            // request cannot emit after this day's result.
            invalidateSequentialOperation();
            // The cached list already holds only this day's periods, so the one-argument overload
            // only removes events and sorts.
            filterAndDispatchPeriodes(periodesByDate.get(dateFormatterService.formatShortDate(date)));
        } else {

            // Le calcul de l'horaire s'effectue par semaine
            final Date dateDebut = CalendarUtil.getDayAtBeginingOfWeek(date, 1);
            // These week bounds limit the schedule and homework requests and also decide which
            // days savePeriodes records in the cache.
            final Date dateFin = CalendarUtil.getDayAtEndOfWeek(date, 1);

            // On invalide et recrée l'object SCRATCHSequentialOperation* Car si la méthode fetchPeriodesHoraire Soit appellé
            // une nouvelle fois consécutivement, alors il ne faut plus exécuter la chaine . Afin de n'envoyer
            // à l'observer que les données de la dernière semaine/jour demandé.
            invalidateSequentialOperation();

            // Each step receives the list built so far, appends to it or annotates it in place,
            // and dispatches it to the next step. Errors dispatched by any step skip the remaining
            // steps and go to catchError.
            sequentialOperation
                    .beginWith(new SCRATCHContinuation<Void, List<PeriodeImpl>>() {
                        @Override
                        public void then(final SCRATCHOperationResult<Void> scratchOperationResult,
                                         final ResultDispatcher<List<PeriodeImpl>> resultDispatcher) {
                            // On va chercher les horaires sur une période de 7 jours
                            fetchHoraires(resultDispatcher, dateDebut, dateFin);
                        }
                    })
                    .continueWithSuccess(new SCRATCHContinuation<List<PeriodeImpl>, List<PeriodeImpl>>() {
                        @Override
                        public void then(final SCRATCHOperationResult<List<PeriodeImpl>> scratchOperationResult,
                                         final ResultDispatcher<List<PeriodeImpl>> resultDispatcher) {
                            // On injecte dans la liste horaires les périodes de type évenement
                            fetchJoursCalendrier(scratchOperationResult, resultDispatcher);
                        }
                    })
                    .continueWithSuccess(new SCRATCHContinuation<List<PeriodeImpl>, List<PeriodeImpl>>() {
                        @Override
                        public void then(final SCRATCHOperationResult<List<PeriodeImpl>> scratchOperationResult,
                                         final ResultDispatcher<List<PeriodeImpl>> resultDispatcher) {
                            // On injecte dans la liste horaires les périodes de type retenues
                            fetchRetenues(scratchOperationResult, resultDispatcher);
                        }
                    })
                    .continueWithSuccess(new SCRATCHContinuation<List<PeriodeImpl>, List<PeriodeImpl>>() {
                        @Override
                        public void then(final SCRATCHOperationResult<List<PeriodeImpl>> scratchOperationResult,
                                         final ResultDispatcher<List<PeriodeImpl>> resultDispatcher) {
                            // On injecte dans les périodes de la liste horaires les devoirs/leçons.
                            fetchDevoirLecon(scratchOperationResult, resultDispatcher, dateDebut, dateFin, isDevoirEnabled);
                        }
                    })
                    .continueWithSuccess(new SCRATCHContinuation<List<PeriodeImpl>, List<PeriodeImpl>>() {
                        @Override
                        public void then(final SCRATCHOperationResult<List<PeriodeImpl>> scratchOperationResult,
                                         final ResultDispatcher<List<PeriodeImpl>> resultDispatcher) {
                            // On va injecter les labels absence/retard sur chaque périodes
                            fetchAbsences(scratchOperationResult, resultDispatcher, isAbsencesEnabled);
                        }
                    })
                    .continueWithSuccess(new SCRATCHContinuation<List<PeriodeImpl>, List<PeriodeImpl>>() {
                        @Override
                        public void then(final SCRATCHOperationResult<List<PeriodeImpl>> scratchOperationResult,
                                         final ResultDispatcher<List<PeriodeImpl>> resultDispatcher) {
                            // The whole week is cached before only the requested day is emitted,
                            // so a later fetch for another day of the same week is served from the
                            // cache.
                            savePeriodes(scratchOperationResult.getSuccessValue(), dateDebut, dateFin);
                            filterAndDispatchPeriodes(scratchOperationResult.getSuccessValue(), date);
                        }
                    })
                    .catchError(new SCRATCHContinuation<List<PeriodeImpl>, List<PeriodeImpl>>() {
                        @Override
                        public void then(final SCRATCHOperationResult<List<PeriodeImpl>> scratchOperationResult,
                                         final ResultDispatcher<List<PeriodeImpl>> resultDispatcher) {
                            // Errors are emitted with null data and nothing is cached, so the next
                            // fetch for this week requests everything again.
                            periodesObservable.notifyEvent(SCRATCHStateData.createWithErrors(scratchOperationResult.getErrors(), null));
                        }
                    }).startSequence();
        }

        return periodesObservable;
    }

    /**
     * Turns each schedule entry of the week into a COURS period, copying its subject/group pairs
     * and its first two intervenants. A failed state or null data dispatches the errors, which
     * ends the chain in catchError.
     */
    private void fetchHoraires(@Nonnull final SCRATCHContinuation.ResultDispatcher<List<PeriodeImpl>> resultDispatcher,
                               @Nonnull final Date dateDebut,
                               @Nonnull final Date dateFin) {
        // On va chercher les horaires sur une période de 7 jours
        horairesUseCase.fetchHoraires(dateDebut, dateFin).subscribe((subscription, scData) -> {
            // Pending states are skipped; only a final state moves the chain forward.
            if (!scData.isPending()) {
                if (!scData.isSuccess() || scData.getData() == null) {
                    resultDispatcher.dispatchErrors(scData.getErrors());
                } else {
                    resultDispatcher.dispatchSuccess(scData.getData().stream().map(horaire -> PeriodeImpl.builder()
                            .dateDebut(horaire.dateDebut())
                            .dateFin(horaire.dateFin())
                            .codeActivite(horaire.codeActivite())
                            .groupe(horaire.groupe())
                            .locaux(horaire.locaux())
                            .description(horaire.description())
                            .heureDebut(horaire.heureDebut())
                            .heureFin(horaire.heureFin())
                            .periode(horaire.periode())
                            .typePeriode(TypePeriode.COURS)
                            .intervenants(createIntervenantsFromHoraire(horaire))
                            .matieresGroupes(horaire.matieresGroupes().stream().map(matieresGroupe ->
                                    MatGrpImpl.builder()
                                            .codeGroupe(matieresGroupe.codeGroupe())
                                            .codeMatiere(matieresGroupe.codeMatiere())
                                            .build()).collect(Collectors.toList()))
                            .build()).collect(Collectors.toList()));
                }
            }
        });
    }

    /**
     * Adds one EVENEMENT period, starting and ending on its date, for each calendar day whose
     * event text is non-empty. The request has no date range, so events outside the week are kept
     * here and later removed by savePeriodes and by the per-day filter.
     */
    private void fetchJoursCalendrier(final SCRATCHOperationResult<List<PeriodeImpl>> scratchOperationResult,
                                      final SCRATCHContinuation.ResultDispatcher<List<PeriodeImpl>> resultDispatcher) {
        // On va chercher les jours calendrier
        horairesUseCase.fetchJoursCalendrier().subscribe((subscription, scData) -> {
            if (!scData.isPending()) {
                if (!scData.isSuccess() || scData.getData() == null) {
                    resultDispatcher.dispatchErrors(scData.getErrors());
                } else {

                    final List<PeriodeImpl> periodesEvenement = scData.getData().stream()
                            .filter(jourCalendrier -> !SCRATCHStringUtils.isNullOrEmpty(jourCalendrier.evenement()))
                            .map(jourCalendrier -> PeriodeImpl.builder()
                                    .dateDebut(jourCalendrier.date())
                                    .dateFin(jourCalendrier.date())
                                    .description(Objects.requireNonNull(jourCalendrier.evenement()))
                                    .typePeriode(TypePeriode.EVENEMENT)
                                    .build())
                            .collect(Collectors.toList());

                    // Appends to the list received from the previous step instead of copying it,
                    // so the same list instance flows through the whole chain.
                    scratchOperationResult.getSuccessValue().addAll(periodesEvenement);
                    resultDispatcher.dispatchSuccess(scratchOperationResult.getSuccessValue());

                }
            }
        });
    }

    /**
     * Adds one RETENUE period per detention, with its hours, reason, appreciation as detail, a
     * single room and its author and intervenant. Like the calendar step it is not limited to the
     * week; out-of-range dates are removed later.
     */
    private void fetchRetenues(final SCRATCHOperationResult<List<PeriodeImpl>> scratchOperationResult,
                               final SCRATCHContinuation.ResultDispatcher<List<PeriodeImpl>> resultDispatcher) {
        // On va chercher les retenues
        retenuesUseCase.fetchRetenues().subscribe((subscription, scData) -> {

            if (!scData.isPending()) {
                if (!scData.isSuccess() || scData.getData() == null) {
                    resultDispatcher.dispatchErrors(scData.getErrors());
                } else {

                    final List<PeriodeImpl> periodes = scData
                            .getData()
                            .stream()
                            .map(retenue -> PeriodeImpl.builder()
                                    .dateDebut(retenue.date())
                                    .dateFin(retenue.date())
                                    .retenueMotif(retenue.motif())
                                    .retenueDetail(retenue.appreciation())
                                    .intervenants(createIntervenantsFromRetenue(retenue))
                                    .heureDebut(retenue.heureDebut())
                                    .heureFin(retenue.heureFin())
                                    .locaux(Stream.of(retenue.local()).collect(Collectors.toList()))
                                    .typePeriode(TypePeriode.RETENUE)
                                    .build()
                            ).collect(Collectors.toList());

                    scratchOperationResult.getSuccessValue().addAll(periodes);
                    resultDispatcher.dispatchSuccess(scratchOperationResult.getSuccessValue());
                }
            }
        });
    }

    /**
     * When homework is enabled and the list has a class period, attaches homework/lessons to every
     * period in the list, not only class periods. Otherwise the list is passed on unchanged. An
     * item attaches when its period number equals the period's (via Objects.equals) and it starts
     * on the same day.
     */
    private void fetchDevoirLecon(final SCRATCHOperationResult<List<PeriodeImpl>> scratchOperationResult,
                                  final SCRATCHContinuation.ResultDispatcher<List<PeriodeImpl>> resultDispatcher,
                                  @Nonnull final Date dateDebut,
                                  @Nonnull final Date dateFin,
                                  boolean isDevoirEnabled) {
        if (isDevoirEnabled && periodesCoursExistent(scratchOperationResult.getSuccessValue())) {
            devoirLeconUseCase.fetchDevoirsLecons(dateDebut, dateFin).subscribe((subscription, scData) -> {
                if (!scData.isPending()) {
                    if (!scData.isSuccess() || scData.getData() == null) {
                        resultDispatcher.dispatchErrors(scData.getErrors());
                    } else {
                        scratchOperationResult.getSuccessValue().forEach(periode -> {
                            final Supplier<Stream<Activite>> activitySupplier = () -> scData.getData()
                                    .stream()
                                    .filter(devoirLecon -> Objects.equals(periode.periode(), devoirLecon.periode()) && SCRATCHDateUtils.isSameDay(devoirLecon.dateDebut(), periode.dateDebut()))
                                    .<Activite>map(devoirLecon -> ActiviteImpl.builder()
                                            .id(devoirLecon.id())
                                            .dateDebut(devoirLecon.dateDebut())
                                            .dateFin(devoirLecon.dateFin())
                                            .detail(devoirLecon.detail())
                                            .liens(devoirLecon.liens().stream().filter(lien -> SCRATCHStringUtils.isNotEmpty(lien.nom()) && (lien.url().startsWith("http://") || lien.url().startsWith("https://"))).collect(Collectors.toList()))
                                            .titre(devoirLecon.titre())
                                            .icones(getActivityIcons(devoirLecon))
                                            .build());

                            // The supplier runs once here and twice more in getPeriodIcons, so the
                            // icons are computed from fresh copies with the same content as the
                            // stored activities.
                            periode.setActivites(activitySupplier.get().collect(Collectors.toList()));
                            periode.setIcones(getPeriodIcons(activitySupplier));
                        });

                        // Dispatched once, after every period has been annotated.
                        resultDispatcher.dispatchSuccess(scratchOperationResult.getSuccessValue());
                    }
                }
            });
        } else {
            resultDispatcher.dispatchSuccess(scratchOperationResult.getSuccessValue());
        }
    }

    /**
     * When absences are enabled and the list has a class period, applies absence and late marks.
     * Unlike the other steps, a successful state with null data counts as no absences rather than
     * as an error.
     */
    private void fetchAbsences(final SCRATCHOperationResult<List<PeriodeImpl>> scratchOperationResult,
                               final SCRATCHContinuation.ResultDispatcher<List<PeriodeImpl>> resultDispatcher,
                               boolean isAbsencesEnabled) {
        if (!isAbsencesEnabled || !periodesCoursExistent(scratchOperationResult.getSuccessValue())) {
            resultDispatcher.dispatchSuccess(scratchOperationResult.getSuccessValue());
        } else {
            assiduiteUseCase.getAbsences().subscribe((sub, scData) -> {
                // Pending states are ignored; the step waits for a final state.
                if (scData.isPending()) {
                    // Ignore
                } else if (!scData.isSuccess()) {
                    resultDispatcher.dispatchErrors(scData.getErrors());
                } else {
                    resultDispatcher.dispatchSuccess(initialiserTypeAbsencePeriodes(scData.getData() == null ? new ArrayList<>() : scData.getData(), scratchOperationResult.getSuccessValue()));
                }
            });
        }
    }

    /**
     * Keeps only periods that start on the requested day, then emits them through the one-argument
     * overload.
     */
    private void filterAndDispatchPeriodes(@Nonnull final List<PeriodeImpl> periodes, @Nonnull final Date date) {
        filterAndDispatchPeriodes(periodes
                .stream()
                .filter(horaire -> SCRATCHDateUtils.isSameDay(date, horaire.dateDebut()))
                .collect(Collectors.toList()));
    }

    /**
     * If every period is an event, including the empty list, the list is emitted as is. Otherwise
     * events are dropped and the rest are sorted by start-hour string, and requireNonNull throws
     * if one of them has no start hour. Example: [EVENEMENT] is emitted unchanged, while
     * [EVENEMENT, COURS at 10:00, RETENUE at 08:00] becomes [RETENUE 08:00, COURS 10:00].
     */
    private void filterAndDispatchPeriodes(@Nonnull final List<PeriodeImpl> horaires) {
        final List<PeriodeImpl> periodesList = new ArrayList<>(horaires);
        final List<PeriodeImpl> resultList = periodesList.stream().allMatch(p -> TypePeriode.EVENEMENT == p.typePeriode()) ? periodesList :
                periodesList.stream()
                        .filter(periode -> TypePeriode.EVENEMENT != periode.typePeriode())
                        .sorted(Comparator.comparing(periode -> Objects.requireNonNull(periode.heureDebut())))
                        .collect(Collectors.toList());
        // Copies into a new List of Periode to match the observable's element type.
        periodesObservable.notifyEvent(SCRATCHStateData.createSuccess(new ArrayList<Periode>(resultList)));
    }

    /**
     * Groups the periods that start within dateDebut to dateFin, both included, by short-date key
     * and stores them, replacing earlier entries for those days. The dates are then walked so that
     * every day of the range without periods gets an empty list and counts as cached.
     */
    private void savePeriodes(@Nonnull final List<PeriodeImpl> periodes, @Nonnull final Date dateDebut, @Nonnull final Date dateFin) {
        final long daysBetweenDates = SCRATCHDateUtils.daysBetweenDates(dateDebut, dateFin);
        periodesByDate.putAll(periodes
                .stream()
                .filter(horaire -> SCRATCHDateUtils.isDateBetweenInclusive(horaire.dateDebut(), dateDebut, dateFin))
                .collect(Collectors.groupingBy(horaire -> dateFormatterService.formatShortDate(horaire.dateDebut()))));

        // Runs from index 0 through daysBetweenDates inclusive, so a result of 6 marks 7
        // consecutive days starting at dateDebut.
        for (int index = 0; index <= daysBetweenDates; ++index) {
            periodesByDate.putIfAbsent(dateFormatterService.formatShortDate(SCRATCHDateUtils.addDays(dateDebut, index)), new ArrayList<>());
        }
    }

    /**
     * Cancels the current chain with its events and installs a new instance, so the next fetch
     * builds its steps on an object the cancelled chain does not use.
     */
    private void invalidateSequentialOperation() {
        sequentialOperation.cleanupEventsAndCancel();
        sequentialOperation = new SCRATCHSequentialOperation<>(List.class);
    }

    /**
     * Later fetches request their week again; a chain already running is not cancelled here and
     * will still cache and emit its week.
     */
    @Override
    public void clearCache() {
        periodesByDate.clear();
    }

    @Override
    public void invalidateDatas() {
        // Cancels first and then clears, so no chain still in flight can repopulate the cache
        // after it is emptied.
        invalidateSequentialOperation();
        clearCache();
    }
}

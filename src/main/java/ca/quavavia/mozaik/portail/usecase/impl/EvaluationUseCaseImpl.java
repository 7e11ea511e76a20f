/*
 * Builds a student's term results and assignment results for one group by merging repository data
 * with the student's subject, and keeps each built list per fiche number and group id. Both
 * getters read the current fiche from the dynamic property resolver and answer at once from the
 * cache when they can. Otherwise they wait for the subjects through withMatiere, chain two
 * repository calls, merge them in buildEtapes or buildTravaux, and store the list before notifying
 * the returned observable. Entries stay until clearCache or invalidateDatas drops one fiche or
 * everything.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateCompetenceEvaluee;
import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateCompetenceEvalueeImpl;
import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateResultatEtape;
import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateResultatEtapeImpl;
import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateResultatTravail;
import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateResultatTravailImpl;
import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.ApprentissageTravail;
import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.MatiereEleve;
import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.ObjectifEleve;
import ca.quavavia.mozaik.portail.model.evaluation.preparatif.InformationEtape;
import ca.quavavia.mozaik.portail.model.evaluation.preparatif.InformationsEvaluation;
import ca.quavavia.mozaik.portail.model.evaluation.resultat.Resultat;
import ca.quavavia.mozaik.portail.model.evaluation.resultat.ResultatEtape;
import ca.quavavia.mozaik.portail.model.evaluation.resultat.ResultatMatiereEleve;
import ca.quavavia.mozaik.portail.model.evaluation.resultat.ResultatObjectif;
import ca.quavavia.mozaik.portail.model.evaluation.resultat.ResultatTravail;
import ca.quavavia.mozaik.portail.repository.EvaluationRepository;
import ca.quavavia.mozaik.portail.usecase.ApprentissageUseCase;
import ca.quavavia.mozaik.portail.usecase.EvaluationUseCase;

import com.dralanor.itch.core.property.ItchDynamicPropertyResolver;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Term and assignment results of the current student for one subject group (idGroupe), cached by
 * fiche then by group. The subject (and its competencies) comes from ApprentissageUseCase.
 */
public class EvaluationUseCaseImpl implements EvaluationUseCase {

    /**
     * Outer key is the fiche number parsed from the resolver, inner key the group id passed as
     * courseId, and value the built term list; both levels are ConcurrentHashMap.
     */
    @Nonnull
    private final ConcurrentHashMap<Integer, Map<String, List<AggregateResultatEtape>>> cacheEtapesByFiche = new ConcurrentHashMap<>();

    /**
     * Same layout as the term cache, holding assignment lists instead.
     */
    @Nonnull
    private final ConcurrentHashMap<Integer, Map<String, List<AggregateResultatTravail>>> cacheTravauxByFiche = new ConcurrentHashMap<>();

    @Nonnull
    private final EvaluationRepository evaluationRepository;

    @Nonnull
    private final ApprentissageUseCase apprentissageUseCase;

    @Nonnull
    private final ItchDynamicPropertyResolver dynamicPropertyResolver;

    EvaluationUseCaseImpl(@Nonnull EvaluationRepository evaluationRepository,
                          @Nonnull ApprentissageUseCase apprentissageUseCase,
                          @Nonnull ItchDynamicPropertyResolver dynamicPropertyResolver) {
        this.evaluationRepository = evaluationRepository;
        this.apprentissageUseCase = apprentissageUseCase;
        this.dynamicPropertyResolver = dynamicPropertyResolver;
    }

    @Override
    public SCRATCHObservable<SCRATCHStateData<List<AggregateResultatEtape>>> getResultatsEtapesEleveCourant(@Nonnull String courseId) {
        // Integer.parseInt throws NumberFormatException when the fiche property is null or not
        // numeric, before any cache is touched.
        final Integer fiche = Integer.parseInt(dynamicPropertyResolver.get("fiche"));
        final Map<String, List<AggregateResultatEtape>> cache = cacheEtapesByFiche.computeIfAbsent(fiche, key -> new ConcurrentHashMap<>());
        // An empty list is a valid cached answer; only a missing entry causes a fetch.
        final List<AggregateResultatEtape> cached = cache.get(courseId);
        if (cached != null) {
            return SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(cached));
        }

        // Starts in the pending state, which a subscriber sees until the chain below notifies
        // success or an error.
        final SCRATCHObservableImpl<SCRATCHStateData<List<AggregateResultatEtape>>> observable = new SCRATCHObservableImpl<>(true, SCRATCHStateData.createPending());
        // Results for all subjects are fetched first, then the evaluation information for this
        // group; the term list is built only after both succeed, and a failure of either call
        // reaches the observable as an error state, as do subject errors through withMatiere.
        withMatiere(courseId, observable, matiere -> evaluationRepository.getResultatsMatieresEleves()
                .onSuccessReturn(resultats -> evaluationRepository.getInformationsEvaluation(courseId)
                        .onSuccessReturn(informations -> SCRATCHPromise.resolved(buildEtapes(courseId, matiere, resultats, informations))))
                .onSuccess(etapes -> {
                    // The list is cached before subscribers are notified, so a call made from a
                    // subscriber's callback already finds it in the cache.
                    cache.put(courseId, etapes);
                    observable.notifyEvent(SCRATCHStateData.createSuccess(etapes));
                })
                .onError(error -> observable.notifyEvent(SCRATCHStateData.createWithError(error, null))));
        return observable;
    }

    @Override
    public SCRATCHObservable<SCRATCHStateData<List<AggregateResultatTravail>>> getResultatsTravauxEleveCourant(@Nonnull String courseId) {
        final Integer fiche = Integer.parseInt(dynamicPropertyResolver.get("fiche"));
        final Map<String, List<AggregateResultatTravail>> cache = cacheTravauxByFiche.computeIfAbsent(fiche, key -> new ConcurrentHashMap<>());
        final List<AggregateResultatTravail> cached = cache.get(courseId);
        if (cached != null) {
            return SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(cached));
        }

        final SCRATCHObservableImpl<SCRATCHStateData<List<AggregateResultatTravail>>> observable = new SCRATCHObservableImpl<>(true, SCRATCHStateData.createPending());
        // Both repository calls take no group argument; only the subject found for courseId
        // restricts their data, inside buildTravaux.
        withMatiere(courseId, observable, matiere -> evaluationRepository.getResultatsTravaux()
                .onSuccessReturn(resultats -> evaluationRepository.getTravauxMatiereGroupe()
                        .onSuccessReturn(travaux -> SCRATCHPromise.resolved(buildTravaux(matiere, resultats, travaux))))
                .onSuccess(resultatsTravaux -> {
                    cache.put(courseId, resultatsTravaux);
                    observable.notifyEvent(SCRATCHStateData.createSuccess(resultatsTravaux));
                })
                .onError(error -> observable.notifyEvent(SCRATCHStateData.createWithError(error, null))));
        return observable;
    }

    @Override
    public void clearCache(int requestHashCode) {
        // requestHashCode is used as a fiche key, so this drops the term and assignment lists of
        // every group for that fiche.
        cacheEtapesByFiche.remove(requestHashCode);
        cacheTravauxByFiche.remove(requestHashCode);
    }

    @Override
    public void invalidateDatas(int requestHashCode) {
        clearCache(requestHashCode);
    }

    @Override
    public void invalidateDatas() {
        clearCache();
    }

    @Override
    public void clearCache() {
        cacheEtapesByFiche.clear();
        cacheTravauxByFiche.clear();
    }

    /**
     * Runs the action with the current student's subject of that group (null when the student has
     * none), or sends the subjects' errors to the observable.
     */
    private <T> void withMatiere(@Nonnull String courseId,
                                 @Nonnull SCRATCHObservableImpl<SCRATCHStateData<T>> observable,
                                 @Nonnull Consumer<MatiereEleve> action) {
        // The subscription is cancelled at the first state that is not pending, so the action or
        // the error notification runs at most once per call.
        apprentissageUseCase.getMatieresEleveCourant().subscribe((token, matieres) -> {
            if (matieres.isPending()) {
                return;
            }
            token.cancel();

            if (matieres.isSuccess()) {
                // When no subject matches the group, null is passed: buildTravaux then returns an
                // empty list, while buildEtapes still lists the terms from the evaluation
                // information.
                action.accept(matieres.getNonNullData().stream()
                        .filter(matiere -> courseId.equals(matiere.idGroupe()))
                        .findFirst()
                        .orElse(null));
            } else {
                observable.notifyEvent(SCRATCHStateData.createWithErrors(matieres.getErrors(), null));
            }
        });
    }

    /**
     * One item per term known from the evaluation information or the results, in term order. A
     * term whose results are not yet open to parents is listed without result.
     */
    @Nonnull
    private static List<AggregateResultatEtape> buildEtapes(@Nonnull String courseId,
                                                            @Nullable MatiereEleve matiere,
                                                            @Nonnull List<ResultatMatiereEleve> resultats,
                                                            @Nonnull InformationsEvaluation informations) {
        // Only the first result with a matching group id is used; with none, each term comes from
        // the evaluation information alone and has no result or competencies.
        final ResultatMatiereEleve resultatMatiere = resultats.stream()
                .filter(resultat -> courseId.equals(resultat.idGroupe()))
                .findFirst()
                .orElse(null);

        final Map<Integer, InformationEtape> informationsByEtape = new TreeMap<>();
        for (InformationEtape information : informations.informationsEtapes()) {
            // Terms are keyed by the integer value of their code; a null or non-numeric code drops
            // that term from the information map.
            final Integer sequence = parseSequence(information.code());
            if (sequence != null) {
                informationsByEtape.put(sequence, information);
            }
        }
        final Map<Integer, ResultatEtape> resultatsByEtape = new TreeMap<>();
        if (resultatMatiere != null) {
            for (ResultatEtape etape : resultatMatiere.etapes()) {
                // Should two results share a sequence number, the later one replaces the earlier.
                resultatsByEtape.put(etape.sequenceEtapeAnnee(), etape);
            }
        }
        // The sorted union of both key sets: with information for terms 1 and 2 and results for
        // terms 2 and 3, the list holds 1, 2 and 3, where 1 has no result and 3 has no dates.
        final TreeSet<Integer> sequences = new TreeSet<>(informationsByEtape.keySet());
        sequences.addAll(resultatsByEtape.keySet());

        final List<AggregateResultatEtape> etapes = new ArrayList<>();
        for (Integer sequence : sequences) {
            final InformationEtape information = informationsByEtape.get(sequence);
            // A term absent from the information counts as open; one present with
            // resultatDisponibleParentEleve null or false keeps its dates but gets no result and
            // no competencies.
            final boolean disponible = information == null || Boolean.TRUE.equals(information.resultatDisponibleParentEleve());
            final ResultatEtape resultatEtape = disponible ? resultatsByEtape.get(sequence) : null;
            final Resultat resultat = resultatEtape != null ? resultatEtape.resultat() : null;
            final String codeEtape = String.valueOf(sequence);

            final List<AggregateCompetenceEvaluee> competences = new ArrayList<>();
            if (disponible && resultatMatiere != null) {
                for (ResultatObjectif objectif : resultatMatiere.objectifs()) {
                    // For each objective, only the first entry for this term that has a result
                    // adds a competency, keyed courseId-term-objective number; objectives with no
                    // such entry are left out.
                    objectif.etapes().stream()
                            .filter(etape -> sequence.equals(etape.sequenceEtapeAnnee()) && etape.resultat() != null)
                            .findFirst()
                            .ifPresent(etape -> competences.add(buildCompetence(courseId + "-" + codeEtape + "-" + objectif.numero(),
                                    descriptionObjectif(matiere, objectif.numero()), etape.resultat())));
                }
            }

            etapes.add(AggregateResultatEtapeImpl.builder()
                    .key(courseId + "-" + codeEtape)
                    .codeEtape(codeEtape)
                    .dateDebut(information != null ? information.dateDebut() : null)
                    .dateFin(information != null ? information.dateFin() : null)
                    .competencesEvaluees(competences)
                    .eleveResultat(resultat != null ? resultat.valeur() : null)
                    .elevePourcent(resultat != null ? pourcent(resultat) : null)
                    .groupeResultat(resultat != null ? resultat.moyenne() : null)
                    .groupePourcent(resultat != null ? groupePourcent(resultat) : null)
                    .noteMaximale(resultat != null ? resultat.noteMaximale() : null)
                    .isSuccess(resultat != null ? resultat.reussite() : null)
                    .descriptionCote(resultat != null ? resultat.descriptionCote() : null)
                    .build());
        }
        return etapes;
    }

    /**
     * The results of the subject's assignments, most recent first, completed with the assignment
     * details (term, competency, maximum).
     */
    @Nonnull
    private static List<AggregateResultatTravail> buildTravaux(@Nullable MatiereEleve matiere,
                                                               @Nonnull List<ResultatTravail> resultats,
                                                               @Nonnull List<ApprentissageTravail> travaux) {
        // With no subject, no result can be matched, so the list is empty even when results exist.
        if (matiere == null) {
            return new ArrayList<>();
        }
        final Map<Integer, ApprentissageTravail> travauxById = new HashMap<>();
        // If two assignments share an id, the later one in the list wins.
        travaux.forEach(travail -> travauxById.put(travail.idTravail(), travail));

        // A result is kept when its subject code equals the subject's code and the groups match, a
        // missing group on either side matching any group; results are then ordered newest date
        // first with undated ones last, so dates d1 < d2 and null sort as d2, d1, null.
        return resultats.stream()
                .filter(resultat -> matiere.codeMatiere().equals(resultat.codeMatiere())
                        && (matiere.groupe() == null || resultat.groupe() == null || matiere.groupe().equals(resultat.groupe())))
                .sorted(Comparator.comparing(ResultatTravail::dateTravail, Comparator.nullsLast(Comparator.reverseOrder())))
                .map(resultatTravail -> {
                    final ApprentissageTravail travail = travauxById.get(resultatTravail.idTravail());
                    final Resultat resultat = resultatTravail.resultat();
                    // Each detail prefers the result's own value and falls back to the
                    // assignment's; the description and term code end as empty strings when
                    // neither side has one, while the maximum stays null.
                    final String descriptionTravail = resultatTravail.descriptionTravail() != null ? resultatTravail.descriptionTravail()
                            : travail != null && travail.descriptionTravail() != null ? travail.descriptionTravail() : "";
                    final String codeEtape = resultatTravail.codeEtape() != null ? resultatTravail.codeEtape()
                            : travail != null ? travail.codeEtape() : "";
                    final Integer noteMaximale = resultat != null && resultat.noteMaximale() != null ? resultat.noteMaximale()
                            : travail != null ? travail.noteMaximale() : null;
                    // The key is the assignment id alone, so two results for the same assignment
                    // get equal keys.
                    return (AggregateResultatTravail) AggregateResultatTravailImpl.builder()
                            .key(String.valueOf(resultatTravail.idTravail()))
                            .idTravail(resultatTravail.idTravail())
                            .codeMatiere(resultatTravail.codeMatiere())
                            .groupe(resultatTravail.groupe())
                            .date(resultatTravail.dateTravail())
                            .descriptionTravail(descriptionTravail)
                            .codeEtape(codeEtape)
                            .descriptionEtape(travail != null ? travail.descriptionEtape() : null)
                            .descriptionCompetence(resultatTravail.descriptionObjectif() != null ? resultatTravail.descriptionObjectif()
                                    : travail != null ? travail.descriptionObjectif() : null)
                            .eleveResultat(resultat != null ? resultat.valeur() : null)
                            .elevePourcent(resultat != null ? pourcent(resultat) : null)
                            .groupeResultat(resultat != null ? resultat.moyenne() : null)
                            .groupePourcent(resultat != null ? groupePourcent(resultat) : null)
                            .noteMaximale(noteMaximale)
                            .isSuccess(resultat != null ? resultat.reussite() : null)
                            .descriptionCote(resultat != null ? resultat.descriptionCote() : null)
                            .build();
                })
                .collect(Collectors.toList());
    }

    @Nonnull
    private static AggregateCompetenceEvaluee buildCompetence(@Nonnull String key, @Nonnull String description, @Nonnull Resultat resultat) {
        // A missing mark becomes an empty string, while percent, maximum and success are passed on
        // as they are.
        return AggregateCompetenceEvalueeImpl.builder()
                .key(key)
                .description(description)
                .note(resultat.valeur() != null ? resultat.valeur() : "")
                .percent(pourcent(resultat))
                .noteMaximale(resultat.noteMaximale())
                .isSuccess(resultat.reussite())
                .descriptionCote(resultat.descriptionCote())
                .build();
    }

    @Nonnull
    private static String descriptionObjectif(@Nullable MatiereEleve matiere, @Nullable String numero) {
        if (matiere != null) {
            for (ObjectifEleve objectif : matiere.objectifs()) {
                // The first objective with the same number and a non-null description wins.
                if (Objects.equals(numero, objectif.numero()) && objectif.description() != null) {
                    return objectif.description();
                }
            }
        }
        // With no matching description, the objective number itself serves as the description, or
        // an empty string when the number is null.
        return numero != null ? numero : "";
    }

    /** The equivalent mark out of 100, when the result has one. */
    @Nullable
    private static Double pourcent(@Nonnull Resultat resultat) {
        // The equivalent mark is passed through as a double without scaling by the maximum.
        return resultat.noteEquivalente() != null ? resultat.noteEquivalente().doubleValue() : null;
    }

    /** The group average as a percentage of the maximum mark, when both are known. */
    @Nullable
    private static Double groupePourcent(@Nonnull Resultat resultat) {
        // A maximum of zero or less returns null instead of dividing by it; an average of 15 with
        // a maximum of 20 gives 15 * 100 / 20 = 75.
        if (resultat.moyenne() == null || resultat.noteMaximale() == null || resultat.noteMaximale() <= 0) {
            return null;
        }
        return resultat.moyenne() * 100 / resultat.noteMaximale();
    }

    @Nullable
    private static Integer parseSequence(@Nullable String code) {
        try {
            // Surrounding spaces are trimmed, so " 2 " gives 2; null and non-numeric codes give
            // null instead of throwing.
            return code != null ? Integer.valueOf(code.trim()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

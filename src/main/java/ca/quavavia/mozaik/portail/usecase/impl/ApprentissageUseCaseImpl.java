/*
 * Supplies the current student's subjects in sorted order and caches each sorted list under the
 * student's fiche number. getMatieresEleveCourant reads the fiche from the dynamic property
 * "fiche" and answers from the cache when an entry exists. Otherwise it loads from the evaluation
 * repository, sorts, stores and emits the list. The two clearing methods remove one fiche's entry
 * or the whole cache, so the next request loads again.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.MatiereEleve;
import ca.quavavia.mozaik.portail.repository.EvaluationRepository;
import ca.quavavia.mozaik.portail.usecase.ApprentissageUseCase;

import com.dralanor.itch.core.property.ItchDynamicPropertyResolver;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.text.Normalizer;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class ApprentissageUseCaseImpl implements ApprentissageUseCase {

    /**
     * Entries are added only after a successful load, so failures are never cached and the next
     * call retries.
     */
    @Nonnull
    private final ConcurrentHashMap<Integer, List<MatiereEleve>> cacheMatieresByFiche = new ConcurrentHashMap<>();

    @Nonnull
    private final EvaluationRepository evaluationRepository;

    private final ItchDynamicPropertyResolver dynamicPropertyResolver;

    public ApprentissageUseCaseImpl(@Nonnull EvaluationRepository evaluationRepository, ItchDynamicPropertyResolver dynamicPropertyResolver) {
        this.evaluationRepository = evaluationRepository;
        this.dynamicPropertyResolver = dynamicPropertyResolver;
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHStateData<List<MatiereEleve>>> getMatieresEleveCourant() {
        // Read again on every call, so the fiche in effect at call time selects the cache entry; a
        // non-numeric value makes parseInt throw NumberFormatException.
        final Integer fiche = Integer.parseInt(dynamicPropertyResolver.get("fiche"));
        if (cacheMatieresByFiche.containsKey(fiche)) {
            // A cache hit resolves at once, with no pending state.
            return SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(cacheMatieresByFiche.get(fiche)));
        } else {
            return evaluationRepository.getMatieresEleves()
                    .onSuccessReturn(matieresEleves -> {
                        // Subjects with the most units come first, and ties are ordered by
                        // description after NFD normalization; this splits accented letters into a
                        // base letter plus a mark, so "École" becomes 'E' followed by a mark and
                        // sorts before "Zoo", whereas unnormalized 'É' would sort after 'Z'.
                        Comparator<MatiereEleve> comparator = Comparator.<MatiereEleve>comparingInt(MatiereEleve::nombreUnites).reversed()
                                .thenComparing((MatiereEleve m1, MatiereEleve m2) -> {
                                    String description1 = Normalizer.normalize(m1.descriptionMatiere(), Normalizer.Form.NFD);
                                    String description2 = Normalizer.normalize(m2.descriptionMatiere(), Normalizer.Form.NFD);
                                    return description1.compareTo(description2);
                                });
                        final List<MatiereEleve> result = matieresEleves.stream()
                                .sorted(comparator)
                                .collect(Collectors.toList());
                        // Stores the list under the fiche captured at call time, even if the
                        // property changed during the load.
                        cacheMatieresByFiche.put(fiche, result);
                        return SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(result));
                    }).onErrorReturn(e -> SCRATCHPromise.resolved(SCRATCHStateData.createWithError(e, null)))
                    .defaultValueOnSubscription(SCRATCHStateData.createPending());
        }
    }

    @Override
    public void clearMatieresCached(int fiche) {
        // Removing a fiche that has no entry in the cache does nothing.
        cacheMatieresByFiche.remove(fiche);
    }

    @Override
    public void clearCache() {
        cacheMatieresByFiche.clear();
    }
}

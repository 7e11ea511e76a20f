/*
 * Turns a date range into a list of DevoirLecon entries sorted by titre, wrapped in a state
 * object. fetchDevoirsLecons formats both dates with the shared DateFormatterService and asks
 * EvaluationRepository for grouped entries. It then flattens the groups and drops each entry that
 * has no periode or whose id is not UUID-shaped. A repository error becomes an error state with
 * null data, and a pending state is supplied as the default value on subscription.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.DevoirLecon;
import ca.quavavia.mozaik.portail.repository.EvaluationRepository;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.DevoirsLeconsUseCase;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class DevoirsLeconsUseCaseImpl implements DevoirsLeconsUseCase {

    /**
     * Accepts ids made of 8-4-4-4-12 hexadecimal digits in either case, with an optional opening
     * brace and an optional closing brace. It is compiled once and shared by every call.
     */
    @Nonnull private static final java.util.regex.Pattern UUIDCompiledPattern = java.util.regex.Pattern.compile("^[{]?[0-9a-fA-F]{8}-([0-9a-fA-F]{4}-){3}[0-9a-fA-F]{12}[}]?$");

    @Nonnull
    private final DateFormatterService dateFormatterService;

    @Nonnull
    private final EvaluationRepository evaluationRepository;

    public DevoirsLeconsUseCaseImpl(@Nonnull DateFormatterService dateFormatterService, @Nonnull EvaluationRepository evaluationRepository) {
        this.dateFormatterService = dateFormatterService;
        this.evaluationRepository = evaluationRepository;
    }

    @Override
    public SCRATCHObservable<SCRATCHStateData<List<DevoirLecon>>> fetchDevoirsLecons(@Nonnull Date startDate, @Nonnull Date endDate) {
        // The repository takes dates as formatted strings, so both bounds go through the same
        // short-date format.
        final String debutApprentissage = dateFormatterService.formatShortDate(startDate);
        final String finApprentissage = dateFormatterService.formatShortDate(endDate);
        return evaluationRepository.getMatiereGroupeDevoirsLecons(debutApprentissage, finApprentissage)
            .onSuccessReturn(matiereGroupeDevoirLecons -> SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(matiereGroupeDevoirLecons.stream()
                    .flatMap(matiereGroupeDevoirLecon -> matiereGroupeDevoirLecon.devoirsLecons().stream())
                    .filter(devoirLecon -> devoirLecon.periode() != null && UUIDCompiledPattern.matcher(devoirLecon.id()).matches())
                    .sorted(Comparator.comparing(DevoirLecon::titre))
                    .collect(Collectors.toList()))))
            .onErrorReturn(scratchOperationError -> SCRATCHPromise.resolved(SCRATCHStateData.createWithError(scratchOperationError, null)))
            .defaultValueOnSubscription(SCRATCHStateData.createPending());
    }

}

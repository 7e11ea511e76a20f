/*
 * Builds the view model for one étape result row from an AggregateResultatEtape.
 * createResultatEtapeItem always sets the title, the date description, the overall result and the
 * key. It then checks whether anything can appear under the row. If nothing can, it returns the
 * row with hidden details and no more button. Otherwise createResultatEtapeDetail supplies the
 * details, and a more button toggles their visibility. goToVideoClosureAction is only passed on to
 * the cote buttons that ResultatItemFactory builds for the student mark and for each competence.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.factory;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateResultatEtape;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.factory.ResultatItemFactory;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.utils.ResultatItemUtils;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatCompetenceItemViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeCompetenceViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeDetailsViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeDetailsViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeItemViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeItemViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

import java.util.Collections;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class ResultatEtapeItemFactory {

    /**
     * The private constructor blocks instantiation, so callers use the static factory method.
     */
    private ResultatEtapeItemFactory() {}

    @Nonnull
    public static ResultatEtapeItemViewModel createResultatEtapeItem(@Nonnull LocalizedStringSource localizedStringSource, @Nonnull DateFormatterService dateFormatterService, @Nonnull AggregateResultatEtape aggregateResultatEtape, @Nonnull Function<String, Action> goToVideoClosureAction) {
        ResultatEtapeItemViewModelBase.Builder resultatItemBuilder = ResultatEtapeItemViewModelBase.builder()
                .title(ViewModelHelper.Label.label(ResultatItemUtils.createEtapeDescription(localizedStringSource, aggregateResultatEtape.codeEtape())))
                .description(ViewModelHelper.Label.hiddenIfEmptyLabel(ResultatItemUtils.formatEtapeDateDescription(localizedStringSource, dateFormatterService, aggregateResultatEtape.dateDebut(), aggregateResultatEtape.dateFin())))
                .result(ResultatItemFactory.createResult(localizedStringSource, aggregateResultatEtape))
                .key(aggregateResultatEtape.key());

        // All three sources must be empty before the details are dropped. For example, with a null
        // or empty competence list, a null or empty eleveResultat and a null groupeResultat, the
        // row gets hidden details and no more button. If any one of them holds data, the full
        // details are built, even if the other sections would be hidden.
        if (SCRATCHCollectionUtils.isNullOrEmpty(aggregateResultatEtape.competencesEvaluees()) && SCRATCHStringUtils.isNullOrEmpty(aggregateResultatEtape.eleveResultat()) && aggregateResultatEtape.groupeResultat() == null) {
            // No more button is set on this path, so there is no tap action to wire.
            return resultatItemBuilder
                    .details(ResultatEtapeDetailsViewModelBase.builder()
                            .isHidden(true)
                            .build())
                    .build();
        }

        // The view model is built before the tap action is attached because the lambda needs the
        // finished instance to reach its details.
        ResultatEtapeItemViewModel resultatEtapeItemViewModel = resultatItemBuilder
                .details(createResultatEtapeDetail(localizedStringSource, aggregateResultatEtape, goToVideoClosureAction))
                .more(ViewModelHelper.Button.button(AppImageResource.ICON_DISCLOSURE_INDICATOR_DOWN))
                .build();

        // The cast works only because createResultatEtapeDetail builds details with
        // ResultatEtapeDetailsViewModelBase, the type that has the setter. The toggle reads the
        // current state on each tap: details start hidden, so the first tap shows them and the
        // second hides them again.
        ViewModelHelper.Button.updateTapAction(resultatEtapeItemViewModel.more(), () -> ((ResultatEtapeDetailsViewModelBase) resultatEtapeItemViewModel.details()).setIsHidden(!resultatEtapeItemViewModel.details().isHidden()));
        return resultatEtapeItemViewModel;
    }

    /**
     * Builds the expandable part of the row. It has a competence section that is hidden when the
     * list is null or empty. It has a student result with its cote button, and a group result
     * whose button is always hidden. A null competence list becomes an empty list before
     * streaming, so the stream never fails on null, and items keep the list order.
     */
    @Nonnull
    private static ResultatEtapeDetailsViewModel createResultatEtapeDetail(@Nonnull LocalizedStringSource localizedStringSource, @Nonnull AggregateResultatEtape aggregateResultatEtape, @Nonnull Function<String, Action> goToVideoClosureAction) {
        // Details start hidden whatever they contain, so the more button decides when they appear.
        return ResultatEtapeDetailsViewModelBase.builder()
                .isHidden(true)
                .resultatEtapeCompetenceViewModel(ResultatEtapeCompetenceViewModelBase.builder()
                        .title(ViewModelHelper.Label.label(localizedStringSource.get(LocalizedString.RESULTS_COMPETENCIES_TITLE)))
                        .isHidden(SCRATCHCollectionUtils.isNullOrEmpty(aggregateResultatEtape.competencesEvaluees()))
                        .items(Optional.ofNullable(aggregateResultatEtape.competencesEvaluees()).orElseGet(Collections::emptyList)
                                .stream()
                                .map(aggregateCompetenceEvaluee -> ResultatCompetenceItemViewModelBase.builder()
                                        .key(aggregateCompetenceEvaluee.key())
                                        .mark(ViewModelHelper.Label.hiddenIfEmptyLabel(ResultatItemUtils.buildMark(aggregateCompetenceEvaluee)))
                                        .isSuccessStyle(ResultatItemUtils.getSuccessStyle(aggregateCompetenceEvaluee.isSuccess()))
                                        .title(ViewModelHelper.Label.hiddenIfEmptyLabel(aggregateCompetenceEvaluee.description()))
                                        .coteButton(ResultatItemFactory.createCoteButton(aggregateCompetenceEvaluee, goToVideoClosureAction))
                                        .build())
                                .collect(Collectors.toList()))
                        .build())
                .childAverageResult(ResultatItemFactory.createResult(localizedStringSource.get(LocalizedString.RESULTS_STUDENT_RESULT_TITLE), ResultatItemUtils.buildMark(aggregateResultatEtape), null, true, ResultatItemFactory.createCoteButton(aggregateResultatEtape, goToVideoClosureAction)))
                .groupAverageResult(ResultatItemFactory.createResult(localizedStringSource.get(LocalizedString.RESULTS_GROUP_AVERAGE_RESULT_TITLE), ResultatItemUtils.buildGroupMark(aggregateResultatEtape), null, true, ViewModelHelper.Button.hiddenButton()))
                .build();
    }
}

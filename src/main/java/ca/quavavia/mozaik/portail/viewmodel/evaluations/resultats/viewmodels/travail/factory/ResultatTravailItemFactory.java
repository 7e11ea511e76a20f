/*
 * Builds the view model for one graded piece of work in a results list from an
 * AggregateResultatTravail. createResultatTravailItem sets title, description and key, adds a
 * visible result only when eleveResultat is not empty, and adds a badge when an unread indicator
 * matches the work id. It then builds a details panel that starts hidden and a more button that is
 * hidden only when every part of that panel is hidden. When the button is shown, its tap action
 * flips the details' hidden flag, so each tap toggles the panel.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.factory;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurTravail;
import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateResultatTravail;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.factory.ResultatItemFactory;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.utils.ResultatItemUtils;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailCompetenceViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailDetailsViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailDetailsViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailItemViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailItemViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;

import java.util.List;
import java.util.function.Function;

import javax.annotation.Nonnull;

/**
 * Static helpers only; the private constructor blocks instantiation.
 */
public class ResultatTravailItemFactory {

    private ResultatTravailItemFactory() {
    }

    /**
     * True when any indicator's idTrav equals the work's idTravail, compared as ints after
     * unboxing; an empty list gives false, so no badge is added.
     */
    private static boolean hasUnreadIndicator(@Nonnull AggregateResultatTravail aggregateResultatTravail,
                                              @Nonnull List<IndicateurTravail> unreadIndicators) {
        return unreadIndicators
                .stream()
                .anyMatch(indicator -> indicator.idTrav() == aggregateResultatTravail.idTravail().intValue());
    }

    /**
     * tapAction maps a string to an Action and is handed down unchanged to
     * ResultatItemFactory.createCoteButton for the student result in the details.
     */
    @Nonnull
    public static ResultatTravailItemViewModel createResultatTravailItem(@Nonnull LocalizedStringSource localizedStringSource,
                                                                         @Nonnull DateFormatterService dateFormatterService,
                                                                         @Nonnull AggregateResultatTravail aggregateResultatTravail,
                                                                         @Nonnull List<IndicateurTravail> unreadIndicators,
                                                                         @Nonnull Function<String, Action> tapAction) {
        final ResultatTravailItemViewModelBase.Builder resultatTravailViewModelBuilder = ResultatTravailItemViewModelBase.builder()
                .title(ViewModelHelper.Label.label(aggregateResultatTravail.descriptionTravail()))
                .description(ViewModelHelper.Label.label(ResultatItemUtils.formatDescription(localizedStringSource, dateFormatterService, aggregateResultatTravail)))
                .key(aggregateResultatTravail.key());

        // With an empty eleveResultat the item gets a hidden ResultatViewModel in place of a mark;
        // when shown, the result's own button is a hidden one.
        if (SCRATCHStringUtils.isNotEmpty(aggregateResultatTravail.eleveResultat())) {
            resultatTravailViewModelBuilder.result(ResultatItemFactory.createResult(localizedStringSource.get(LocalizedString.RESULTS_RESULT_TITLE),
                    ResultatItemUtils.buildMark(aggregateResultatTravail),
                    ResultatItemUtils.buildMarkDetailled(aggregateResultatTravail),
                    aggregateResultatTravail.isSuccess(),
                    ViewModelHelper.Button.hiddenButton()));
        } else {
            resultatTravailViewModelBuilder.result(ResultatViewModelBase.builder().isHidden(true).build());
        }

        // With no matching indicator the badge is never set.
        if (hasUnreadIndicator(aggregateResultatTravail, unreadIndicators)) {
            resultatTravailViewModelBuilder.badge(ViewModelHelper.Image.image(AppImageResource.ICON_BADGE));
        }
        // The details must exist before the more button, because the button's visibility is
        // derived from which parts of the details are hidden.
        final ResultatTravailDetailsViewModel resultatTravailDetailsViewModel = createResultatTravailDetail(localizedStringSource, aggregateResultatTravail, tapAction);
        final ResultatTravailItemViewModel model = resultatTravailViewModelBuilder.details(resultatTravailDetailsViewModel).more(buildMoreButtonViewModel(resultatTravailDetailsViewModel)).build();

        // The toggle is attached only to a visible button; a hidden one keeps whatever
        // hiddenButton gave it.
        if (!model.more().isHidden()) {
            // The lambda captures the built model and reads the current isHidden on each tap, so
            // starting from true the first tap shows the panel and the second hides it again. The
            // cast is needed because setIsHidden is called through the Base type.
            ViewModelHelper.Button.updateTapAction(model.more(), () -> ((ResultatTravailDetailsViewModelBase) model.details()).setIsHidden(!model.details().isHidden()));
        }

        return model;
    }

    /**
     * Builds the expandable panel: the student result with its cote button, the group average, and
     * either the evaluated competency or a hidden placeholder.
     */
    @Nonnull
    private static ResultatTravailDetailsViewModel createResultatTravailDetail(@Nonnull LocalizedStringSource localizedStringSource,
                                                                               @Nonnull AggregateResultatTravail aggregateResultatTravail,
                                                                               @Nonnull Function<String,
                                                                                       Action> tapAction) {

        // The panel starts hidden and is revealed by the more-button toggle.
        final ResultatTravailDetailsViewModelBase.Builder resultatTravailDetailsViewModelBuilder = ResultatTravailDetailsViewModelBase.builder()
                .isHidden(true)
                .childAverageResult(ResultatItemFactory.createResult(localizedStringSource.get(LocalizedString.RESULTS_STUDENT_RESULT_TITLE),
                                ResultatItemUtils.buildMark(aggregateResultatTravail),
                                ResultatItemUtils.buildMarkDetailled(aggregateResultatTravail),
                                ResultatItemUtils.getSuccessStyle(aggregateResultatTravail.isSuccess()),
                                ResultatItemFactory.createCoteButton(aggregateResultatTravail, tapAction)
                        )
                ).groupAverageResult(ResultatItemFactory.createResult(localizedStringSource.get(LocalizedString.RESULTS_GROUP_AVERAGE_RESULT_TITLE),
                                ResultatItemUtils.buildGroupMark(aggregateResultatTravail),
                                ResultatItemUtils.buildGroupMarkDetailled(aggregateResultatTravail),
                                true,
                                ViewModelHelper.Button.hiddenButton()
                        )
                );

        // With no competency description, a hidden competency view model is set instead of leaving
        // it null, because isDetailHidden calls isHidden on it.
        if (SCRATCHStringUtils.isNotEmpty(aggregateResultatTravail.descriptionCompetence())) {
            resultatTravailDetailsViewModelBuilder.resultatTravailCompetenceViewModel(ResultatTravailCompetenceViewModelBase
                    .builder()
                    .description(ViewModelHelper.Label.label(aggregateResultatTravail.descriptionCompetence()))
                    .title(ViewModelHelper.Label.label(localizedStringSource.get(LocalizedString.RESULTS_EVALUATED_COMPETENCY_TITLE)))
                    .icon(ViewModelHelper.Image.image(AppImageResource.ICON_EVALUATED_COMPETENCY))
                    .build()
            );
        } else {
            resultatTravailDetailsViewModelBuilder.resultatTravailCompetenceViewModel(ResultatTravailCompetenceViewModelBase
                    .builder()
                    .isHidden(true)
                    .build()
            );
        }

        return resultatTravailDetailsViewModelBuilder.build();

    }

    /**
     * Returns a hidden button when no part of the details would be visible, otherwise a button
     * with the down disclosure icon.
     */
    private static ButtonViewModel buildMoreButtonViewModel(@Nonnull ResultatTravailDetailsViewModel resultatTravailDetailsViewModel) {
        if (isDetailHidden(resultatTravailDetailsViewModel)) {
            return ViewModelHelper.Button.hiddenButton();
        }
        return ViewModelHelper.Button.button(AppImageResource.ICON_DISCLOSURE_INDICATOR_DOWN);
    }


    /**
     * Checks the three parts, not the details' own isHidden flag, which is always true at this
     * point. Example: an empty competency but a visible student result gives false, so the more
     * button is shown.
     */
    private static boolean isDetailHidden(@Nonnull ResultatTravailDetailsViewModel detail) {
        return detail.childAverageResult().isHidden() && detail.groupAverageResult().isHidden() && detail.resultatTravailCompetenceViewModel().isHidden();
    }
}

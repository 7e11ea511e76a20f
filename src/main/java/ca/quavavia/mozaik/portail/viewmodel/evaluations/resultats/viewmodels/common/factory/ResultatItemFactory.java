/*
 * Builds the result rows shown for evaluations. createCoteButton turns an evaluation's cote
 * description into an info button, or into a hidden one when there is no description. The two
 * createResult overloads fill a ResultatViewModelBase through its builder. The first overload
 * takes ready strings and a ButtonViewModel, such as the one createCoteButton returns. The second
 * works from a stage result and localized strings. Mark text and the success style come from
 * ResultatItemUtils, so formatting rules are kept there rather than here.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.factory;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateEvaluation;
import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateResultatEtape;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.utils.ResultatItemUtils;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;

import java.util.function.Function;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * ViewModel Factory pour les Résultats d'évaluation
 */
public class ResultatItemFactory {

    /**
     * Classe Utilitaire
     */
    private ResultatItemFactory() {
    }

    /**
     * Bouton de la cote d'une evaluation
     *
     * @param aggregateEvaluation L'evaluation correspondant à la ligne
     * @param tapActionCreator    Création de l'action associé au tap
     *
     * @return Bouton
     */
    public static ButtonViewModel createCoteButton(@Nonnull final AggregateEvaluation aggregateEvaluation, @Nonnull final Function<String, Action> tapActionCreator) {
        // The button is shown only when there is a description to display. Both null and "" take
        // the hidden branch, and in that case tapActionCreator is never called.
        if (!SCRATCHStringUtils.isNullOrEmpty(aggregateEvaluation.descriptionCote())) {
            final ButtonViewModel coteActionButton = ViewModelHelper.Button.button(AppImageResource.ICON_INFORMATION);
            // The description text itself is handed to tapActionCreator, so the action it returns
            // decides what a tap does with that text.
            final Action coteAction = tapActionCreator.apply(aggregateEvaluation.descriptionCote());
            ViewModelHelper.Button.updateTapAction(coteActionButton, coteAction);
            return coteActionButton;
        } else {
            return ViewModelHelper.Button.hiddenButton();
        }
    }

    //************************************************************
    //* Mapping d'un AggregateResult vers un ResultatItemViewModel
    //************************************************************
    @Nonnull
    public static ResultatViewModel createResult(@Nullable final String title,
                                                @Nullable final String mark,
                                                @Nullable final String detailedMark,
                                                @Nullable final Boolean isSuccess,
                                                @Nonnull final ButtonViewModel coteButton) {
        // The row is visible when at least one of mark or detailedMark has text. For example, mark
        // "85%" with detailedMark null still builds a visible row, and the null detailedMark goes
        // through hiddenIfEmptyLabel.
        if (SCRATCHStringUtils.isNotEmpty(mark) || SCRATCHStringUtils.isNotEmpty(detailedMark)) {
            // title becomes a plain label even when it is null, unlike mark and detailedMark. A
            // null isSuccess maps to the success style.
            return ResultatViewModelBase.builder()
                    .title(ViewModelHelper.Label.label(title))
                    .mark(ViewModelHelper.Label.hiddenIfEmptyLabel(mark))
                    .detailedMark(ViewModelHelper.Label.hiddenIfEmptyLabel(detailedMark))
                    .isSuccessStyle(ResultatItemUtils.getSuccessStyle(isSuccess))
                    .coteButton(coteButton)
                    .build();
        } else {
            // When neither mark has text, only isHidden is set here. The given title, isSuccess
            // and coteButton are dropped, and every other field is left to the builder.
            return ResultatViewModelBase.builder()
                    .isHidden(true)
                    .build();
        }
    }

    /**
     * Builds the stage-level result row. The title is always the localized result title, and the
     * branch depends on whether the student has a result text yet.
     */
    @Nonnull
    public static ResultatViewModel createResult(@Nonnull final LocalizedStringSource localizedStringSource,
                                                @Nonnull final AggregateResultatEtape resultatEtape) {
        final ResultatViewModelBase.Builder builder = ResultatViewModelBase.builder()
                .title(ViewModelHelper.Label.label(localizedStringSource.get(LocalizedString.RESULTS_RESULT_TITLE)));

        // eleveResultat is non-empty here, so buildMark cannot return null. It gives the formatted
        // percentage when one exists, so 72.46 becomes "72.5%", and otherwise the raw result text.
        if (SCRATCHStringUtils.isNotEmpty(resultatEtape.eleveResultat())) {
            return builder
                    .mark(ViewModelHelper.Label.label(ResultatItemUtils.buildMark(resultatEtape)))
                    .isSuccessStyle(ResultatItemUtils.getSuccessStyle(resultatEtape.isSuccess()))
                    .build();
        } else {
            // With no result yet, the mark shows the localized upcoming text. The success style is
            // forced to true instead of being read from isSuccess.
            return builder
                    .isSuccessStyle(true)
                    .mark(ViewModelHelper.Label.label(localizedStringSource.get(LocalizedString.RESULTS_RESULT_TERM_UPCOMING)))
                    .build();
        }
    }
}

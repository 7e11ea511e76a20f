/*
 * Turns evaluation model values into display strings and a success flag for result rows. Marks
 * prefer a percentage, formatted by one shared DecimalFormat, and fall back to the raw result
 * text. Detailed marks join a result and its maximum with "/". Descriptions combine dates
 * formatted by DateFormatterService with stage text from LocalizedStringSource. All members are
 * static, and instances are never meant to exist.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.utils;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateCompetenceEvaluee;
import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateResultatEvaluation;
import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateResultatTravail;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.util.StringUtil;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHStringUtils;

import java.text.DecimalFormat;
import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Méthode utilitaire des résultats
 */
public class ResultatItemUtils {
    /**
     * The pattern "0.#" keeps at most one decimal and drops a zero fraction: 87.0 gives "87" and
     * 72.46 gives "72.5". No symbols are passed, so the decimal separator follows the default
     * locale. This one instance is shared by every format call in the class.
     */
    private static final DecimalFormat decimalFormatter = new DecimalFormat("0.#");

    /**
     * Classe Utilitaire
     */
    private ResultatItemUtils() {
        // Throwing rather than leaving the body empty also blocks instantiation through
        // reflection.
        throw new IllegalStateException("Classe Utilitaire");
    }

    /**
     * Builds a work item's description as the date, then " • ", then the stage text. With no date,
     * only the stage text is returned. The stage text is descriptionEtape when it has text,
     * otherwise the localized title built from codeEtape.
     */
    @Nullable
    public static String formatDescription(@Nonnull final LocalizedStringSource localizedStringSource,
                                           @Nonnull final DateFormatterService dateFormatterService,
                                           @Nonnull final AggregateResultatTravail resultatTravail) {
        // date() is checked first so that the formatter is never called with null.
        final String formattedDate = resultatTravail.date() == null ? null : dateFormatterService.formatDayMonthDateText(resultatTravail.date());
        final String etapeDescription;
        if (SCRATCHStringUtils.isNotEmpty(resultatTravail.descriptionEtape())) {
            etapeDescription = resultatTravail.descriptionEtape();
        } else {
            etapeDescription = createEtapeDescription(localizedStringSource, resultatTravail.codeEtape());
        }
        return formattedDate == null ? etapeDescription : formattedDate + " • " + etapeDescription;
    }

    /**
     * L'information d'une étape
     *
     * @param localizedStringSource LocalizedStringSource
     * @param etapeCode             Code de l'étape
     *
     * @return L'information d'une étape
     */
    @Nonnull
    public static String createEtapeDescription(@Nonnull final LocalizedStringSource localizedStringSource, @Nonnull final String etapeCode) {
        // etapeCode is passed as the argument of the localized RESULTS_ETAPE_TITLE_INDEX string.
        return localizedStringSource.get(LocalizedString.RESULTS_ETAPE_TITLE_INDEX, etapeCode);
    }

    /**
     * Retourne le style à utiliser en fonction de la réussite.
     * On traite les cas où la réuissite est non initialisée comme une réussite
     *
     * @param isSuccess Indique si la note est une réussite.
     *
     * @return Le style à utiliser
     */
    public static boolean getSuccessStyle(@Nullable final Boolean isSuccess) {
        // Only an explicit FALSE gives false. Both null and TRUE give true.
        return !Boolean.FALSE.equals(isSuccess);
    }

    /**
     * Returns the localized stage period, with both dates formatted by formatDayMonthDateText. If
     * either date is missing it returns "", so callers get a non-null string in every case.
     */
    @Nonnull
    public static String formatEtapeDateDescription(@Nonnull final LocalizedStringSource localizedStringSource,
                                                    @Nonnull final DateFormatterService dateFormatterService,
                                                    @Nullable final Date etapeDateDebut,
                                                    @Nullable final Date etapeDateFin) {
        if (etapeDateDebut != null && etapeDateFin != null) {
            return localizedStringSource.get(LocalizedString.RESULTS_ETAPE_DATE_DESCRIPTION,
                    dateFormatterService.formatDayMonthDateText(etapeDateDebut),
                    dateFormatterService.formatDayMonthDateText(etapeDateFin));
        }

        return "";
    }

    //*********************************************************
    //* Construction du texte de représentation d'une note
    //*********************************************************

    /**
     * Construire la note détaillé d'un travail
     *
     * @param aggregateEvaluation Travail
     *
     * @return Note détaillé
     */
    @Nullable
    public static String buildMarkDetailled(@Nonnull final AggregateResultatEvaluation aggregateEvaluation) {
        // Both parts are required. A result with no maximum, or a maximum with no result, gives
        // null rather than a partial text.
        if (!SCRATCHStringUtils.isNullOrEmpty(aggregateEvaluation.eleveResultat()) && aggregateEvaluation.noteMaximale() != null) {
            return aggregateEvaluation.eleveResultat() + "/" + StringUtil.parseToString(aggregateEvaluation.noteMaximale());
        } else {
            return null;
        }
    }

    /**
     * Construire la note d'un travail
     *
     * @param aggregateEvaluation Travail
     *
     * @return Note
     */
    @Nullable
    public static String buildMark(@Nonnull final AggregateResultatEvaluation aggregateEvaluation) {
        // The percentage wins over the raw result when both exist. For example, elevePourcent
        // 72.46 with eleveResultat "18" gives "72.5%", not "18".
        if (aggregateEvaluation.elevePourcent() != null) {
            return decimalFormatter.format(aggregateEvaluation.elevePourcent()) + "%";
        } else if (SCRATCHStringUtils.isNotEmpty(aggregateEvaluation.eleveResultat())) {
            return aggregateEvaluation.eleveResultat();
        } else {
            return null;
        }
    }

    /**
     * Uses the same order as the evaluation overload, applied to a competence: percent first, then
     * the note text, otherwise null.
     */
    @Nullable
    public static String buildMark(@Nonnull final AggregateCompetenceEvaluee aggregateCompetenceEvaluee) {
        if (aggregateCompetenceEvaluee.percent() != null) {
            return decimalFormatter.format(aggregateCompetenceEvaluee.percent()) + "%";
        } else if (SCRATCHStringUtils.isNotEmpty(aggregateCompetenceEvaluee.note())) {
            return aggregateCompetenceEvaluee.note();
        } else {
            return null;
        }
    }

    /**
     * Construire la note de groupe détaillée d'une évaluation
     *
     * @param aggregateEvaluation Travail
     *
     * @return Note de groupe détaillé
     */
    @Nullable
    public static String buildGroupMarkDetailled(@Nonnull final AggregateResultatEvaluation aggregateEvaluation) {
        // The group result is numeric and goes through decimalFormatter, so a group result of 14.0
        // prints as "14" before the "/" and the maximum. Missing either value gives null.
        if (aggregateEvaluation.groupeResultat() != null && aggregateEvaluation.noteMaximale() != null) {
            return decimalFormatter.format(aggregateEvaluation.groupeResultat()) + "/" + StringUtil.parseToString(aggregateEvaluation.noteMaximale());
        } else {
            return null;
        }
    }

    /**
     * Construire la note de groupe d'une évaluation
     *
     * @param aggregateEvaluation Travail
     *
     * @return Note de groupe
     */
    @Nullable
    public static String buildGroupMark(@Nonnull final AggregateResultatEvaluation aggregateEvaluation) {
        // Percent comes first, as in buildMark. The fallback group result is rendered by
        // StringUtil.parseToString, the same call used for the maximum in the detailed marks, not
        // by decimalFormatter.
        if (aggregateEvaluation.groupePourcent() != null) {
            return decimalFormatter.format(aggregateEvaluation.groupePourcent()) + "%";
        } else if (aggregateEvaluation.groupeResultat() != null) {
            return StringUtil.parseToString(aggregateEvaluation.groupeResultat());
        } else {
            return null;
        }
    }
}

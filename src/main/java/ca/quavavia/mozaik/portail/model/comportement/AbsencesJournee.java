/*
 * Describes one day of absence: a date, a start and end time, an optional id and reason, details,
 * and the absences it groups. Three static factories build instances through AbsencesJourneeImpl's
 * builder, working from the current date, from a list of recorded absences, or from a single
 * absence notice. Text times are turned into dates with DateFormatterService.parseTime and
 * CalendarUtil.getAtTime. The first two factories use empty details, and the third copies the
 * notice's explanation.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.util.CalendarUtil;

import com.dralanor.scratch.core.date.SCRATCHDateProvider;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class AbsencesJournee implements Serializable {

    @Nullable
    public abstract Integer id();

    @Nonnull
    public abstract Date date();

    @Nonnull
    public abstract Date timeFrom();

    @Nonnull
    public abstract Date timeTo();

    @Nullable
    public abstract String reason();

    @Nonnull
    public abstract String details();

    @Nonnull
    public abstract List<Absence> absences();

    /**
     * Covers today from its start to its end with empty details; id, reason and absences are not
     * set here.
     */
    @Nonnull
    public static AbsencesJournee buildDefault(@Nonnull final SCRATCHDateProvider dateProvider) {
        final Date now = dateProvider.now();
        return AbsencesJourneeImpl.builder()
                .date(now)
                .timeFrom(CalendarUtil.getAtStartOfDay(now))
                .timeTo(CalendarUtil.getAtEndOfDay(now))
                .details("")
                .build();
    }

    /**
     * The list must not be empty, because get() on the first absence's date throws
     * NoSuchElementException. The span runs from the earliest start to the latest end, each placed
     * on its own absence's date; for example, periods starting at 8:00 and 10:00 and ending at
     * 9:00 and 11:00 give 8:00 to 11:00.
     */
    @Nonnull
    public static AbsencesJournee fromAbsences(@Nonnull final List<Absence> absences, @Nonnull final DateFormatterService dateFormatterService) {
        final Date date = absences.stream()
                .findFirst()
                .map(Absence::date)
                .get();
        final Date timeFrom = absences.stream()
                .map(absence -> CalendarUtil.getAtTime(absence.date(), dateFormatterService.parseTime(absence.heureDebutPeriode())))
                .min(Comparator.naturalOrder())
                .orElse(date);
        final Date timeTo = absences.stream()
                .map(absence -> CalendarUtil.getAtTime(absence.date(), dateFormatterService.parseTime(absence.heureFinPeriode())))
                .max(Comparator.naturalOrder())
                .orElse(date);
        return AbsencesJourneeImpl.builder()
                .date(date)
                .timeFrom(timeFrom)
                .timeTo(timeTo)
                .details("")
                .absences(absences)
                .build();
    }

    @Nonnull
    public static AbsencesJournee fromAvisAbsence(@Nonnull final AvisAbsence avisAbsence, @Nonnull final DateFormatterService dateFormatterService) {
        final Date timeFrom = Optional
                .ofNullable(avisAbsence.heureDebut())
                .map(time -> parseTime(avisAbsence.dateAbsence(), time, dateFormatterService))
                .orElse(CalendarUtil.getAtStartOfDay(avisAbsence.dateAbsence()));
        final Date timeTo = Optional
                .ofNullable(avisAbsence.heureFin())
                .map(time -> parseTime(avisAbsence.dateAbsence(), time, dateFormatterService))
                .orElse(CalendarUtil.getAtEndOfDay(avisAbsence.dateAbsence()));

        return AbsencesJourneeImpl.builder()
                .id(avisAbsence.idAbsence())
                .date(avisAbsence.dateAbsence())
                .timeFrom(timeFrom)
                .timeTo(timeTo)
                .reason(avisAbsence.motif())
                .details(avisAbsence.explication())
                .build();
    }

    /**
     * Puts the parsed time of day onto the given date through CalendarUtil.getAtTime.
     */
    @Nonnull
    private static Date parseTime(@Nonnull final Date date, @Nonnull final String time, @Nonnull final DateFormatterService dateFormatterService) {
        return CalendarUtil.getAtTime(date, dateFormatterService.parseTime(time));
    }
}

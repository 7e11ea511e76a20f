/*
 * Implements the date service by keeping one pre-built formatter per text pattern and sending each
 * format or parse call to the matching one, so a display form and its parser always use the same
 * pattern. The display locale is read once from the string source in the constructor, which also
 * chooses French or English patterns for the long, short-text and day-month forms; an existing
 * instance never sees a later locale change. Every public method locks the instance because the
 * formatters are shared fields. Elapsed-time text combines day checks from SCRATCHDateUtils with
 * localized strings from the same source.
 */
package ca.quavavia.mozaik.portail.service.date.impl;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.util.LocaleUtil;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.date.SCRATCHDateFormatter;
import com.dralanor.scratch.core.date.SCRATCHDateFormatterFactory;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.annotation.Nonnull;

public class DateFormatterServiceImpl implements DateFormatterService {
    /**
     * Quoted letters such as 'T', 'Z' and 'at' are literal text, so the UTC pattern writes a fixed
     * Z suffix; that suffix is only accurate because the constructor sets this formatter's zone to
     * UTC.
     */
    private static final String DATE_TIME_LOCAL_TEMPLATE = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String DATE_TIME_UTC_TEMPLATE = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String SHORT_DATE_TEMPLATE = "yyyy-MM-dd";
    private static final String DATETIME_TEMPLATE = "yyyy-MM-dd HH:mm";
    private static final String TIME_TEMPLATE = "HH:mm";
    private static final String TWELVE_HOURS_TIME_TEMPLATE = "h:mm a";
    private static final String DAY_OF_WEEK_TEXT_TEMPLATE = "EEEE";
    /**
     * The English long date-time ends with the same h:mm a form as the twelve-hour pattern, while
     * the French one ends with the HH:mm form of the plain time pattern.
     */
    private static final String LONG_DATE_ENGLISH_TEMPLATE = "EEEE, MMMM d, yyyy";
    private static final String LONG_DATE_TIME_ENGLISH_TEMPLATE = "EEEE, MMMM d, yyyy 'at' h:mm a";
    private static final String LONG_DATE_FRENCH_TEMPLATE = "EEEE d MMMM yyyy";
    private static final String LONG_DATE_TIME_FRENCH_TEMPLATE = "EEEE d MMMM yyyy 'à' HH:mm";
    private static final String SHORT_DAY_MONTH_DATE_TEXT_ENGLISH_TEMPLATE = "MMMM d";
    private static final String SHORT_TEXT_DATE_ENGLISH_TEMPLATE = "MMMM d yyyy";
    private static final String SHORT_TEXT_DATE_FRENCH_TEMPLATE = "d MMMM yyyy";
    private static final String SHORT_TEXT_DAY_MONTH_FRENCH_TEMPLATE = "d MMMM";

    /**
     * Each formatter below is created once in the constructor for a single pattern and is then
     * shared by every caller of this instance, for both formatting and parsing.
     */
    @Nonnull
    private final SCRATCHDateFormatter dateTimeFormatter;
    @Nonnull
    private final SCRATCHDateFormatter shortDateFormatter;
    @Nonnull
    private final SCRATCHDateFormatter dateTimeLocalDateFormatter;
    @Nonnull
    private final SCRATCHDateFormatter dateTimeUtcDateFormatter;
    @Nonnull
    private final SCRATCHDateFormatter timeFormatter;
    @Nonnull
    private final SCRATCHDateFormatter twelveHoursTimeFormatter;
    @Nonnull
    private final SCRATCHDateFormatter dayOfWeekTextFormatter;
    @Nonnull
    private final SCRATCHDateFormatter longDateFormatter;
    @Nonnull
    private final SCRATCHDateFormatter longDateTimeFormatter;
    @Nonnull
    private final SCRATCHDateFormatter shortTextDateFormatter;
    @Nonnull
    private final SCRATCHDateFormatter shortTextDayMonthFormatter;
    /**
     * Supplies the current locale at construction and, later, the localized words and templates
     * used by formatElapsedTime.
     */
    @Nonnull
    private final LocalizedStringSource stringSource;

    /**
     * The same factory and locale go to every formatter, so pattern choice depends only on the
     * locale resolved here.
     */
    public DateFormatterServiceImpl(@Nonnull final SCRATCHDateFormatterFactory dateFormatterFactory, @Nonnull final LocalizedStringSource stringSource) {
        final Locale locale = LocaleUtil.getLocale(stringSource.getCurrentLocale());
        this.dateTimeFormatter = dateFormatterFactory.createDateFormatter(DATETIME_TEMPLATE, locale);
        this.shortDateFormatter = dateFormatterFactory.createDateFormatter(SHORT_DATE_TEMPLATE, locale);
        this.dateTimeLocalDateFormatter = dateFormatterFactory.createDateFormatter(DATE_TIME_LOCAL_TEMPLATE, locale);
        this.dateTimeUtcDateFormatter = dateFormatterFactory.createDateFormatter(DATE_TIME_UTC_TEMPLATE, locale);
        // Only this formatter has its zone set explicitly; the others keep whatever zone the
        // factory gives them, which the interface describes as local time.
        this.dateTimeUtcDateFormatter.setTimezone(TimeZone.getTimeZone("UTC"));
        this.timeFormatter = dateFormatterFactory.createDateFormatter(TIME_TEMPLATE, locale);
        this.twelveHoursTimeFormatter = dateFormatterFactory.createDateFormatter(TWELVE_HOURS_TIME_TEMPLATE, locale);
        this.dayOfWeekTextFormatter = dateFormatterFactory.createDateFormatter(DAY_OF_WEEK_TEXT_TEMPLATE, locale);

        // Comparison is by reference, so the French patterns are used only when LocaleUtil returns
        // one of these two constants itself; every other result gets the English patterns.
        if (locale == Locale.CANADA_FRENCH || locale == Locale.FRENCH) {
            this.longDateFormatter = dateFormatterFactory.createDateFormatter(LONG_DATE_FRENCH_TEMPLATE, locale);
            this.longDateTimeFormatter = dateFormatterFactory.createDateFormatter(LONG_DATE_TIME_FRENCH_TEMPLATE, locale);
            this.shortTextDateFormatter = dateFormatterFactory.createDateFormatter(SHORT_TEXT_DATE_FRENCH_TEMPLATE, locale);
            this.shortTextDayMonthFormatter = dateFormatterFactory.createDateFormatter(SHORT_TEXT_DAY_MONTH_FRENCH_TEMPLATE, locale);
        } else {
            this.longDateFormatter = dateFormatterFactory.createDateFormatter(LONG_DATE_ENGLISH_TEMPLATE, locale);
            this.longDateTimeFormatter = dateFormatterFactory.createDateFormatter(LONG_DATE_TIME_ENGLISH_TEMPLATE, locale);
            this.shortTextDateFormatter = dateFormatterFactory.createDateFormatter(SHORT_TEXT_DATE_ENGLISH_TEMPLATE, locale);
            this.shortTextDayMonthFormatter = dateFormatterFactory.createDateFormatter(SHORT_DAY_MONTH_DATE_TEXT_ENGLISH_TEMPLATE, locale);
        }
        this.stringSource = stringSource;
    }


    @Override
    public synchronized String formatDateTime(@Nonnull final Date date) {
        return dateTimeFormatter.format(date);
    }

    @Override
    public synchronized String formatLongDate(@Nonnull final Date date) {
        return longDateFormatter.format(date);
    }

    @Override
    public synchronized String formatLongDateTime(@Nonnull final Date date) {
        return longDateTimeFormatter.format(date);
    }

    @Override
    public synchronized String formatShortDate(@Nonnull final Date date) {
        return shortDateFormatter.format(date);
    }

    @Override
    public synchronized String formatDateTimeLocal(@Nonnull final Date date) {
        return dateTimeLocalDateFormatter.format(date);
    }

    @Override
    public synchronized String formatDateTimeUtc(@Nonnull final Date date) {
        return dateTimeUtcDateFormatter.format(date);
    }

    @Override
    public synchronized String formatTime(@Nonnull final Date date) {
        return timeFormatter.format(date);
    }

    @Override
    public synchronized String formatTwelveHoursTime(@Nonnull Date date) {
        return twelveHoursTimeFormatter.format(date);
    }

    @Override
    public synchronized String formatShortDateText(@Nonnull final Date date) {
        return shortTextDateFormatter.format(date);
    }

    /**
     * Like the other methods this one is synchronized because it uses a shared
     * formatter.
     */
    @Override
    public synchronized String formatDayMonthDateText(@Nonnull Date date) {
        return shortTextDayMonthFormatter.format(date);
    }

    /**
     * Checks run in order: yesterday first, then the same day as now, and anything matched by
     * neither gets the short-text form, so a date from yesterday never reaches the
     * hours-or-minutes branch.
     */
    @Override
    public synchronized String formatElapsedTime(final Date now, final Date dateTime) {
        if (SCRATCHDateUtils.isYesterday(dateTime, now)) {
            return stringSource.get(LocalizedString.YESTERDAY);
        } else if (SCRATCHDateUtils.isSameDay(dateTime, now)) {
            return formatHoursOrMinutesAgoElapsedTime(dateTime, now);
        } else {
            // The short text date is passed as the argument of the NOTIFICATION_DATE string rather
            // than returned bare, so the localized template controls the surrounding words.
            return stringSource.get(LocalizedString.NOTIFICATION_DATE, shortTextDateFormatter.format(dateTime));
        }
    }

    @Override
    public synchronized String formatDayOfWeekText(@Nonnull final Date date) {
        return dayOfWeekTextFormatter.format(date);
    }

    /**
     * Each parse method uses the same formatter as the format method of the same name, so text
     * produced by formatDateTime parses back here; handling of text that does not match is left to
     * the formatter.
     */
    @Override
    public synchronized Date parseDateTime(@Nonnull final String string) {
        return dateTimeFormatter.parse(string);
    }

    @Override
    public synchronized Date parseLongDate(@Nonnull final String string) {
        return longDateFormatter.parse(string);
    }

    @Override
    public synchronized Date parseLongDateTime(final String string) {
        return longDateTimeFormatter.parse(string);
    }

    @Override
    public synchronized Date parseShortDate(@Nonnull final String string) {
        return shortDateFormatter.parse(string);
    }

    @Override
    public synchronized Date parseDateTimeLocal(@Nonnull final String string) {
        return dateTimeLocalDateFormatter.parse(string);
    }

    @Override
    public synchronized Date parseDateTimeUtc(@Nonnull final String string) {
        // The literal Z in the pattern is matched as plain text; the zone applied to the result
        // comes from the UTC setting made in the constructor.
        return dateTimeUtcDateFormatter.parse(string);
    }

    @Override
    public synchronized Date parseTime(@Nonnull final String string) {
        return timeFormatter.parse(string);
    }

    @Override
    public synchronized Date parseTwelveHoursTime(@Nonnull String string) {
        return twelveHoursTimeFormatter.parse(string);
    }

    /**
     * Called only from formatElapsedTime, which already holds the instance lock; Java monitors are
     * reentrant, so this synchronized adds no extra blocking.
     */
    private synchronized String formatHoursOrMinutesAgoElapsedTime(Date dateTime, Date now) {
        final long hours = SCRATCHDateUtils.hoursBetweenDates(dateTime, now);
        // Hours are checked first and minutes are computed only below one hour; if
        // hoursBetweenDates gives 3, the result uses ELAPSED_HOURS with 3 and any extra minutes
        // are not shown.
        if (hours < 1) {
            final long minutes = SCRATCHDateUtils.minutesBetweenDates(dateTime, now);
            // If hoursBetweenDates gives 0 and minutesBetweenDates gives 0, NOW is returned; with
            // 45 minutes the ELAPSED_MINUTES string is used with 45.
            if (minutes < 1) {
                return stringSource.get(LocalizedString.NOW);
            }

            // In both the minute and hour cases the count is passed as the string argument and
            // only the key changes: the singular key for exactly 1, the plural key otherwise.
            return minutes == 1
                    ? stringSource.get(LocalizedString.ELAPSED_MINUTE, minutes)
                    : stringSource.get(LocalizedString.ELAPSED_MINUTES, minutes);
        }

        return hours == 1
                ? stringSource.get(LocalizedString.ELAPSED_HOUR, hours)
                : stringSource.get(LocalizedString.ELAPSED_HOURS, hours);
    }
}

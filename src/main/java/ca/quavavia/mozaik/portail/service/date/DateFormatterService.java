package ca.quavavia.mozaik.portail.service.date;

import java.util.Date;

/**
 * Formatting and parsing contract for dates shown in the app and exchanged as text. Each format
 * method has a matching parse method using the same pattern, so a string produced by one should
 * read back through its partner.
 */
public interface DateFormatterService {
    /**
     * Date formatter to use to display a date and time value,
     * in local time, as YYYY-MM-DD hh:mm
     */
    String formatDateTime(Date date);

    /**
     * Date formatter to use to display a date, in local time, as YYYY-MM-DD
     */
    String formatShortDate(Date date);

    /**
     * Date formatter to use to display a date and time value,
     * in local time, as YYYY-MM-DDThh:mm:ss
     */
    String formatDateTimeLocal(Date date);

    /**
     * Date formatter to use to display a date and time value,
     * in UTC, as YYYY-MM-DDThh:mm:ssZ
     */
    String formatDateTimeUtc(Date date);

    /**
     * Date formatter to use to display a time value, as hh:mm
     */
    String formatTime(Date date);

    /**
     * Date formatter to use to display a time value, as hh:mm [AM/PM]
     */
    String formatTwelveHoursTime(Date date);

    /**
     * Date formatter to use to display a date, as a long date text
     */
    String formatLongDate(Date date);

    /**
     * Date formatter to use to display a date, as a long date and time text
     */
    String formatLongDateTime(Date date);

    /**
     * Date formatter to use to display a date, as a short date text
     */
    String formatShortDateText(Date date);

    /**
     * Date formatter to use to display dates, as a short date text
     * using only the day and month part of the text date format.
     * e.g MMMM d or d MMMM.
     */
    String formatDayMonthDateText(Date date);

    /**
     * Format a date where :
     * If date is yesterday show Yesterday.
     * If date is today show X hours ago or X minutes ago
     * according to elapsed time.
     * Else short date text format
     */
    String formatElapsedTime(Date now, Date dateTime);

    /**
     * Format a date using the day of week text format.
     */
    String formatDayOfWeekText(Date date);

    /**
     * Parse datetime (yyyy-mm-dd hh:mm).
     */
    Date parseDateTime(String string);

    /**
     * Parse date (yyyy-mm-dd).
     */
    Date parseShortDate(String string);

    /**
     * Parse long date.
     */
    Date parseLongDate(String string);

    /**
     * Parse long date and time.
     */
    Date parseLongDateTime(String string);

    /**
     * Parse local date and time (yyyy-mm-ddThh:mm:ss)
     */
    Date parseDateTimeLocal(String string);

    /**
     * Parse UTC date and time (yyyy-mm-ddThh:mm:ssZ)
     */
    Date parseDateTimeUtc(String string);

    /**
     * Parse time (hh:mm)
     */
    Date parseTime(String string);

    /**
     * Parse time (hh:mm [AM/PM])
     */
    Date parseTwelveHoursTime(String string);
}

package ca.quavavia.mozaik.portail.util;

import java.util.Calendar;
import java.util.Date;

import javax.annotation.Nonnull;

/**
 * Date arithmetic in the device's time zone.
 */
public final class CalendarUtil {
    private CalendarUtil() {
    }

    @Nonnull
    public static Calendar forDate(@Nonnull Date date) {
        // Uses the device's default time zone and locale, so the same Date can fall on a different
        // day on another device.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** The date at 00:00:00.000. */
    @Nonnull
    public static Date getAtStartOfDay(@Nonnull Date date) {
        return startOfDay(forDate(date)).getTime();
    }

    /** The date at 23:59:00.000, a whole minute as the absence form's times are. */
    @Nonnull
    public static Date getAtEndOfDay(@Nonnull Date date) {
        return endOfDay(forDate(date)).getTime();
    }

    /** The day of date at the hour, minute and second of time. */
    @Nonnull
    public static Date getAtTime(@Nonnull Date date, @Nonnull Date time) {
        final Calendar timeCalendar = forDate(time);
        // startOfDay zeroes the milliseconds, so the result carries none from either input.
        final Calendar calendar = startOfDay(forDate(date));
        calendar.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, timeCalendar.get(Calendar.SECOND));
        return calendar.getTime();
    }

    /**
     * Start of the first day of the week holding date, the week starting on firstDayOfWeek (a
     * Calendar day constant, e.g. Calendar.SUNDAY).
     */
    @Nonnull
    public static Date getDayAtBeginingOfWeek(@Nonnull Date date, int firstDayOfWeek) {
        return startOfDay(firstDayOfWeek(date, firstDayOfWeek)).getTime();
    }

    /** End of the last day of the week holding date, the week starting on firstDayOfWeek. */
    @Nonnull
    public static Date getDayAtEndOfWeek(@Nonnull Date date, int firstDayOfWeek) {
        final Calendar calendar = firstDayOfWeek(date, firstDayOfWeek);
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return endOfDay(calendar).getTime();
    }

    /** End of June 30 of the school year holding date (school years start on July 1). */
    @Nonnull
    public static Date getEndDateSchoolYear(@Nonnull Date date) {
        final Calendar calendar = forDate(date);
        // Calendar months are zero-based. July to December belong to the school year ending the
        // next June, so 2023-09-15 gives 2024-06-30 and 2024-03-01 gives 2024-06-30.
        final int year = calendar.get(Calendar.MONTH) >= Calendar.JULY ? calendar.get(Calendar.YEAR) + 1 : calendar.get(Calendar.YEAR);
        // set(year, month, day) keeps the time of day, and endOfDay then overwrites it.
        calendar.set(year, Calendar.JUNE, 30);
        return endOfDay(calendar).getTime();
    }

    @Nonnull
    private static Calendar firstDayOfWeek(@Nonnull Date date, int firstDayOfWeek) {
        final Calendar calendar = forDate(date);
        // The +7 keeps the dividend non-negative, because Java's % keeps the sign. A Sunday date
        // with Monday as first day gives (1 - 2 + 7) % 7 = 6 days back.
        final int offset = (calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        // Adding to DAY_OF_MONTH rolls across month and year boundaries.
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        return calendar;
    }

    @Nonnull
    private static Calendar startOfDay(@Nonnull Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    @Nonnull
    private static Calendar endOfDay(@Nonnull Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}

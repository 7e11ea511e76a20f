// Stand-in for the SCRATCH library's SCRATCHDateUtils (not obtainable): written from this project's callers.
package com.dralanor.scratch.core;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Calendar-day helpers work in the device's default time zone.
 */
public final class SCRATCHDateUtils {
    private SCRATCHDateUtils() {
    }

    public static boolean isSameDay(@Nonnull Date first, @Nonnull Date second) {
        Calendar a = calendar(first);
        Calendar b = calendar(second);
        return a.get(Calendar.ERA) == b.get(Calendar.ERA)
                && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * True when date falls on the calendar day before now.
     */
    public static boolean isYesterday(@Nonnull Date date, @Nonnull Date now) {
        return isSameDay(date, addDays(now, -1));
    }

    /**
     * Whole hours from start to end (negative when end is before start).
     */
    public static long hoursBetweenDates(@Nonnull Date start, @Nonnull Date end) {
        return TimeUnit.MILLISECONDS.toHours(end.getTime() - start.getTime());
    }

    public static long minutesBetweenDates(@Nonnull Date start, @Nonnull Date end) {
        return TimeUnit.MILLISECONDS.toMinutes(end.getTime() - start.getTime());
    }

    /**
     * Calendar days from start's day to end's day, e.g. Monday to Sunday of one week gives 6.
     */
    public static long daysBetweenDates(@Nonnull Date start, @Nonnull Date end) {
        Calendar from = calendar(midnight(start));
        Calendar to = calendar(midnight(end));
        long days = 0;
        if (from.before(to)) {
            while (from.before(to)) {
                from.add(Calendar.DAY_OF_MONTH, 1);
                days++;
            }
        } else {
            while (to.before(from)) {
                to.add(Calendar.DAY_OF_MONTH, 1);
                days--;
            }
        }
        return days;
    }

    /**
     * True when date is between start and end, both ends included, compared to the millisecond.
     */
    public static boolean isDateBetweenInclusive(@Nonnull Date date, @Nonnull Date start, @Nonnull Date end) {
        return !date.before(start) && !date.after(end);
    }

    @Nonnull
    public static Date addDays(@Nonnull Date date, int days) {
        Calendar c = calendar(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    public static int compareDateMs(@Nonnull Date first, @Nonnull Date second) {
        return Long.compare(first.getTime(), second.getTime());
    }

    /**
     * The start (00:00:00.000) of the date's day.
     */
    @Nonnull
    public static Date midnight(@Nonnull Date date) {
        Calendar c = calendar(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * True when date is before reference.
     */
    public static boolean isInThePast(@Nonnull Date reference, @Nonnull Date date) {
        return date.before(reference);
    }

    private static Calendar calendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }
}

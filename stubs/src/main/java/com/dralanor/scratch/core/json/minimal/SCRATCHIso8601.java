// Stand-in for the SCRATCH library's SCRATCHIso8601 (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.json.minimal;

import com.dralanor.scratch.core.json.SCRATCHJsonParserException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

/**
 * ISO 8601 texts: "2024-01-15", "2024-01-15T08:30", "2024-01-15T08:30:00.250Z",
 * "2024-01-15T08:30:00-05:00". Without a zone the time is local.
 */
public final class SCRATCHIso8601 {
    private static final Pattern ISO_8601 = Pattern.compile(
            "(\\d{4})-(\\d{2})-(\\d{2})(?:[T ](\\d{2}):(\\d{2})(?::(\\d{2})(?:[.,](\\d+))?)?)?\\s*(Z|[+-]\\d{2}(?::?\\d{2})?)?");

    private SCRATCHIso8601() {
    }

    /**
     * Throws NumberFormatException when the text is not ISO 8601.
     */
    public static Calendar toCalendar(String text) {
        Matcher m = ISO_8601.matcher(text == null ? "" : text.trim());
        if (!m.matches()) {
            throw new NumberFormatException("Not an ISO 8601 date: " + text);
        }
        String zone = m.group(8);
        Calendar calendar = zone == null ? new GregorianCalendar() : new GregorianCalendar(TimeZone.getTimeZone(zoneId(zone)));
        calendar.clear();
        calendar.setLenient(false);
        calendar.set(Calendar.YEAR, Integer.parseInt(m.group(1)));
        calendar.set(Calendar.MONTH, Integer.parseInt(m.group(2)) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(3)));
        if (m.group(4) != null) {
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(4)));
            calendar.set(Calendar.MINUTE, Integer.parseInt(m.group(5)));
        }
        if (m.group(6) != null) {
            calendar.set(Calendar.SECOND, Integer.parseInt(m.group(6)));
        }
        if (m.group(7) != null) {
            String fraction = (m.group(7) + "00").substring(0, 3);
            calendar.set(Calendar.MILLISECOND, Integer.parseInt(fraction));
        }
        try {
            calendar.getTimeInMillis();
        } catch (IllegalArgumentException e) {
            throw new NumberFormatException("Invalid ISO 8601 date: " + text);
        }
        calendar.setLenient(true);
        return calendar;
    }

    /**
     * Parses with a SimpleDateFormat pattern in the local time zone; a text that does not match
     * throws SCRATCHJsonParserException.
     */
    public static Calendar toCalendar(String text, String datePattern) {
        SimpleDateFormat format = new SimpleDateFormat(datePattern, Locale.US);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(text));
            return calendar;
        } catch (ParseException e) {
            throw new SCRATCHJsonParserException(e);
        }
    }

    /**
     * "yyyy-MM-dd'T'HH:mm:ss.SSS" plus the local offset ("Z" for UTC), e.g.
     * "2024-01-15T08:30:00.000-05:00"; null gives null.
     */
    @Nullable
    public static String toString(@Nullable Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String local = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(date);
        int offsetMinutes = (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 60000;
        if (offsetMinutes == 0) {
            return local + "Z";
        }
        int absolute = Math.abs(offsetMinutes);
        return String.format(Locale.US, "%s%c%02d:%02d", local, offsetMinutes < 0 ? '-' : '+', absolute / 60, absolute % 60);
    }

    private static String zoneId(String zone) {
        if ("Z".equals(zone)) {
            return "GMT";
        }
        String digits = zone.substring(1).replace(":", "");
        String hours = digits.substring(0, 2);
        String minutes = digits.length() > 2 ? digits.substring(2) : "00";
        return "GMT" + zone.charAt(0) + hours + ":" + minutes;
    }
}

// Stand-in for the SCRATCH library's SCRATCHDateFormatter (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats and parses with a SimpleDateFormat pattern, in the device time zone unless set
 * otherwise. Not thread-safe, like SimpleDateFormat.
 */
public class SCRATCHDateFormatter {
    private final SimpleDateFormat format;

    public SCRATCHDateFormatter(String pattern, Locale locale) {
        this.format = new SimpleDateFormat(pattern, locale);
    }

    public void setTimezone(TimeZone timeZone) {
        format.setTimeZone(timeZone);
    }

    public String format(Date date) {
        return format.format(date);
    }

    /**
     * Null when the text does not start with a date in this pattern.
     */
    public Date parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}

// Stand-in for the SCRATCH library's SCRATCHDateFormatterFactory (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.date;

import java.util.Locale;

public class SCRATCHDateFormatterFactory {
    public SCRATCHDateFormatter createDateFormatter(String pattern, Locale locale) {
        return new SCRATCHDateFormatter(pattern, locale);
    }
}

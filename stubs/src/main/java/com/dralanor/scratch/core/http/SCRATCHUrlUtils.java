// Stand-in for the SCRATCH library's SCRATCHUrlUtils (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.Map;

public final class SCRATCHUrlUtils {
    private SCRATCHUrlUtils() {
    }

    /**
     * Builds "a=1&b=2" with names and values percent-encoded; a collection value repeats its name,
     * with a "[]" suffix when arrayBrackets is true. Null values are sent as empty strings.
     */
    public static String getEscapedQueryString(Map<String, ?> parameters, boolean arrayBrackets) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, ?> entry : parameters.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Collection) {
                String name = arrayBrackets ? entry.getKey() + "[]" : entry.getKey();
                for (Object item : (Collection<?>) value) {
                    append(query, name, item);
                }
            } else {
                append(query, entry.getKey(), value);
            }
        }
        return query.toString();
    }

    private static void append(StringBuilder query, String name, Object value) {
        if (query.length() > 0) {
            query.append('&');
        }
        query.append(escape(name)).append('=').append(escape(value != null ? value.toString() : ""));
    }

    public static String escape(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}

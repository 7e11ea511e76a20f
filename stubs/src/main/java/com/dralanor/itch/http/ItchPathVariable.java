// Stand-in for the Itch library's ItchPathVariable (not obtainable): written from this project's callers.
package com.dralanor.itch.http;

import java.nio.charset.StandardCharsets;

/**
 * A named value put in place of "{name}" in a request path, encoded as its encoding says.
 */
public final class ItchPathVariable {
    public enum Encoding {
        /** Percent-encodes everything a path segment may not hold as is (RFC 3986), "/" included. */
        PATH_SEGMENT;

        public String encode(String value) {
            final StringBuilder out = new StringBuilder();
            for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
                final char c = (char) (b & 0xFF);
                if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                        || "-._~!$&'()*+,;=:@".indexOf(c) >= 0) {
                    out.append(c);
                } else {
                    out.append('%').append(Character.toUpperCase(Character.forDigit((c >> 4) & 0xF, 16)))
                            .append(Character.toUpperCase(Character.forDigit(c & 0xF, 16)));
                }
            }
            return out.toString();
        }
    }

    private final String name;
    private final Object value;
    private final Encoding encoding;

    public ItchPathVariable(String name, Object value, Encoding encoding) {
        this.name = name;
        this.value = value;
        this.encoding = encoding;
    }

    public String apply(String path) {
        return path.replace("{" + name + "}", encoding.encode(String.valueOf(value)));
    }
}

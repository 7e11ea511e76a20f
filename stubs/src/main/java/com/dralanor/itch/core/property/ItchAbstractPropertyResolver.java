// Stand-in for the Itch library's ItchAbstractPropertyResolver (not obtainable): written from this project's callers.
package com.dralanor.itch.core.property;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base of the resolvers: subclasses say which properties they know and their values; resolving
 * placeholders is done here.
 */
public abstract class ItchAbstractPropertyResolver implements ItchPropertyResolver {
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^{}]+)\\}");

    @Override
    public abstract boolean contains(String key);

    @Override
    public abstract <T> T get(String key);

    @Override
    public String resolve(String text) {
        if (text == null) {
            return null;
        }
        final Matcher matcher = PLACEHOLDER.matcher(text);
        final StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            final String key = matcher.group(1);
            final String replacement = contains(key) ? String.valueOf((Object) get(key)) : matcher.group();
            matcher.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}

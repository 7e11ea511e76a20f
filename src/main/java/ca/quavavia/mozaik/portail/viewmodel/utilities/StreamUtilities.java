/*
 * Wraps Predicate.negate so a negated predicate can be written inline.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities;

import java.util.function.Predicate;

public class StreamUtilities {
    public static <T> Predicate<T> not(Predicate<T> p) {
        return p.negate();
    }
}

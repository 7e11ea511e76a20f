/*
 * Declares analytics calls: logging a named event with string attributes, and recording a screen
 * view by category and name.
 */
package ca.quavavia.mozaik.portail.analytics;

import java.util.Map;

import javax.annotation.Nonnull;

public interface GoogleTracker {
    void trackEvent(@Nonnull String name,
                    @Nonnull Map<String, String> attributes);

    void trackScreenView(@Nonnull String screenCategory,
                         @Nonnull String screenName);
}

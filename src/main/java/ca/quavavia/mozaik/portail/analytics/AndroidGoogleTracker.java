package ca.quavavia.mozaik.portail.analytics;

import android.content.Context;

import com.dralanor.scratch.core.logging.AndroidLoggerService;
import com.dralanor.scratch.core.logging.SCRATCHLoggerService;
import com.dralanor.scratch.core.logging.SCRATCHLogLevel;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Stand-in for the Firebase Analytics tracker: Firebase Analytics is not on the class path, so
 * events and screen views are written to the app's log instead.
 */
public class AndroidGoogleTracker implements GoogleTracker {
    private static final String TAG = "AndroidGoogleTracker";

    /**
     * Every entry goes through this logger at INFO under TAG.
     */
    private final SCRATCHLoggerService logger = new AndroidLoggerService();

    /**
     * The context is neither used nor kept.
     */
    public AndroidGoogleTracker(@Nonnull Context context) {
    }

    @Override
    public void trackEvent(@Nonnull String name, @Nonnull Map<String, String> attributes) {
        // Attributes print through Map.toString, e.g. "event login {screen=home}".
        logger.log(SCRATCHLogLevel.INFO, TAG, "event " + name + " " + attributes);
    }

    @Override
    public void trackScreenView(@Nonnull String screenCategory, @Nonnull String screenName) {
        logger.log(SCRATCHLogLevel.INFO, TAG, "screen view " + screenCategory + " / " + screenName);
    }
}

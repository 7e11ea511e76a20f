// Stand-in for the SCRATCH library's platform configurator given to SCRATCHConfiguration.configure (not obtainable): written from this project's callers.
package com.dralanor.scratch;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.timer.SCRATCHTimer;

import javax.annotation.Nonnull;

/**
 * What a platform supplies to SCRATCH: JSON building and parsing, and timers.
 */
public interface SCRATCHConfigurator {
    @Nonnull
    SCRATCHJsonFactory jsonFactory();

    @Nonnull
    SCRATCHJsonParser createNewJsonParser();

    @Nonnull
    SCRATCHTimer.Factory timerFactory();
}

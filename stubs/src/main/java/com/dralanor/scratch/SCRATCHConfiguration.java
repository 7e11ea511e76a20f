// Stand-in for the SCRATCH library's SCRATCHConfiguration (not obtainable): written from this project's callers.
package com.dralanor.scratch;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.timer.SCRATCHTimer;

import javax.annotation.Nonnull;

/**
 * Process-wide access to the platform configurator; until configure is called the plain-JVM one
 * (minimal-json, JVM timers) is used.
 */
public final class SCRATCHConfiguration {
    private static volatile SCRATCHConfigurator configurator = new SCRATCHConfiguratorJVM();

    private SCRATCHConfiguration() {
    }

    public static void configure(@Nonnull SCRATCHConfigurator newConfigurator) {
        if (newConfigurator == null) {
            throw new NullPointerException("configurator");
        }
        configurator = newConfigurator;
    }

    @Nonnull
    public static SCRATCHJsonFactory jsonFactory() {
        return configurator.jsonFactory();
    }

    @Nonnull
    public static SCRATCHJsonParser createNewJsonParser() {
        return configurator.createNewJsonParser();
    }

    @Nonnull
    public static SCRATCHTimer.Factory timerFactory() {
        return configurator.timerFactory();
    }
}

// Stand-in for the SCRATCH library's plain-JVM configurator (not obtainable): written from this project's callers.
package com.dralanor.scratch;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.minimal.MinimalJsonFactory;
import com.dralanor.scratch.core.json.minimal.MinimalJsonParser;
import com.dralanor.scratch.core.timer.JVMScratchTimer;
import com.dralanor.scratch.core.timer.SCRATCHTimer;

import javax.annotation.Nonnull;

/**
 * JSON through minimal-json; timers from the given factory, by default JVMScratchTimer's.
 * Platform configurators may extend it.
 */
public class SCRATCHConfiguratorJVM implements SCRATCHConfigurator {
    private final SCRATCHJsonFactory jsonFactory = new MinimalJsonFactory();
    private final SCRATCHTimer.Factory timerFactory;

    public SCRATCHConfiguratorJVM() {
        this(new JVMScratchTimer.Factory());
    }

    public SCRATCHConfiguratorJVM(@Nonnull SCRATCHTimer.Factory timerFactory) {
        this.timerFactory = timerFactory;
    }

    @Nonnull
    @Override
    public SCRATCHJsonFactory jsonFactory() {
        return jsonFactory;
    }

    @Nonnull
    @Override
    public SCRATCHJsonParser createNewJsonParser() {
        return new MinimalJsonParser();
    }

    @Nonnull
    @Override
    public SCRATCHTimer.Factory timerFactory() {
        return timerFactory;
    }
}

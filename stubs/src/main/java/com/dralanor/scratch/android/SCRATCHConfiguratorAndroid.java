// Stand-in for the SCRATCH Android library's SCRATCHConfiguratorAndroid (not obtainable): written
// from this project's callers.
package com.dralanor.scratch.android;

import com.dralanor.scratch.SCRATCHConfiguratorJVM;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.dralanor.scratch.core.timer.JVMScratchTimer;

/**
 * The JVM configuration, with timers that call back on the Android main thread.
 */
public class SCRATCHConfiguratorAndroid extends SCRATCHConfiguratorJVM {
    public SCRATCHConfiguratorAndroid() {
        super(new JVMScratchTimer.Factory(UiThreadDispatchQueue.newInstance()));
    }
}

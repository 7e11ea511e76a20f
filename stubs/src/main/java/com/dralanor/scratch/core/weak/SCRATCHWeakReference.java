// Stand-in for the SCRATCH library's SCRATCHWeakReference (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.weak;

import java.lang.ref.WeakReference;

public class SCRATCHWeakReference<T> extends WeakReference<T> {
    public SCRATCHWeakReference(T referent) {
        super(referent);
    }
}

/*
 * Reads a weak reference that may be null, returning null for a missing reference and otherwise
 * whatever get() yields.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities;

import com.dralanor.scratch.core.weak.SCRATCHWeakReference;

import javax.annotation.Nullable;

public class SCRATCHWeakReferenceUtils {
    public static <T> T nullSafeGet(@Nullable SCRATCHWeakReference<T> scratchWeakReference) {
        if (scratchWeakReference == null) {
            return null;
        }

        return scratchWeakReference.get();
    }
}

/*
 * Marker type for the SCRATCH execution queue, adding no members.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities;

import com.dralanor.scratch.core.operation.SCRATCHExecutionQueue;

public interface UIQueue extends SCRATCHExecutionQueue {
}

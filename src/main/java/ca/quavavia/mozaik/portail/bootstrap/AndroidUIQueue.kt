/*
 * Adapts the UI thread dispatch queue to the app's UIQueue interface: each added task goes to a
 * UiThreadDispatchQueue from newInstance(), and the queue reports itself as serial.
 */
package ca.quavavia.mozaik.portail.bootstrap

import ca.quavavia.mozaik.portail.viewmodel.utilities.UIQueue

import com.dralanor.scratch.core.operation.SCRATCHQueueTask
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue

class AndroidUIQueue : UIQueue {
    override fun add(queueTask: SCRATCHQueueTask) {
        UiThreadDispatchQueue.newInstance().add(queueTask)
    }
    override val isSerial: Boolean = true
}

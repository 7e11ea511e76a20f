// Stand-in for the SCRATCH library's SCRATCHExecutionQueue (not obtainable): written from this project's callers.
// Kotlin, because AndroidUIQueue overrides isSerial as a Kotlin property; Java implementors write isSerial().
package com.dralanor.scratch.core.operation

/**
 * Runs the tasks added to it; serial when they run one at a time, in the order added.
 */
interface SCRATCHExecutionQueue {
    fun add(task: SCRATCHQueueTask)

    val isSerial: Boolean
}

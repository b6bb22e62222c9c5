/*
 * Acts as a flow collector that invokes each emitted lambda at once, in the collecting coroutine.
 */
package app.util3

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs every collected event.
 */
internal object EventCollector : FlowCollector<() -> Unit> {
    override suspend fun emit(value: () -> Unit) = handleEvent(value)

    private fun handleEvent(event: () -> Unit) = event()
}

/*
 * Turns an untyped upstream flow into a UiState flow by routing every collection through
 * ListEmitter.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListFlow(private val upstream: Flow<Any?>) : Flow<UiState> {
    override suspend fun collect(collector: FlowCollector<UiState>) {
        upstream.collect(ListEmitter(collector))
    }
}

/*
 * Turns a categories flow into UI states; it emits only successes and lets upstream exceptions
 * propagate to whoever collects it.
 */
package app.sync

import app.valvoria.model.ValvoriaCategories
import app.plan4.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps every upstream value in a success state.
class RefreshMappedFlow(
    private val upstream: Flow<ValvoriaCategories>
) : Flow<UiState> {
    /**
     * Cold: each call collects upstream afresh.
     */
    override suspend fun collect(collector: FlowCollector<UiState>) {
        upstream.collect { value ->
            collector.emit(UiState.Success(value.copy()))
        }
    }
}

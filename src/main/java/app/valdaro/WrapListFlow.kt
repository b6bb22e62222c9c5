/*
 * Cold flow that re-emits every upstream dropdown list as UiState.Success by collecting through
 * WrapListCollector.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrapListFlow(private val upstream: Flow<List<DropdownValdaroDataUiState>>) : Flow<UiState> {
    override suspend fun collect(collector: FlowCollector<UiState>) {
        upstream.collect(WrapListCollector(collector))
    }
}

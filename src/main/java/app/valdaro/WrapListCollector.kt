/*
 * Wraps each dropdown list in UiState.Success and emits it to the downstream collector.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector

class WrapListCollector(private val collector: FlowCollector<UiState>) : FlowCollector<List<DropdownValdaroDataUiState>> {
    override suspend fun emit(value: List<DropdownValdaroDataUiState>) {
        collector.emit(UiState.Success(value))
    }
}

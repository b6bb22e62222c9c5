/*
 * A cold flow that does nothing until collected. Each collect call wraps the collector in a new
 * FilterSortCollector, so the view model's modes are read as each list arrives.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterSortFlow(
    private val upstream: Flow<List<ValdaroDataUiState>>,
    private val viewModel: DalmelinViewModel
) : Flow<UiState.Success<*>> {
    override suspend fun collect(collector: FlowCollector<UiState.Success<*>>) {
        upstream.collect(FilterSortCollector(collector, viewModel))
    }
}

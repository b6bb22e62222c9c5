package app.sync

import app.sync.ValvoriaDataUiState as Plan

import app.plan4.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted plan list to a success state holding a [TelecomItemBatch].
 */
class MappingFlow(
    private val source: Flow<List<Plan>>,
    private val viewModel: PlanFilterViewModel
) : Flow<UiState> {

    /**
     * Cold flow: nothing is fetched until collected, and each collection re-collects the source
     * and maps every emitted list again.
     */
    override suspend fun collect(collector: FlowCollector<UiState>) {
        source.collect(ListMapper(collector, viewModel)
        )
    }
}

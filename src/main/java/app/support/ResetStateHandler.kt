/*
 * Start block shaped for Flow.onStart: it sets the telecom state to Idle before the fetch, which
 * clears any earlier result or failure.
 */
package app.support

import app.plan4.UiState
import dalmelin.DalmelinModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ResetStateHandler(
    private val viewModel: MidaNoDetailViewModel
) : suspend (FlowCollector<DalmelinModel>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DalmelinModel>) {
        viewModel.mutableTelecomState.update { UiState.Idle }
    }
}

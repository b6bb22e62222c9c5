/*
 * Start block shaped for Flow.onStart: it resets the changes state to Idle before any fetch, which
 * clears a previous result or failure.
 */
package app.support

import midano.MidaNoDetailDalmelinChanges
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class IdleStateHandler(
    private val viewModel: MidaNoDetailViewModel
) : suspend (FlowCollector<MidaNoDetailDalmelinChanges>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MidaNoDetailDalmelinChanges>) {
        viewModel.mutableDalmelinChangesState.update { UiState.Idle }
    }
}

/*
 * Sets subsidyStateFlow to Idle whenever invoked, ignoring the previous value, and emits nothing
 * to the collector.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SetIdleStateLambda(private val viewModel: DalmelinViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        // Collect 시작 시 상태를 Idle로 변경
        viewModel.subsidyStateFlow.update { UiState.Idle }
    }
}

/*
 * Sets subsidyStateFlow to Idle regardless of its prior value; the collector is ignored and
 * nothing is emitted.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SetIdleStateLambdaB(private val viewModel: DalmelinViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.subsidyStateFlow.update { UiState.Idle }
    }
}

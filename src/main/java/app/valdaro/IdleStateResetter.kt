/*
 * Sets the compare state back to Idle whenever it is invoked, ignoring the collector it receives.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class IdleStateResetter(private val viewModel: DalmelinViewModel) :
    suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.compareStateFlow.update { UiState.Idle }
    }
}

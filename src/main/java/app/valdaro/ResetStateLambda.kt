/*
 * Updates packageStateFlow to a copy of the current state that keeps its list and passes true as
 * the second copy argument; the collector is unused.
 */
package app.valdaro

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ResetStateLambda(private val viewModel: DalmelinViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        val state = viewModel.packageStateFlow
        state.update { current -> current.copy(current.list, true) } // 로딩 상태
    }
}

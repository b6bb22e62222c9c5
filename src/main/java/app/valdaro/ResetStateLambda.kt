package app.valdaro

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Sets only isLoading to true and keeps the list already in state until new data arrives.
 */
internal class ResetStateLambda(private val viewModel: DalmelinViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val state = viewModel.packageStateValue
        state.update { current -> current.copy(isLoading = true) } // 로딩 상태
    }
}

package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SetLoadingState(
    private val dalmelin: DalmelinViewModel,
) : suspend (FlowCollector<*>) -> Unit {
    /**
     * Shaped as an onStart action that emits nothing and only resets textStateValue.
     */
    override suspend fun invoke(collector: FlowCollector<*>) {
        // 현재 상태가 Success 이든 Failure 이든 일단 Loading 으로 초기화
        dalmelin.textStateFlow.update { UiState.Loading }
    }
}

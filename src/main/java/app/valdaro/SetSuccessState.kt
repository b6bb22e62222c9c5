/*
 * Terminal collector that writes each emitted UiState.Success into textStateFlow, replacing any
 * Loading or Failure state.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SetSuccessState(
    private val dalmelin: DalmelinViewModel,
) : FlowCollector<UiState.Success<*>> {
    override suspend fun emit(value: UiState.Success<*>) {
        // 로딩 완료 → Success 상태로 전환
        dalmelin.textStateFlow.update { value }
    }
}

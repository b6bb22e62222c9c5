/*
 * Collector that copies each emitted ItemLink's list into packageStateFlow with false as the
 * second copy argument, overwriting the previous list.
 */
package app.valdaro

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import dalmelin.ItemLink

internal class StateUpdateCollector(private val viewModel: DalmelinViewModel) : FlowCollector<ItemLink> {
    override suspend fun emit(value: ItemLink) {
        val state = viewModel.packageStateFlow
        val data = value
        state.update { current -> current.copy(data.list, false) } // 완료 상태
    }
}

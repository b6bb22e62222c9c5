/*
 * Cold flow that converts each upstream item list into dropdown UI states by collecting upstream
 * through ItemListMapper.
 */
package app.valdaro

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import dalmelin.TelecomValdaroList as DalmelinItemList

class ItemsFlow(private val upstream: Flow<DalmelinItemList>) : Flow<List<DropdownValdaroDataUiState>> {
    override suspend fun collect(collector: FlowCollector<List<DropdownValdaroDataUiState>>) {
        upstream.collect(ItemListMapper(collector)) // 변환 로직
    }
}

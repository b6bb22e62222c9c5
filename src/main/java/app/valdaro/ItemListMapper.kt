/*
 * Adapter collector that turns each incoming item list into dropdown UI states, one per element
 * built from its valdaroName, then forwards the list downstream.
 */
package app.valdaro

import kotlinx.coroutines.flow.FlowCollector
import dalmelin.TelecomValdaroList as DalmelinItemList

class ItemListMapper(private val collector: FlowCollector<List<DropdownValdaroDataUiState>>) : FlowCollector<DalmelinItemList> {
    override suspend fun emit(value: DalmelinItemList) {
        val list = value.list
        val items = mutableListOf<DropdownValdaroDataUiState>()
        // Element order is kept, and an empty input still forwards an empty list.
        list.forEach { raw -> items.add(DropdownValdaroDataUiState(raw.valdaroName)) }
        collector.emit(items)
    }
}

/*
 * Adapter collector that maps every ValdaroList it receives to dropdown UI states built from
 * valdaroName and emits the resulting list downstream.
 */
package app.valdaro

import kotlinx.coroutines.flow.FlowCollector
import dalmelin.ValdaroList as DalmelinRecordList

class ItemListMapperB(private val collector: FlowCollector<List<DropdownValdaroDataUiState>>) : FlowCollector<DalmelinRecordList> {
    override suspend fun emit(value: DalmelinRecordList) {
        val list = value.list
        val items = mutableListOf<DropdownValdaroDataUiState>()
        // Output keeps input order, and an empty input yields an empty emitted list.
        list.forEach { item -> items.add(DropdownValdaroDataUiState(item.valdaroName)) }
        collector.emit(items)
    }
}

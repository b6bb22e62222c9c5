/*
 * Wraps a DalmelinRecordList flow so that each collection feeds upstream values to ItemListMapperB
 * along with the downstream collector.
 */
package app.valdaro

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import dalmelin.ValdaroList as DalmelinRecordList

internal class FlowTap(private val upstream: Flow<DalmelinRecordList>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ItemListMapperB(collector))
    }
}

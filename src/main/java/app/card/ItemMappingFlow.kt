/*
 * Wraps an upstream flow so that each value it emits goes through ItemSuccessCollector before
 * reaching the downstream collector.
 */
package app.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemMappingFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ItemSuccessCollector(collector))
    }
}

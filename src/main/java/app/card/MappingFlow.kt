/*
 * Wraps an upstream flow so that each value it emits goes through SuccessMappingCollector before
 * reaching the downstream collector.
 */
package app.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SuccessMappingCollector(collector))
    }
}

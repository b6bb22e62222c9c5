/*
 * Wraps an upstream flow so that each emitted list goes through KeyResolvingCollector. That
 * collector resolves every image path with the given Context before emitting a success.
 */
package app.card

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyResolvingFlow(
    private val upstream: Flow<Any?>,
    private val context: Context
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(KeyResolvingCollector(collector,context))
    }
}

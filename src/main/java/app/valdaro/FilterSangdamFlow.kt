/*
 * Wraps an upstream flow so that each collection passes its values through FilterSangdamEmitter
 * before they reach the caller.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterSangdamFlow(private val upstream: Flow<Any?>,private val dalmelin: DalmelinViewModel) : Flow<UiState.Success<*>> {
    override suspend fun collect(collector: FlowCollector<UiState.Success<*>>) {
        upstream.collect(FilterSangdamEmitter(collector,dalmelin))
    }
}

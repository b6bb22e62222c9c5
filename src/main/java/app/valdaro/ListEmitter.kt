/*
 * Casts each value to a list and emits it downstream as UiState.Success; a non-list value throws
 * ClassCastException.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class ListEmitter(private val downstream: FlowCollector<UiState>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val data = value as List<*>
        downstream.emit(UiState.Success(data))
    }
}

/*
 * Passes each emitted Boolean straight to the callback supplied at construction.
 */
package app.recorder

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshPageCollector(private val onResult: (Boolean) -> Unit) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onResult.invoke(value)
    }
}

/*
 * Catch handler that ignores the throwable, always reports true to the callback and emits nothing
 * downstream.
 */
package app.recorder

import kotlinx.coroutines.flow.FlowCollector

internal class LoadPageErrorHandler(private val onResult: (Boolean) -> Unit) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        onResult.invoke(true)
    }
}

/*
 * Prints the caught error's stack trace and emits nothing, so the collector receives no value.
 */
package app.valdaro

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorLogLambda : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        error.printStackTrace()
    }
}

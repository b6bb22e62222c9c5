/*
 * Prints the failure's stack trace and, unlike ErrorStateSetter, leaves all state unchanged.
 */
package app.valdaro

import kotlinx.coroutines.flow.FlowCollector

internal class RequestErrorLogger : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        cause.printStackTrace()
    }
}

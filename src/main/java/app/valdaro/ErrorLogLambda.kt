package app.valdaro

import kotlinx.coroutines.flow.FlowCollector

/**
 * Only prints the error; nothing is emitted, so the flow completes without a value.
 */
internal class ErrorLogLambda : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        error.printStackTrace()
    }
}

/*
 * Prints a flow error's stack trace; nothing is emitted to the collector and the error is not
 * rethrown.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorLogHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>, it: Throwable) {
        it.printStackTrace()
    }
}

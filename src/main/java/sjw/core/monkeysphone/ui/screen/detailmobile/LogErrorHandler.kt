/*
 * Handles a flow error only by printing its stack trace, so the collector receives nothing and the
 * error is swallowed.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import kotlinx.coroutines.flow.FlowCollector

internal class LogErrorHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>, it: Throwable) {
        it.printStackTrace()
    }
}

/*
 * Reports a failed content-detail load by sending an error effect carrying the cause, then a
 * dismiss-progress effect, on the view model's event channel.
 */
package app.fragment

import app.guide.model2.RalteRoContentList
import app.ui.contract2.UiEffect
import kotlinx.coroutines.flow.FlowCollector

internal class PmcErrorHandler(
    private val vm: GuideViewModel
) : suspend (FlowCollector<RalteRoContentList>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RalteRoContentList>, cause: Throwable) {
        vm.eventChannel.send(UiEffect.Error(cause))
        vm.eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)
    }
}

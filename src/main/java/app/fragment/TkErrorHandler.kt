/*
 * Reports a failed category-list load by sending an error effect with the cause, then a
 * dismiss-progress effect, on the view model's event channel.
 */
package app.fragment

import app.guide.model2.RalteRoCategoryList
import app.ui.contract2.UiEffect
import kotlinx.coroutines.flow.FlowCollector

internal class TkErrorHandler(
    private val vm: GuideViewModel
) : suspend (FlowCollector<RalteRoCategoryList>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RalteRoCategoryList>, cause: Throwable) {
        vm.eventChannel.send(UiEffect.Error(cause))
        vm.eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)
    }
}

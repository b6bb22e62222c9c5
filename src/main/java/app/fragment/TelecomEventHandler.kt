/*
 * Routes one screen event to the view model. Category taps show progress and reload content data,
 * and content taps update the selection and the open state. Every other event becomes a one-shot
 * UI effect on the event channel.
 */
package app.fragment

import app.carrier.Carrier
import app.ui.contract2.ScreenEvent
import app.ui.contract2.UiEffect
import kotlinx.coroutines.CoroutineScope

internal class TelecomEventHandler(
    private val event: ScreenEvent,
    private val vm: GuideViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (event) {
            is ScreenEvent.OnCategoryItem -> {
                vm.eventChannel.send(UiEffect.ShowProgressBar.INSTANCE)
                vm.handleCategorySelection(event.categoryIdx)
                // The carrier code is rebuilt from the current state's telecom and subTelecom, and
                // the tapped category index is passed as the third argument.
                vm.fetchPmcData(
                    Carrier.carrierCode(vm.state.value.telecom, vm.state.value.subTelecom),
                    vm.state.value.pageType,
                    event.categoryIdx
                )
            }
            is ScreenEvent.OnContentItem -> {
                vm.handleContentSelection(event.contentIdx)
                vm.handleContentOpen(event.contentIdx)
                // The library-open handler runs only when categories exist and one is marked
                // selected; otherwise this branch does nothing more.
                vm.state.value.categories?.items
                    ?.firstOrNull { it.isSelected }
                    ?.categoryIdx
                    ?.let { vm.handleLibraryOpen(it) }
            }
            is ScreenEvent.OnClose -> vm.eventChannel.send(UiEffect.Close.INSTANCE)
            is ScreenEvent.OnPrint -> vm.eventChannel.send(UiEffect.Print.INSTANCE)
            is ScreenEvent.OnContentImage -> {
                vm.eventChannel.send(UiEffect.ShowContentZoomDialog(event.contentTitle, event.contentImg))
            }
            is ScreenEvent.OnContentImageLoading -> vm.eventChannel.send(UiEffect.ShowProgressBar.INSTANCE)
            is ScreenEvent.OnContentImageLoaded -> vm.eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)
        }
    }
}

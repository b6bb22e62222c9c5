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
                // The progress bar is shown here and dismissed by the error handlers or by the
                // image-loaded event.
                vm.uiEffects.send(UiEffect.ShowProgressBar)
                vm.invokeLogLibraryClick(event.categoryIdx)
                // The telecom index is derived from the current telecom and subTelecom state at
                // click time.
                vm.onContents(
                    Carrier.getTelecomIdx(vm.state.value.telecom, vm.state.value.subTelecom),
                    vm.state.value.pageType,
                    event.categoryIdx
                )
            }
            is ScreenEvent.OnContentItem -> {
                vm.invokeLogContentClick(event.contentIdx)
                vm.upload(event.contentIdx)
                // The library open runs only when a category is marked selected; otherwise nothing
                // follows the upload.
                vm.state.value.categories?.categories
                    ?.firstOrNull { it.isSelected }
                    ?.categoryIdx
                    ?.let { vm.invokeHandleLibraryOpen(it) }
            }
            is ScreenEvent.OnClose -> vm.uiEffects.send(UiEffect.Close)
            is ScreenEvent.OnPrint -> vm.uiEffects.send(UiEffect.Print)
            is ScreenEvent.OnContentImage -> {
                vm.uiEffects.send(UiEffect.ShowContentZoomDialog(event.contentTitle, event.contentImg))
            }
            is ScreenEvent.OnContentImageLoading -> vm.uiEffects.send(UiEffect.ShowProgressBar)
            is ScreenEvent.OnContentImageLoaded -> vm.uiEffects.send(UiEffect.DismissProgressBar)
        }
    }
}

/*
 * Keeps banner data for a screen in a state flow and reports failures and detail results as
 * events. startCollecting fetches all banners once and copies six banner fields into the state,
 * and updateTitle fetches one entry by path and sends its fields as a detail event. Repository
 * exceptions are caught and sent on eventChannel, so they do not reach the caller.
 */
package app.telecom.choice

import androidx.lifecycle.viewModelScope
import banner.BannerRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.viewmodel.BaseViewModel

class BannerViewModel(
    private val bannerRepository: BannerRepository,
) : BaseViewModel() {

    private val state = MutableStateFlow(BannerState())

    /**
     * Upstream sharing stops 5 seconds after the last subscriber leaves, and new subscribers first
     * see the current state value.
     */
    val stateFlow: StateFlow<BannerState> = state.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        state.value
    )
    fun startCollecting(): Job = viewModelScope.launch {
        // The flow emits a single fetchAll result, and catch only covers that fetch, not the
        // collect block below.
        flow { emit(bannerRepository.fetchAll()) }
            .catch { cause -> eventChannel.send(
                BannerEvent.BannerNoInfoError(cause)
            ) }
            .collect { homeInfo ->
                state.update { current ->
                    current.copy(
                        homeInfo.mainBanner,
                        homeInfo.subBanner,
                        homeInfo.eventBanner,
                        homeInfo.noticeBanner,
                        homeInfo.popupBanner,
                        homeInfo.bottomBanner,
                    )
                }
            }
    }

    fun updateTitle(title: String): Job =
        viewModelScope.launch {
            // Each call launches its own fetch, and the returned Job lets the caller cancel it.
            flow { emit(bannerRepository.fetchByPath(title)) }
                .catch { cause -> eventChannel.send(BannerEvent.ImageError(cause)) }
                .collect { result ->
                    eventChannel.send(BannerEvent.ShowBannerDetail(result.title, result.imageUrl, result.linkUrl, result.description))
                }
        }
}

/*
 * Error handler shaped like a flow catch block for BannerMobileImage values. It prints the stack
 * trace, sends a Banner event with a fixed message through the view model's events, and emits
 * nothing.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import app.notice.Banner
import kotlinx.coroutines.flow.FlowCollector
import app.banner2.BannerMobileImage as CheckValues

internal class FetchErrorHandler(
    private val viewModel: DetailMobileViewModel,
) : suspend (FlowCollector<CheckValues>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CheckValues>, error: Throwable) {
        error.printStackTrace()
        viewModel.events.send(Banner("배너 정보를 불러올 수 없습니다."))
    }
}

/*
 * Catch-style handler for a BannerTelecomChoiceImage flow. It prints the stack trace, sends a
 * Toast2 event with a fixed message through the view model's events, and emits nothing.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import app.notice.Toast2
import kotlinx.coroutines.flow.FlowCollector
import app.banner2.BannerTelecomChoiceImage as FormValues

internal class LoadErrorHandler(
    private val viewModel: DetailMobileViewModel,
) : suspend (FlowCollector<FormValues>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FormValues>, error: Throwable) {
        error.printStackTrace()
        viewModel.events.send(Toast2("배너 정보를 불러올 수 없습니다."))
    }
}

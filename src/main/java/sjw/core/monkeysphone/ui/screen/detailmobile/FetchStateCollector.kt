/*
 * For each BannerMobileImage it receives, asks the banner repository for a status using true and
 * the banner's title. It then updates checkState with that result, the title and the image, passed
 * in that order.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.banner2.BannerMobileImage as CheckValues

internal class FetchStateCollector(
    private val viewModel: DetailMobileViewModel,
) : FlowCollector<CheckValues> {
    override suspend fun emit(values: CheckValues) {
        val newRate = viewModel.bannerRepository.checkStatus(true, values.title)
        viewModel.checkState.update {
            it.copy(
                newRate,
                values.title,
                values.image,
            )
        }
    }
}

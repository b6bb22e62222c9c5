/*
 * Flow body that fetches one banner by the stored path query from the banner repository. It emits
 * the banner cast to BannerMobileImage, once for each collection.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import kotlinx.coroutines.flow.FlowCollector
import app.banner2.BannerMobileImage as CheckValues

internal class FetchPageEmitter(
    private val viewModel: DetailMobileViewModel,
    private val query: String,
) : suspend (FlowCollector<CheckValues>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CheckValues>) {
        collector.emit(viewModel.bannerRepository.fetchByPath(query) as CheckValues)
    }
}

/*
 * Flow body that fetches from the banner repository through fetchWithQuery with the stored query.
 * It emits the result cast to BannerTelecomChoiceImage, once for each collection.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import kotlinx.coroutines.flow.FlowCollector
import app.banner2.BannerTelecomChoiceImage as FormValues

internal class LoadPageEmitter(
    private val viewModel: DetailMobileViewModel,
    private val query: String,
) : suspend (FlowCollector<FormValues>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FormValues>) {
        collector.emit(viewModel.bannerRepository.fetchWithQuery(query) as FormValues)
    }
}

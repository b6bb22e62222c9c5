package sjw.core.monkeysphone.ui.screen.detailmobile

import api.InquiryAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class FetchAndEmit(
    private val viewModel: DetailMobileViewModel,
    private val map: HashMap<String, Any?>,
    private val inquiry: InquiryAdapter,
) : suspend (FlowCollector<Any>) -> Unit {
    /**
     * Emits exactly one value, the postOrder result for this map and inquiry, then the flow
     * completes.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any>) {
        collector.emit(viewModel.renewalValvoriaRepository.postOrder(map, inquiry))
    }
}

/*
 * Emits a single item: the result of posting the map and inquiry through the view model's
 * repository.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import app.api3.EndpointConfig as InquiryAdapter
import kotlinx.coroutines.flow.FlowCollector
import app.valvoria.model.ValvoriaDetailDatas

internal class FetchAndEmit(
    private val viewModel: DetailMobileViewModel,
    private val map: HashMap<String, String>,
    private val inquiry: InquiryAdapter,
) : suspend (FlowCollector<ValvoriaDetailDatas>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ValvoriaDetailDatas>) {
        // If postOrder returns another type, the cast throws and fails the flow.
        collector.emit(viewModel.renewalValvoriaRepository.postOrder(map, inquiry) as ValvoriaDetailDatas)
    }
}

/*
 * Emits a single item, fetched from the view model's repository for the code and a carrier code
 * built from both carriers.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import app.carrier.Carrier
import kotlinx.coroutines.flow.FlowCollector
import app.standard.model.StandardHalbuYakjungData

internal class FetchTelecomAndEmit(
    private val viewModel: DetailMobileViewModel,
    private val code: String,
    private val carrier: Carrier,
    private val telecomCarrier: Carrier?,
) : suspend (FlowCollector<StandardHalbuYakjungData>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<StandardHalbuYakjungData>) {
        // The second carrier may be null and goes to Carrier.carrierCode as is; a result of
        // another type makes the cast throw and fails the flow.
        collector.emit(
            viewModel.standardHalbuYakjungRepository.renderItem(
                code,
                Carrier.carrierCode(carrier, telecomCarrier),
            ) as StandardHalbuYakjungData
        )
    }
}

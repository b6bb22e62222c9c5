/*
 * Flow body that builds price-change query parameters from the view model's date, index and
 * carrier, fetches once and emits the result.
 */
package app.support

import app.carrier.Carrier
import midano.MidaNoDetailDalmelinChanges
import price.display.formatDate
import kotlinx.coroutines.flow.FlowCollector

class ParamsFetchCollector(
    private val viewModel: MidaNoDetailViewModel,
    private val isDalmelin: Boolean
) : suspend (FlowCollector<MidaNoDetailDalmelinChanges>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MidaNoDetailDalmelinChanges>) {
        // With isDalmelin, ps_idx comes from detailState and is null when none is loaded;
        // otherwise it comes from the view model's psIdx.
        val params = mapOf(
            "chGhDate" to formatDate(
                viewModel.currentDate.year,
                viewModel.currentDate.month,
                viewModel.currentDate.day
            ),
            "ps_idx" to if (isDalmelin) viewModel.detailState?.psIdx else viewModel.psIdx,
            "tk_idx" to Carrier.carrierCode(viewModel.telecom, viewModel.subTelecom)
        )
        val result = viewModel.midaNoChangeRepository.fetchPriceChanges(params)
        collector.emit(result)
    }
}

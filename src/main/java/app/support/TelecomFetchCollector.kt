/*
 * Flow body that requests data for the current carrier and the first valvoria model, then emits
 * the first element of the returned list.
 */
package app.support

import app.carrier.Carrier
import galsario.ValvoriaModels
import dalmelin.DalmelinModel
import kotlinx.coroutines.flow.FlowCollector

class TelecomFetchCollector(
    private val viewModel: MidaNoDetailViewModel,
    private val valvoriaModels: ValvoriaModels
) : suspend (FlowCollector<DalmelinModel>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DalmelinModel>) {
        val result = viewModel.dalmelinRepository.getUserProfile(
            Carrier.carrierCode(viewModel.telecom, viewModel.subTelecom), // carrier
            valvoriaModels.models.first().toPayload() // model
        )
        // An empty list makes first() throw, which ends the flow with that exception.
        collector.emit((result as List<*>).first() as DalmelinModel) // the plans of the model: the first (GUESS)
    }
}

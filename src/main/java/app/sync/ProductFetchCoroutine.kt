/*
 * Fetches the promotion detail for the given id and telecom codes from the view model's repository
 * and emits it as the single value of the flow this block builds.
 */
package app.sync

import app.valvoria.model.ValvoriaDeleteFavorite
import kotlinx.coroutines.flow.FlowCollector

class ProductFetchCoroutine(
    private val viewModel: PlanFilterViewModel,
    private val id: String,
    private val telecomCode: String,
    private val subTelecomCode: String
) : suspend (FlowCollector<ValvoriaDeleteFavorite>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ValvoriaDeleteFavorite>) {
        val repository = viewModel.repository
        val promotionDetail = repository.getPromotionDetail(id, telecomCode, subTelecomCode)

        collector.emit(promotionDetail)
    }
}

package app.sync

import app.carrier.Carrier
import app.valvoria.model.ValvoriaCategories
import kotlinx.coroutines.flow.FlowCollector

// Emits the categories, looked up by maker name alone in compare mode and by telecom index otherwise.
internal class RefreshSource(
    private val viewModel: PlanFilterViewModel
) : suspend (FlowCollector<ValvoriaCategories>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ValvoriaCategories>) {
        // Outside compare mode, the telecom index comes from the telecom and subTelecom pair.
        if (!viewModel.isCompareMode) {
            val result = viewModel.valvoriaRepository.getBanner(
                viewModel.tkIdx(),
                viewModel.valvoriaMakerName
            )
            // Exactly one value is emitted per collection; repository exceptions propagate to the
            // downstream catch.
            collector.emit(result)
        } else {
            // Compare mode ignores the telecom and looks up by maker name only.
            val cart = viewModel.valvoriaRepository.getCart(
                viewModel.valvoriaMakerName
            )
            collector.emit(cart)
        }
    }
}

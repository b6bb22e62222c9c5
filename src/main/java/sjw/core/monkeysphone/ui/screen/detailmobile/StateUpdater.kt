/*
 * Writes the first item of each received result, paired with the fixed contract type, into the
 * view model's payment state.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import app.valvoria.model.ValvoriaDetailDatas as ValvoriaDetailResult
import app.plan4.ContractType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class StateUpdater(
    private val viewModel: DetailMobileViewModel,
    private val contractType: ContractType,
) : FlowCollector<ValvoriaDetailResult> {
    override suspend fun emit(value: ValvoriaDetailResult) {
        viewModel.paymentState.update {
            // Only index 0 is used; an empty items list throws here.
            it.copy(value.items[0], contractType)
        }
    }
}

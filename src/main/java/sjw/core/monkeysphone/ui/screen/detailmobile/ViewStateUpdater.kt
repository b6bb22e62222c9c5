/*
 * Copies each received record into the view model's result state: the tk index goes to telecomIdx,
 * the halbu fields to the recall fields and the yakjung fields to the reset fields.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import app.standard.model.StandardHalbuYakjungData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ViewStateUpdater(
    private val viewModel: DetailMobileViewModel,
) : FlowCollector<StandardHalbuYakjungData> {
    override suspend fun emit(value: StandardHalbuYakjungData) {
        // update may rerun this lambda if the state changes concurrently, so the counter always
        // increments from the latest state.
        viewModel.resultState.update { state ->
            val data = value.standardHalbuYakjung
            // Each update also bumps the result counter.
            state.copy(
                telecomIdx = data.tkIdx,
                recallPosition = data.halbuPosition,
                recallName = data.halbuName,
                resetPosition = data.yakjungPosition,
                resetName = data.yakjungName,
                resultCount = state.resultCount + 1,
            )
        }
    }
}

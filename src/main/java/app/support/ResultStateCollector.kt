package app.support

import galsario.ValvoriaModels
import app.plan4.UiState
import dalmelin.DalmelinModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ResultStateCollector(
    private val viewModel: MidaNoDetailViewModel,
    private val valvoriaModels: ValvoriaModels
) : FlowCollector<DalmelinModel> {
    /**
     * Combines the first valvoria model with the fetched record and the current carrier and change
     * selections.
     */
    override suspend fun emit(value: DalmelinModel) {
        viewModel.mutableTelecomState.update {
            UiState.Success(
                MidaNoDetailPhoneState(
                    valvoriaModels.models.first().toModel(), // model
                    value.toRecord(), // dalmelin
                    viewModel.telecom, // selectedTelecom
                    viewModel.subTelecom, // selectedTelecomOption
                    viewModel.selectedChangeIndex // selectedChangeIndex
                )
            )
        }
    }
}

package app.settings

import app.plan4.UiState
import app.setting.PriceSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import normero.model.NormeRoSettingType

/**
 * Saves only the section named by the setting's type and reports the outcome to the result state.
 */
class InvokeOnKind(
    private val setting: PriceSetting,
    private val viewModel: SimpleSettingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the part of the setting that matches its type is saved
        val produce = when (setting.type) {
            NormeRoSettingType.DATE -> viewModel.saveRange(setting.date)
            NormeRoSettingType.TEL -> viewModel.saveEditPoofAuto(setting.telecom)
            NormeRoSettingType.VALVORIA -> viewModel.saveDate(setting.handset)
            NormeRoSettingType.CHANGE -> viewModel.saveFilters(setting.change)
            else -> null
        }
        // A type outside the four handled ones does nothing, so the result state keeps its last
        // value.
        if (produce == null) return
        produce
            .onStart {
                // Loading is set when the save flow starts collecting, not before the when above.
                viewModel._resultState.update { UiState.Loading }
            }
            .catch { failure -> viewModel._resultState.update { UiState.Error(failure) } }
            .collect { data ->
                val items = data.items.map { dto ->
                    MidaNoGijunItemUiState(
                        title = null,
                        savedMillis = dto.date,
                        discountPercent = 0
                    ).apply {
                        onFetchMore = { index, date, changedSetting ->
                            viewModel.launchIssue(this, index, date, changedSetting)
                        }
                    }
                }
                // Every item gets a zero discount and no title; only the date comes from the
                // response.
                viewModel._resultState.update { UiState.Success(SimpleSettingResult(setting, items)) }
            }
    }
}

package app.settings

import app.plan4.UiState
import app.setting.PriceSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import normero.model.NormeRoChangeType

/**
 * Runs one fetch for the whole setting and publishes Loading, then Success or Error, to the view
 * model's result state.
 */
class RunFlow(
    private val setting: PriceSetting,
    private val viewModel: SimpleSettingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow {
            // Missing dates fall back to the view model's default range
            val startDate = setting.date?.from?.text ?: viewModel.defaultStart
            val endDate = setting.date?.to?.text ?: viewModel.defaultEnd
            // With no handset picked, an empty name is sent.
            val valvoria = setting.handset?.valvoria?.name ?: ""
            // A change type absent from this map is sent as an empty string.
            val selectedMap = setting.change.changes
            val response = viewModel.repository.proc(
                startDate,
                endDate,
                setting.telecom.joinSelectedCodes(),
                valvoria,
                selectedMap[NormeRoChangeType.NEW]?.picked ?: "",
                selectedMap[NormeRoChangeType.PRE_RESERVATION]?.picked ?: "",
                selectedMap[NormeRoChangeType.CHULGO_DOWN]?.picked ?: "",
                selectedMap[NormeRoChangeType.GONGSI_DOWN]?.picked ?: "",
                selectedMap[NormeRoChangeType.GONGSI_UP]?.picked ?: "",
            )
            emit(response)
        }.onStart {
            // Loading is set before the repository call runs, so the UI never shows a stale result
            // while waiting.
            viewModel._resultState.update { UiState.Loading }
        }.catch { failure ->
            viewModel._resultState.update { UiState.Error(failure) }
        }.collect { data ->
            val wrapped = data.items.map { dto ->
                MidaNoGijunItemUiState(title = null, savedMillis = dto.date, discountPercent = 0).apply {
                    // Each item carries a callback back to the view model, bound to this item
                    // instance.
                    onFetchMore = { index, date, changedSetting ->
                        viewModel.launchIssue(this, index, date, changedSetting)
                    }
                }
            }
            // The result keeps the setting it was built from, pairing items with their filter.
            viewModel._resultState.update { UiState.Success(SimpleSettingResult(setting, wrapped)) }
        }
    }
}

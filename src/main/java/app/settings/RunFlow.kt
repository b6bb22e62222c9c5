/*
 * Queries the repository for changed days using every filter held in a price setting, and
 * publishes the outcome to the view model's result state. The query runs inside a cold flow that
 * is built and collected at once in the caller's coroutine. Loading is set before the request
 * runs, a thrown failure becomes Error, and the single response becomes Success with one date row
 * per day.
 */
package app.settings

import app.changed.ChangedDay
import app.changed.ChangedDays
import app.plan4.UiState
import app.setting.PriceSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import normero.model.NormeRoChangeType

class RunFlow(
    private val setting: PriceSetting,
    private val viewModel: SimpleSettingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow {
            // Missing dates fall back to the view model's default range (the last year)
            val startDate = setting.date?.startDate?.format() ?: viewModel.lastYearText()
            val endDate = setting.date?.endDate?.format() ?: viewModel.todayText()
            // With no handset, or a handset with no valvoria, an empty string is sent instead of
            // null.
            val valvoria = setting.handset?.valvoria?.name ?: ""
            // A change type missing from this map sends an empty mark, so the five marks below
            // keep their fixed argument positions.
            val selectedMap = setting.change.changes
            val response = viewModel.repository.proc(
                startDate,
                endDate,
                setting.telecom.joinSelectedCodes(),
                valvoria,
                selectedMap[NormeRoChangeType.NEW]?.selectedMark ?: "",
                selectedMap[NormeRoChangeType.PRE_RESERVATION]?.selectedMark ?: "",
                selectedMap[NormeRoChangeType.CHULGO_DOWN]?.selectedMark ?: "",
                selectedMap[NormeRoChangeType.GONGSI_DOWN]?.selectedMark ?: "",
                selectedMap[NormeRoChangeType.GONGSI_UP]?.selectedMark ?: "",
            )
            emit(response)
        }.onStart {
            viewModel._resultFlow.update { UiState.Loading }
        }.catch { failure ->
            viewModel._resultFlow.update { UiState.Error(failure) }
        }.collect { data ->
            val wrapped = (data as ChangedDays).days.map { dto ->
                MidaNoGijunItemUiState(null, (dto as ChangedDay).format(), 0).apply {
                    onFetchMore = { index, date, changedSetting ->
                        viewModel.launchIssue(this, index as Int, date as String, changedSetting as PriceSetting)
                    }
                }
            }
            viewModel._resultFlow.update { UiState.Success(SimpleSettingResult(setting, wrapped)) }
        }
    }
}

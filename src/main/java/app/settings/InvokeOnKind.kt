/*
 * Saves the part of a price setting picked by its tab, then reports the outcome through the view
 * model's result state. The chosen save flow is collected in the caller's coroutine. Loading is
 * set when collection starts, a thrown failure becomes Error, and each emitted response becomes
 * Success, holding the setting and one row per day.
 */
package app.settings

import app.changed.ChangedDay
import app.plan4.UiState
import app.setting.PriceSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import normero.model.NormeRoSettingType

class InvokeOnKind(
    private val setting: PriceSetting,
    private val viewModel: SimpleSettingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the part of the setting that matches its type is saved
        val produce = when (setting.tab) {
            NormeRoSettingType.DATE -> viewModel.saveRange(setting.date)
            NormeRoSettingType.TEL -> viewModel.saveNotice(setting.telecom)
            NormeRoSettingType.VALVORIA -> viewModel.saveDate(setting.handset)
            NormeRoSettingType.CHANGE -> viewModel.saveFilters(setting.change)
            else -> null
        }
        // Tabs other than the four listed save nothing and leave the result state untouched.
        if (produce == null) return
        produce
            .onStart {
                viewModel._resultFlow.update { UiState.Loading }
            }
            .catch { failure -> viewModel._resultFlow.update { UiState.Error(failure) } }
            .collect { data ->
                val items = data.days.map { dto ->
                    MidaNoGijunItemUiState(
                        null,
                        (dto as ChangedDay).format(),
                        0
                    ).apply {
                        // Each row's callback passes the row itself to launchIssue and casts its
                        // untyped arguments, so an argument of another type throws
                        // ClassCastException.
                        onFetchMore = { index, date, changedSetting ->
                            viewModel.launchIssue(this, index as Int, date as String, changedSetting as PriceSetting)
                        }
                    }
                }
                // Every item is a date row (view type 0) with no change of its own; only the date
                // comes from the response.
                viewModel._resultFlow.update { UiState.Success(SimpleSettingResult(setting, items)) }
            }
    }
}

/*
 * Sends a change reservation for one date of the "by criteria" list and publishes the outcome to a
 * single state flow. The form is built from the price setting, then the API call runs inside a
 * one-shot flow that sets Loading before the call, Failure if the call throws, and Success with
 * the new detail rows once it returns.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.plan4.UiState
import app.setting.PriceSetting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import normero.model.NormeRoChangeType

class GijunReservationViewModel(
) : BaseViewModel() {

    /**
     * Starts as Loading and holds only the latest reservation outcome; each submit overwrites it.
     */
    private val _forwardSummaryState = MutableStateFlow<UiState>(UiState.Loading)
    val forwardSummaryState: StateFlow<UiState> get() = _forwardSummaryState

    /**
     * Each call launches its own coroutine, so two quick submits run side by side and the later
     * result wins the state.
     */
    fun submitReservation(
        date: String,
        item: MidaNoGijunItemUiState,
        position: Int,
        priceSetting: PriceSetting,
    ) {
        viewModelScope.launch {
            val changeTypeMap = priceSetting.change.changeTypeMap
            // getValue requires all five change types in changeTypeMap; if any is missing it
            // throws before the flow starts. ps_idx falls back to an empty value when there is no
            // handset or its kcode is blank.
            val formData = mapOf(
                "chGhDate" to date,
                "tk_idx" to priceSetting.telecom.kcode,
                "ps_idx" to (priceSetting.handset?.let { handset ->
                    handset.info.kcode.takeIf { it.isNotBlank() }
                } ?: ""),
                // 변경 신청
                "reservation" to changeTypeMap.getValue(NormeRoChangeType.PRE_RESERVATION).selectedMark,
                // 신상품
                "md_new" to changeTypeMap.getValue(NormeRoChangeType.NEW).selectedMark,
                // 출고가 인하
                "chulgo" to changeTypeMap.getValue(NormeRoChangeType.CHULGO_DOWN).selectedMark,
                // 공시가 인하
                "gongsiDown" to changeTypeMap.getValue(NormeRoChangeType.GONGSI_DOWN).selectedMark,
                // 공시가 인상
                "gongsiUp" to changeTypeMap.getValue(NormeRoChangeType.GONGSI_UP).selectedMark
            )

            // catch only sees errors from the API call and onStart; when it fires, collect does
            // not run and the state keeps the Failure with the error's message.
            flow {
                emit(apiService.onReservation(formData))
            }.onStart {
                _forwardSummaryState.value = UiState.Loading
            }.catch { error ->
                _forwardSummaryState.value = UiState.Failure(error.message)
            }.collect { value ->
                val itemList = ArrayList<MidaNoGijunItemUiState>()
                // An empty change list skips the loop but still publishes Success with no rows.
                // For example, 3 changes give 3 rows of view type 1 dated with the request date.
                value.changes.takeIf { it.isNotEmpty() }?.let { changes ->
                    changes.forEach {
                        itemList.add(MidaNoGijunItemUiState(it, date, 1))
                        // The count goes up once per returned change, not once per submit, so 3
                        // changes add 3 clicks.
                        item.incrementClickCount()
                    }
                }
                // The new state replaces whatever was there, regardless of its previous value.
                _forwardSummaryState.update {
                    UiState.Success(
                        MidaNoGijunChangeUiState(
                            position = position,
                            items = itemList
                        )
                    )
                }
            }
        }
    }
}

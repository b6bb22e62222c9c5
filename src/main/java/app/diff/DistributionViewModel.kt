/*
 * Builds the screen state from values in SavedStateHandle and pre-selects the period that matches
 * the saved month. On creation it requests data from the repository with the saved carrier pair
 * and yakungTypeIdx, then merges the result into that state. The UI reads uiStateFlow, and
 * onAction either sends a close event or stores a new selected period, price and index. Progress
 * bar events wrap the request, and the exception handler sends the error event and dismisses the
 * progress bar when the request fails.
 */
package app.diff

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.carrier.Carrier
import app.repository.RemoteDataRepository
import app.viewmodel.BaseViewModel
import billing.DistributionPeriodDiff
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException
import kotlin.coroutines.CoroutineContext

class DistributionViewModel(
    val repository: RemoteDataRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * TAG_PREFIX is the companion object's own class name, so every key shares that prefix; the
     * public getters return the same strings so callers can fill the SavedStateHandle under
     * matching keys.
     */
    companion object {
        private val TAG_PREFIX = javaClass.name

        private val KEY_DISTRIBUTION_DIFF_LIST = "${TAG_PREFIX}_DISTRIBUTION_DIFF_LIST"
        private val KEY_GONGSI_DIFF_ITEM = "${TAG_PREFIX}_GONGSI_DIFF_ITEM"
        private val KEY_DISTRIBUTION_TELECOM = "${TAG_PREFIX}_DISTRIBUTION_TELECOM"
        private val KEY_DISTRIBUTION_SUB_TELECOM = "${TAG_PREFIX}_DISTRIBUTION_SUB_TELECOM"
        private val KEY_SHOW_GONGSI_DIFF = "${TAG_PREFIX}_SHOW_GONGSI_DIFF"
        private val KEY_SHOW_ALL_DIFF = "${TAG_PREFIX}_SHOW_ALL_DIFF"
        private val KEY_YAKUNG_TYPE_IDX = "${TAG_PREFIX}_YAKUNG_TYPE_IDX"
        private val KEY_SELECTED_MONTH = "${TAG_PREFIX}_SELECTED_MONTH"

        val keyDistributionDiffList get() = KEY_DISTRIBUTION_DIFF_LIST
        val keyDistributionSubTelecom get() = KEY_DISTRIBUTION_SUB_TELECOM
        val keyDistributionTelecom get() = KEY_DISTRIBUTION_TELECOM
        val keyGongsiDiffItem get() = KEY_GONGSI_DIFF_ITEM
        val keySelectedMonth get() = KEY_SELECTED_MONTH
        val keyShowAllDiff get() = KEY_SHOW_ALL_DIFF
        val keyShowGongsiDiff get() = KEY_SHOW_GONGSI_DIFF
        val keyYakungTypeIdx get() = KEY_YAKUNG_TYPE_IDX
    }

    /**
     * Falls back to an empty string when nothing was saved and is passed to requestData unchanged.
     */
    private val yakungTypeIdx = savedStateHandle.get<String>(KEY_YAKUNG_TYPE_IDX) ?: ""
    private val uiState = MutableStateFlow(
        // Java state: (diffList, notificationInfo, gongsiPrice, selectedPeriod, selectedPrice, selectedIndex, telecom,
        // subTelecom, isShowGongsiDiff, isShowAllDiff, selectedMonth); mask 58 leaves notificationInfo, the selected
        // period, price and index at their defaults
        DiffNotificationUiState(
            savedStateHandle.get<List<DistributionPeriodDiff>>(KEY_DISTRIBUTION_DIFF_LIST)
                ?: listOf<DistributionPeriodDiff>(),
            null,
            savedStateHandle.get<String>(KEY_GONGSI_DIFF_ITEM) ?: "0",
            null, null, 0,
            savedStateHandle.get<Carrier>(KEY_DISTRIBUTION_TELECOM),
            savedStateHandle.get<Carrier>(KEY_DISTRIBUTION_SUB_TELECOM),
            savedStateHandle.get<Boolean>(KEY_SHOW_GONGSI_DIFF) ?: false,
            savedStateHandle.get<Boolean>(KEY_SHOW_ALL_DIFF) ?: false,
            savedStateHandle.get<Int>(KEY_SELECTED_MONTH) ?: 6,
            58, null
        ).let {
            // Pre-select the period matching the saved month, falling back to the first entry
            val selectedMonth = (savedStateHandle.get<Int>(KEY_SELECTED_MONTH) ?: 6)
            @Suppress("UNCHECKED_CAST")
            val diffList = it.diffList as List<DistributionPeriodDiff>
            // With a saved month of 6 and the text "6개월" first found in the period at position 2,
            // index is 2; with no match indexOfFirst gives -1, which becomes 0.
            val index = diffList.indexOfFirst { diff ->
                diff.period.contains("${selectedMonth}개월")
            }.let { idx ->
                if (idx < 0) 0 else idx
            }
            // On an empty list getOrNull returns null, so the selected period and price keep the
            // values the state already had.
            val selectedItem = diffList.getOrNull(index)

            // mask 1991 keeps every field but the selected period, price and index
            DiffNotificationUiState.copyDefaults(it, null, null, null,
                selectedItem?.period ?: it.selectedPeriod,
                selectedItem?.price ?: it.selectedPrice,
                index, null, null, false, false, 0, 1991, null
            )
        }
    )
    /**
     * WhileSubscribed(5000) keeps the upstream active for five seconds after the last collector
     * leaves; the initial value is the restored state, which is what init reads for telecom and
     * subTelecom.
     */
    val uiStateFlow = uiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = uiState.value
    )

    /**
     * Both branches send the throwable's message, and the progress bar is dismissed here because
     * the dismiss at the end of init is skipped once requestData throws.
     */
    private val errorHandledFlow = createExceptionHandler { ctx: CoroutineContext, t: Throwable ->
        if (t is NetworkBadConnectionException) {
            eventChannel.send(Popup(t.message))
        } else {
            eventChannel.send(Toast2(t.message))
        }
        eventChannel.send(DialogEvent.DismissProgressBar.INSTANCE)
    }

    init {
        // Launching with the handler sends any failure of the request to the handler above rather
        // than leaving it uncaught.
        viewModelScope.launch(errorHandledFlow) {
            eventChannel.send(DialogEvent.ShowProgressBar.INSTANCE)

            // The flow emits once, so collect updates the state a single time.
            flow {
                // RemoteDataRepository.requestData(url, json): its two strings are the carrier code and the contract
                // type index that the support-amount request takes.
                emit(
                    repository.requestData(
                        Carrier.carrierCode(uiStateFlow.value.telecom, uiStateFlow.value.subTelecom),
                        yakungTypeIdx
                    )
                )
            }.collect { result ->
                uiState.update {
                    // The repository result goes into the notificationInfo position named in the
                    // comment above the constructor.
                    DiffNotificationUiState.copyDefaults(it, null, result, null, null, null, 0, null, null, false, false, 0,
                        2045, null)
                }
            }

            // Reached only when the request and the state update finish without throwing.
            eventChannel.send(DialogEvent.DismissProgressBar.INSTANCE)
        }
    }

    fun onAction(action: SelectionState) {
        when (action) {
            is SelectionState.Empty -> viewModelScope.launch {
                eventChannel.send(DialogEvent.OnClose.INSTANCE)
            }
            is SelectionState.SelectItem -> uiState.update {
                // Same mask as at init; selecting an item only changes the state and makes no new
                // repository request.
                DiffNotificationUiState.copyDefaults(it, null, null, null, action.period, action.price,
                    action.selectedIndex, null, null, false, false, 0, 1991, null)
            }
        }
    }
}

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

        /**
         * Public getters expose the private keys so callers can fill the SavedStateHandle with the
         * same names this class reads.
         */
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
     * Missing index falls back to an empty string, which is passed unchanged to requestData.
     */
    private val yakungTypeIdx = savedStateHandle.get<String>(KEY_YAKUNG_TYPE_IDX) ?: ""
    private val uiState = MutableStateFlow(
        DiffNotificationUiState(
            diffList = savedStateHandle.get<List<DistributionPeriodDiff>>(KEY_DISTRIBUTION_DIFF_LIST)
                ?: listOf(),
            gongsiPrice = savedStateHandle.get<String>(KEY_GONGSI_DIFF_ITEM) ?: "0",
            telecom = savedStateHandle.get<Carrier>(KEY_DISTRIBUTION_TELECOM),
            subTelecom = savedStateHandle.get<Carrier>(KEY_DISTRIBUTION_SUB_TELECOM),
            isShowGongsiDiff = savedStateHandle.get<Boolean>(KEY_SHOW_GONGSI_DIFF) ?: false,
            isShowAllDiff = savedStateHandle.get<Boolean>(KEY_SHOW_ALL_DIFF) ?: false,
            selectedMonth = savedStateHandle.get<Int>(KEY_SELECTED_MONTH) ?: 6
        ).let {
            // Pre-select the period matching the saved month, falling back to the first entry
            val selectedMonth = (savedStateHandle.get<Int>(KEY_SELECTED_MONTH) ?: 6)
            // Matches the first period whose text contains the month followed by "개월"; with month
            // 6 that is "6개월". No match gives -1, which is clamped to 0.
            val index = it.diffList.indexOfFirst { diff ->
                diff.period.contains("${selectedMonth}개월")
            }.let { idx ->
                if (idx < 0) 0 else idx
            }
            // On an empty diffList, index 0 yields null, so selectedPeriod and selectedPrice keep
            // the defaults of DiffNotificationUiState while selectedIndex is still 0.
            val selectedItem = it.diffList.getOrNull(index)

            it.copy(
                selectedPeriod = selectedItem?.period ?: it.selectedPeriod,
                selectedPrice = selectedItem?.price ?: it.selectedPrice,
                selectedIndex = index
            )
        }
    )
    /**
     * Seeded with the current uiState value so collectors see the restored selection at once;
     * upstream stays active for 5000 ms after the last subscriber leaves.
     */
    val uiStateFlow = uiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = uiState.value
    )

    private val errorHandledFlow = createExceptionHandler { ctx: CoroutineContext, t: Throwable ->
        if (t is NetworkBadConnectionException) {
            eventChannel.send(Popup(t.message))
        } else {
            eventChannel.send(Toast2(t.message))
        }
        // Runs after either error event so a failed request never leaves the progress bar shown by
        // init on screen.
        eventChannel.send(DialogEvent.DismissProgressBar)
    }

    init {
        viewModelScope.launch(errorHandledFlow) {
            eventChannel.send(DialogEvent.ShowProgressBar)

            flow {
                emit(
                    repository.requestData(
                        carrier = Carrier.getTelecomIdx(uiStateFlow.value.telecom, uiStateFlow.value.subTelecom),
                        yakungTypeIdx = yakungTypeIdx
                    )
                )
            }.collect { result ->
                uiState.update {
                    // Only notificationInfo changes; the current selection is kept.
                    it.copy(notificationInfo = result)
                }
            }

            // Reached only when the request completes without throwing; failures dismiss the bar
            // through errorHandledFlow instead.
            eventChannel.send(DialogEvent.DismissProgressBar)
        }
    }

    fun onAction(action: SelectionState) {
        when (action) {
            // Empty selection closes the screen; a coroutine is needed because send suspends.
            SelectionState.Empty -> viewModelScope.launch {
                eventChannel.send(DialogEvent.OnClose)
            }
            is SelectionState.SelectItem -> uiState.update {
                it.copy(
                    selectedPeriod = action.period,
                    selectedPrice = action.price,
                    selectedIndex = action.selectedIndex
                )
            }
        }
    }
}

/*
 * Holds an editable list of notice schedule items, each keyed by a carrier code, loaded once at
 * construction and exposed read-only through uiState. Server values carrying the " (기본값)" marker
 * are remembered per code in three maps, one per date field, so later edits can re-attach the
 * marker when the user types the same value back. Reset functions refetch with the "Y" flag and
 * overwrite only selected fields, while saveStandardNotice strips every marker before sending the
 * whole list. Progress, toast and reset events go out through eventChannel around the remote
 * calls.
 */
package app.cache

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.carrier.Carrier
import app.model.CableDiscountItem
import app.remote2.ApiRepository
import app.penalty.convert.PenaltyMapper
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NoticeViewModel(
    internal val repository: ApiRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    
    /**
     * Every mutation goes through update, so each change is applied atomically to the latest list
     * even when several coroutines write.
     */
    internal val _uiState = MutableStateFlow(StandardNoticeScheduleList())
    val uiState: StateFlow<StandardNoticeScheduleList> = _uiState.asStateFlow()
    
    /**
     * Read once at construction; every fetch and the save use this same value.
     */
    internal val savedMidx: String = savedStateHandle[SCHEDULE_KEY] ?: ""
    
    /**
     * Keyed by item code, filled only by storeDefaultValues and read by updateNoticeField; entries
     * are overwritten by later stores but never removed.
     */
    private val defaultMobileValues = mutableMapOf<String, String>()
    private val defaultCableValues  = mutableMapOf<String, String>()
    private val defaultProductValues = mutableMapOf<String, String>()

    init {
        viewModelScope.launch {
            eventChannel.send(UiEvent.ShowProgressBar.INSTANCE)
            try {
                val response = repository.fetchPrice(savedMidx, "N")
                val items = response?.standardsNoticeSchedule ?: emptyList()

                _uiState.update { current ->
                    current.copy(items)
                }
                // Runs after the list arrives so updateNoticeField can recognize server defaults
                // for these codes.
                storeDefaultValues(items)

                // An empty result still reaches finally, so the progress bar is dismissed either
                // way; only the extra toast differs.
                if (items.isEmpty()) {
                    eventChannel.send(ShowToast("리스트를 불러올 수 없습니다."))
                }
            } catch (e: Throwable) {
                eventChannel.send(ShowToast("오류: ${e.message ?: "알 수 없음"}"))
            } finally {
                eventChannel.send(UiEvent.DismissProgressBar.INSTANCE)
            }
        }
    }

    /**
     * 각 필드의 서버 기본값을 코드별로 저장.
     * "(기본값" 이 붙어있으면 strip하여 순수 값만 저장.
     * null 값은 map에 추가하지 않음.
     */
    internal fun storeDefaultValues(list: List<CableDiscountItem>) {
        // A value such as "D+3 (기본값)" is stored as "D+3"; a value without the marker leaves any
        // earlier entry for that code untouched.
        list.forEach { item ->
            val callSign = item.code
            item.mobileStoppedDateDefault?.let { mobile ->
                if (mobile.contains("(기본값")) defaultMobileValues[callSign] = stripDefaultSuffix(mobile)
            }
            item.hopeCableStoppedDateDefault?.let { cable ->
                if (cable.contains("(기본값")) defaultCableValues[callSign] = stripDefaultSuffix(cable)
            }
            item.hopeCableProductDateDefault?.let { product ->
                if (product.contains("(기본값")) defaultProductValues[callSign] = stripDefaultSuffix(product)
            }
        }
    }

    // 비교용: 공백 제거
    private fun stripSpaces(s: String): String = s.replace(" ", "")

    /**
     * Removes only the marker with its leading space, then trims; "D+3(기본값)" has no space before
     * the marker, so only trimming applies and the text comes back unchanged.
     */
    internal fun stripDefaultSuffix(value: String): String =
        value.replace(" (기본값)", "").trim()

    /**
     * Overwrites only the fields of the chosen service type with the "Y" values, matched by code;
     * items with no match in the response keep their current values, and codes present only in the
     * response are not added.
     */
    fun updateNoticeType(noticeType: ServiceType) = viewModelScope.launch {
        eventChannel.trySend(UiEvent.ShowProgressBar.INSTANCE)
        val defaults = repository.fetchPrice(savedMidx, "Y")
        val response = defaults!!

        _uiState.update { current ->
            current.copy(
                current.standardsNoticeSchedule.map { modifiedItem ->
                    val defaultItem = response.standardsNoticeSchedule.firstOrNull { it.code == modifiedItem.code }
                    when (noticeType) {
                        ServiceType.MOBILE -> modifiedItem.copy(
                            mobileStoppedDateDefault = defaultItem?.mobileStoppedDateDefault ?: modifiedItem.mobileStoppedDateDefault
                        )
                        ServiceType.CABLE  -> modifiedItem.copy(
                            hopeCableStoppedDateDefault = defaultItem?.hopeCableStoppedDateDefault ?: modifiedItem.hopeCableStoppedDateDefault,
                            hopeCableProductDateDefault = defaultItem?.hopeCableProductDateDefault ?: modifiedItem.hopeCableProductDateDefault
                        )
                    }
                }
            )
        }
        // Refreshes the remembered defaults from the reset response, so later edits compare
        // against these values.
        storeDefaultValues(response.standardsNoticeSchedule)
        eventChannel.trySend(UiEvent.ShowResetToast.INSTANCE)
        eventChannel.trySend(UiEvent.DismissProgressBar.INSTANCE)
    }

    /**
     * Sends the whole current list with markers removed, so the server receives plain values.
     */
    fun saveStandardNotice() = viewModelScope.launch {
        eventChannel.send(UiEvent.ShowProgressBar.INSTANCE)
        try {
            val response = repository.fetchPriceByType(
                savedMidx, "N", "STANDARD_NOTICE",
                CableDiscountSource(
                    _uiState.value.standardsNoticeSchedule.map { item ->
                        NoticeDataItem(
                            item.code,
                            stripDefaultSuffix(item.mobileStoppedDateDefault),
                            stripDefaultSuffix(item.hopeCableStoppedDateDefault),
                            stripDefaultSuffix(item.hopeCableProductDateDefault)
                        )
                    }
                )
            )
            // Success is judged by the mapped response's isSuccess, not merely by the call
            // returning.
            if (PenaltyMapper.toCableGroup(response).isSuccess)
                eventChannel.send(UiEvent.ShowSaveSuccessToast.INSTANCE)
            else
                eventChannel.send(ShowToast("일정 설정을 할 수 없습니다.\n관리자에게 문의해주세요.\""))
        } catch (e: Exception) {
            // 실패는 무시하고 진행 표시만 닫음
        } finally {
            eventChannel.trySend(UiEvent.DismissProgressBar.INSTANCE)
        }
    }

    /**
     * Resets only the two cable date fields of the single item whose code matches the carrier;
     * mobile values stay as edited.
     */
    fun syncTelecom(telecom: Carrier) = viewModelScope.launch {
        try {
            // Returning here still runs finally, so the reset toast is sent even when nothing
            // changed.
            val code = Carrier.codeOf(telecom) ?: return@launch
            if (code < "0") return@launch

            val response = repository.fetchPrice(savedMidx, "Y")!!
            
            response.standardsNoticeSchedule.firstOrNull { it.code == code }?.let { ktItem ->
                _uiState.update { current ->
                    val newList = current.standardsNoticeSchedule.toMutableList()
                    val index = newList.indexOfFirst { it.code == code }
                    val oldItem = newList[index]
                    newList[index] = oldItem.copy(
                        hopeCableStoppedDateDefault = ktItem.hopeCableStoppedDateDefault,
                        hopeCableProductDateDefault = ktItem.hopeCableProductDateDefault
                    )
                    current.copy(newList)
                }
            } 
            
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            eventChannel.send(UiEvent.ShowResetToast.INSTANCE)
        }
    }

    fun syncTelecomPair(telecom: Carrier, other: Carrier?) =
        viewModelScope.launch(block = PageUpdateContinuation(telecom, other, this))

    /**
     * Writes newValue into one field of the item whose code matches the carrier pair; all other
     * items pass through unchanged. Example: remembered default "D + 3" and input "D+3 (기본값)"
     * clean to "D+3", which equals the default once spaces are removed, so "D+3 (기본값)" is stored;
     * input "D+4" is stored as "D+4". A code with no remembered default never gets the marker.
     */
    fun updateNoticeField(telecom: Carrier, other: Carrier?, newValue: String, field: NoticeDateField) {
        _uiState.update { current ->
            val targetValue = Carrier.carrierCode(telecom, other)
            val cleanValue  = stripDefaultSuffix(newValue)
            current.copy(
                current.standardsNoticeSchedule.map { item ->
                    if (item.code != targetValue) return@map item
                    when (field) {
                        NoticeDateField.MOBILE_STOP -> {
                            val s = defaultMobileValues[targetValue]
                            item.copy(mobileStoppedDateDefault =
                                if (s != null && stripSpaces(cleanValue) == stripSpaces(s)) "$cleanValue (기본값)" else cleanValue)
                        }
                        NoticeDateField.CABLE_STOP -> {
                            val s = defaultCableValues[targetValue]
                            item.copy(hopeCableStoppedDateDefault =
                                if (s != null && stripSpaces(cleanValue) == stripSpaces(s)) "$cleanValue (기본값)" else cleanValue)
                        }
                        NoticeDateField.CABLE_PRODUCT -> {
                            val s = defaultProductValues[targetValue]
                            item.copy(hopeCableProductDateDefault =
                                if (s != null && stripSpaces(cleanValue) == stripSpaces(s)) "$cleanValue (기본값)" else cleanValue)
                        }
                    }
                }
            )
        }
    }

    companion object {
        /**
         * Inside the companion object, this refers to the companion, so TAG is the companion's
         * class name and SCHEDULE_KEY is built from it.
         */
        private val TAG = this::class.java.name
        val SCHEDULE_KEY = "${TAG}_KEY_STANDARD_NOTICE_SCHEDULE_MIDX"
    }
}

/*
 * Holds state for a card and notice screen: a notice date that falls back to today's date in
 * Seoul, page and index LiveData, a notice list, fixed text scales, and a card-detail UiState.
 * loadCard feeds _state, which stateFlow and the cardResult alias expose. The alias members near
 * the end forward to the core members, so isOpen and setOpen read and write the same loading flag.
 */
package app.talretro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api3.EndpointCallback
import app.card3.CardRepository
import app.config.RemoteConfigRepository
import app.config.fetchIsNewModelType
import app.card4.CardData
import app.card4.fullCopy
import app.plan4.UiState
import app.viewmodel.BaseViewModel
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CardViewModel(private val savedStateHandle: SavedStateHandle, private val cardRepository: CardRepository, private val remoteConfigRepository: RemoteConfigRepository) : BaseViewModel() {

    companion object

    /**
     * Shared by isLoading/setLoading and the isOpen/setOpen aliases; the setter's JVM name is
     * storeLoading, apart from the public setLoading.
     */
    @set:JvmName("storeLoading") private var loading: Boolean = false

    /**
     * Null until setDate runs, which sets all three together, so date either uses all stored parts
     * or all of today's parts.
     */
    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null

    private val _page = MutableLiveData(0)
    val page: LiveData<Int> = _page

    private val _index = MutableLiveData(0)
    val index: LiveData<Int> = _index

    val date: NoticeBaseDate
        get() {
            // Recomputed on each read; the fallback month subtracts 1, so a March day gives month
            // 2, while a month stored by setDate is returned unchanged.
            val now = LocalDateTime.now(ZoneId.of("Asia/Seoul"))
            return NoticeBaseDate(
                year ?: now.year,
                // zero-based month
                month ?: (now.monthValue - 1),
                day ?: now.dayOfMonth
            )
        }

    fun setIndex(index: Int) {
        _index.value = index
    }

    fun setDate(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
    }

    /**
     * getScale indexes this directly, so an index outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException.
     */
    private val scales: Array<Float> = arrayOf(1.0f, 1.3f, 1.5f, 1.8f, 2.0f)

    val notices: ArrayList<Any> = ArrayList()

    /**
     * Replaces the contents in place, so holders of the notices reference see the new items.
     */
    fun setNotices(noticeList: ArrayList<Any>) {
        notices.clear()
        notices.addAll(noticeList)
    }

    private val _state = MutableStateFlow<UiState>(UiState.Idle)
    /**
     * Starts from the current value and keeps sharing for 5 seconds after the last subscriber
     * leaves.
     */
    val stateFlow: StateFlow<UiState> =
      _state.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        _state.value
      )

    /**
     * Sets Loading first; a thrown error from getCardList or fullCopy is caught and becomes
     * Failure, otherwise the copied entity becomes Success.
     */
    fun loadCard(idx: String) = viewModelScope.launch {
        _state.update { UiState.Loading }
        flow {
            emit(cardRepository.getCardList(idx))
        }
            .map<CardData, UiState> { entity ->
                UiState.Success(entity.fullCopy())
            }
            .catch { ex -> _state.update { UiState.Failure(ex) } }
            .collect { handle -> _state.update { handle } }
    }

    fun getScale(index: Int): Float {
        return scales[index]
    }

    /**
     * The callback runs after the fetch completes and is skipped if viewModelScope is cancelled
     * first.
     */
    fun requestCards(callback: EndpointCallback) {
        viewModelScope.launch {
            fetchIsNewModelType(remoteConfigRepository).let { result ->
                callback.onResult(result)
            }
        }
    }


    fun isLoading(): Boolean = loading

    fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    // The names the wired-bundle screen (CableDetailActivity, ProductCheckTask, ButtonClickListener) calls.

    /** The text scale of step [index] (0 to 4): getScale. */
    fun getTextScale(index: Int): Float = getScale(index)

    /** Whether the notice header is open: the one plain flag this model keeps (isLoading). */
    fun isOpen(): Boolean = isLoading()

    /**
     * Writes the same flag as setLoading.
     */
    fun setOpen(open: Boolean) = setLoading(open)

    /** Loads one discount card's detail ([idx] = dcd_idx) into cardResult: loadCard. */
    fun loadCableDetail(idx: String) = loadCard(idx)

    /** The card detail's state (Idle, Loading, Success with a CardData, Failure): stateFlow. */
    val cardResult: StateFlow<UiState>
        get() = stateFlow

    /** True once the user picked the notice date himself (onDateSet), until the model is dropped. */
    var isDateChangedByUser: Boolean = false
        private set

    fun notifyDateChanged() {
        isDateChangedByUser = true
    }

}

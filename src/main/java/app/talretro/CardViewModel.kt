package app.talretro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api3.EndpointCallback
import app.card3.CardRepository
import app.config.RemoteConfigRepository
import app.config.fetch
import app.notice.NoticeEntity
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

    private var loading: Boolean = false

    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null

    private val _page = MutableLiveData(0)
    val page: LiveData<Int> = _page

    private val _index = MutableLiveData(0)
    val index: LiveData<Int> = _index

    val date: NoticeDateIntent
        get() {
            // Unset fields fall back to today in Asia/Seoul, not the device zone; each field falls
            // back on its own, so a partly set date mixes stored and current values.
            val now = LocalDateTime.now(ZoneId.of("Asia/Seoul"))
            return NoticeDateIntent(
                year = year ?: now.year,
                // zero-based month
                month = month ?: (now.monthValue - 1),
                day = day ?: now.dayOfMonth
            )
        }

    fun setIndex(index: Int) {
        _index.value = index
    }

    /**
     * Month is taken as given and must be zero-based to match the getter's fallback; the values
     * are not checked.
     */
    fun setDate(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
    }

    private val scales: Array<Float> = arrayOf(1.0f, 1.3f, 1.5f, 1.8f, 2.0f)

    val notices: ArrayList<Any> = ArrayList()

    /**
     * Replaces the contents in place, so holders of the notices reference see the new list.
     */
    fun setNotices(noticeList: ArrayList<Any>) {
        notices.clear()
        notices.addAll(noticeList)
    }

    private val _state = MutableStateFlow<UiState>(UiState.Idle)
    /**
     * Keeps upstream sharing alive 5 seconds after the last collector leaves, so a brief
     * resubscribe does not restart it.
     */
    val stateFlow: StateFlow<UiState> =
      _state.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        _state.value
      )

    fun loadCard(idx: String) = viewModelScope.launch {
        // Loading is published before the fetch, so collectors see it even when getCard throws at
        // once.
        _state.update { UiState.Loading }
        flow {
            emit(cardRepository.getCard(idx))
        }
            .map<NoticeEntity, UiState> { entity ->
                val card = entity.copy()
                card.linkUrl = entity.linkUrl
                card.createdAt = entity.createdAt
                card.content = entity.content
                card.startDate = entity.startDate
                card.title = entity.title
                card.id = entity.id
                card.category = entity.category
                card.company = entity.company
                card.updatedAt = entity.updatedAt
                card.pinned = entity.pinned
                card.viewCount = entity.viewCount
                card.imageUrl = entity.imageUrl
                card.endDate = entity.endDate
                UiState.Success(card)
            }
            .catch { ex -> _state.update { UiState.Failure(ex) } }
            .collect { handle -> _state.update { handle } }
    }

    /**
     * Valid indices are 0 to 4; any other value throws ArrayIndexOutOfBoundsException.
     */
    fun getScale(index: Int): Float {
        return scales[index]
    }

    fun requestCards(callback: EndpointCallback) {
        viewModelScope.launch {
            fetch(remoteConfigRepository).let { result ->
                callback.onResult(result)
            }
        }
    }


    fun isLoading(): Boolean = loading

    /**
     * A plain field, not observable; callers must poll isLoading.
     */
    fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

}

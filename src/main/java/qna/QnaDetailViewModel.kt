/*
 * Loads one Q&A entry by an index read from SavedStateHandle and lets the user delete it. On
 * creation, loading sends Show, fetches the entry, then either copies it into the screen state or
 * reports it as already deleted, and finally sends Hide. Deletion fetches with the same index and
 * sends either Close or a toast event. Both coroutines share one exception handler that turns
 * thrown errors into events.
 */
package qna

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException
import app.data.ReservationApi
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class QnaDetailViewModel(
    private val repository: ReservationApi,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    companion object {
        private val CLASS_NAME = this::class.java.name
        private val SAVED_STATE_KEY = "${CLASS_NAME}_KEY_OBVAVIA_QNA_DETAIL_IDX"

        val key
            get() = SAVED_STATE_KEY
    }

    /**
     * If the key is missing, the index falls back to 0, and both load and delete then use index 0.
     */
    private val qnaIndex = savedStateHandle.get<Int>(SAVED_STATE_KEY) ?: 0

    private val mutableState = MutableStateFlow(QnaDetail())
    /**
     * The upstream stays active for five seconds after the last subscriber leaves, and it starts
     * from the current snapshot.
     */
    val state: StateFlow<QnaDetail> = mutableState
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = mutableState.value,
        )

    /**
     * Hide is sent on every error path, so a Show from an unfinished load never stays on screen.
     */
    private val loadJob = createExceptionHandler { _, error ->
        if (error is NetworkBadConnectionException) {
            eventChannel.send(PriceMath(error.message))
        } else {
            error.printStackTrace()
            eventChannel.send(ToastItem("문의사항을 불러올 수 없습니다."))
        }
        eventChannel.send(ItemLink.Hide)
    }

    /**
     * This runs after the property initializers above, so qnaIndex, mutableState and loadJob
     * already exist when loading starts.
     */
    init {
        loadQnaDetail()
    }

    /**
     * Unlike loading, deletion sends no start event, but a thrown error still gets Hide
     * from loadJob.
     */
    fun deleteQna() = viewModelScope.launch(loadJob) {
        // A result that is not a DeleteResult throws on the cast and reaches loadJob's non-network
        // branch.
        flow { emit(repository.fetchDiscountItem(qnaIndex)) }
            .collect { result -> handleDeleteResult(result as DeleteResult) }
    }

    private fun loadQnaDetail() = viewModelScope.launch(loadJob) {
        flow { emit(repository.fetchReservationItem(qnaIndex)) }
            .onStart { eventChannel.send(ItemLink.Show) }
            .collect { collectState(it as DetailResult) }
    }

    private suspend fun collectState(result: DetailResult) {
        if (result.isSuccess) {
            // A success result with null data throws here and is handled by loadJob.
            val data = result.data!!
            mutableState.update { state ->
                state.copy(
                    id = data.id,
                    number = data.number,
                    title = data.title,
                    content = data.content,
                    category = data.category,
                    date = data.date,
                    writer = data.writer,
                    answerState = data.answerState,
                    attachment = data.attachment,
                    modifiedAt = data.modifiedAt,
                )
            }
        } else {
            eventChannel.send(ItemLink.AlreadyDeleted)
        }
        // This Hide closes the indicator opened by onStart in both branches.
        eventChannel.send(ItemLink.Hide)
    }

    private suspend fun handleDeleteResult(result: DeleteResult) {
        if (result.isSuccess) {
            eventChannel.send(ItemLink.Close(qnaIndex))
        } else {
            eventChannel.send(ItemLink.Toast("데이터를 삭제할 수 없습니다."))
        }
    }
}

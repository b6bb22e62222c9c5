/*
 * Loads a list into UI state when created, and checks and submits a post, reporting progress and
 * outcomes as events on eventChannel. Both jobs run in viewModelScope under one shared exception
 * handler. Each request flow sends Show when it starts and Dismiss after its result, so every
 * loading indicator is paired with its close. writePost stops at the first failed check, sending
 * one notice and making no request.
 */
package community.post

import androidx.lifecycle.viewModelScope
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException
import app.data.ReservationApi
import app.signup.result.FaqListResult
import app.signup.result.QnaSaveResult
import qna.WriteQnaSideEffect.Busy
import qna.WriteQnaSideEffect.Dismiss
import qna.WriteQnaSideEffect.Message
import qna.WriteQnaSideEffect.Navigate
import qna.WriteQnaSideEffect.Show
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PostWriteViewModel(private val repository: ReservationApi) : BaseViewModel() {
    /**
     * Sends Popup for NetworkBadConnectionException and Toast for anything else, then Dismiss, so
     * a Show sent from onStart is not left open after a failure.
     */
    private val exceptionHandlerLowerMemory = createExceptionHandler { _, t ->
        when (t) {
            is NetworkBadConnectionException -> eventChannel.send(Popup(t.message))
            else -> eventChannel.send(Toast(t.message))
        }
        eventChannel.send(Dismiss)
    }

    private val mutableUiState = MutableStateFlow(ObvaviaFaqState())
    /**
     * WhileSubscribed(5000) keeps sharing for five seconds after the last collector leaves; the
     * current mutableUiState value is the initial value.
     */
    val uiState = mutableUiState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000), mutableUiState.value
    )

    init {
        // Loading starts as soon as the view model is built, before any UI collects uiState.
        observeUiState()
    }

    private fun observeUiState() = viewModelScope.launch(exceptionHandlerLowerMemory) {
        flow {
            emit(repository.fetchDiscountData() as FaqListResult)
        }.onStart {
            eventChannel.send(Show)
        }.collect { result ->
            val list = if (result.isSuccess()) result.data() else emptyList()
            mutableUiState.update {
                it.copy(/* list = */ list)
            }
            eventChannel.send(Dismiss)
        }
    }

    fun writePost(userId: String, writer: String, title: String, content: String) = viewModelScope.launch(exceptionHandlerLowerMemory) {
        // Checks run in the order writer, title, content, and only the first empty field is
        // reported.
        if (writer.isEmpty()) {
            eventChannel.send(Message("작성자를 입력해주세요."))
            return@launch
        }
        if (title.isEmpty()) {
            eventChannel.send(Message("제목을 입력해주세요."))
            return@launch
        }

        if (content.isEmpty()){
            eventChannel.send(Message("문의 내용을 입력해주세요."))
            return@launch
        }

        // Posts containing a phone number prefix are rejected with a notice
        if (title.contains("010") or content.contains("010")) {
            eventChannel.send(Popup("본 게시판은 세무·회계에 관한 상담 전용 Q&A 공간으로\n 기장료 및 가입문의는 좌측 상단 ‘가입문의’ 버튼을 통해서만 가능합니다."))
            return@launch
        }

        flow {
            emit(repository.fetchCalendarEntry(userId, writer, title, content) as QnaSaveResult)
        }.onStart {
            eventChannel.send(Show)
        }.collect { result ->
            if (result.isSuccess()) {
                // data() is asserted non-null on success; a null here would throw into the
                // handler, giving a Toast and then Dismiss.
                eventChannel.send(Navigate(result.data()!!))
            } else
                eventChannel.send(Busy)
            // This sits outside the if/else, so Dismiss follows both Navigate and Busy.
            eventChannel.send(Dismiss)
        }
    }

}

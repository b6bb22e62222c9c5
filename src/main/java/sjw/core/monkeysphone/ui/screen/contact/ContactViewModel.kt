/*
 * Backs the contact screen by restoring the contact type and FAQ list from SavedStateHandle,
 * loading FAQ card data when it is created and submitting inquiries to ServerApi. Loading and
 * submitting each publish their progress as a StateFlow<UiState> that starts at Idle, shows
 * Loading while work runs, and ends at Success or Failure. One-off actions such as saving an
 * inquiry or closing the screen are sent as ContactEvent values on eventChannel and are left for
 * the screen to handle.
 */
package sjw.core.monkeysphone.ui.screen.contact

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.model.CardData
import app.faq.FaqContent as CardItem
import app.card.remote.ServerApi
import app.plan4.UiState
import app.ui.contacttype.ContactType
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ContactViewModel (
    private val repository: ServerApi,
    private val savedStateHandle: SavedStateHandle,
    ) : BaseViewModel()
{
    companion object {
        /**
         * Inside the companion, this::class is the companion's class, so CLASS_NAME ends in
         * "$Companion". The keys below carry this suffix so they do not clash with other entries
         * in the same handle.
         */
        private val CLASS_NAME         : String = this::class.java.name
        private val KEY_CONTACT_TYPE   = "SAVED_CONTACT_TYPE_" + CLASS_NAME
        private val KEY_FAQ_LIST       = "SAVED_CONTACT_FAQ_LIST_" + CLASS_NAME

    }

    // 연락처 타입
    private val contactTypeState : MutableStateFlow<ContactType> = MutableStateFlow(this.savedStateHandle[KEY_CONTACT_TYPE] ?: ContactType.NOTHING)
    /**
     * The initial value comes from the saved handle, or NOTHING if no value is saved there;
     * setContactType writes to both the handle and this flow so they stay in step.
     */
    val contactTypeFlow          : StateFlow<ContactType>        = this.contactTypeState.asStateFlow()

    // 전화번호 설정
    var phoneNumber : String = ""
        /**
         * This value is not written to the saved handle, so it returns to "" when the ViewModel is
         * recreated.
         */
        private set
    // 전화번호 설정

    // FAQ 리스트
    internal val faqList : List<CardItem>                = this.savedStateHandle[KEY_FAQ_LIST] ?: arrayListOf()

    // 데이터 상태 처리
    private val loadState : MutableStateFlow<UiState>   = MutableStateFlow(UiState.Idle)
    val loadStateFlow   : StateFlow<UiState>            = this.loadState.asStateFlow()
    // 데이터 상태 처리

    // 전송 상태 처리
    private val submitState     : MutableStateFlow<UiState>   = MutableStateFlow(UiState.Idle)
    val submitStateFlow         : StateFlow<UiState>          = this.submitState.asStateFlow()
    // 전송 상태 처리

    init {
        // Loading starts as soon as the ViewModel is built, before any screen collects
        // loadStateFlow.
        this.observeContacts()
    }

    // 데이터 요청
    private fun observeContacts() : Job {
        return this.viewModelScope.launch {
            // faqList is read once at construction, so a list saved through setFaqList only takes
            // this path after the ViewModel is recreated.
            if (this@ContactViewModel.faqList.isNotEmpty()) {
                this@ContactViewModel.loadState.update { UiState.Loading }
                // A restored list skips the server call and is wrapped with the id "Y".
                this@ContactViewModel.loadState.update { UiState.Success(CardData("Y", this@ContactViewModel.faqList)) }
                return@launch
            }

            // The cast turns a response of the wrong type into a ClassCastException, which the
            // catch below reports as Failure.
            val contactsFlow = flow {
                emit(this@ContactViewModel.repository.fetchAll() as CardData)
            }

            // Each item is rebuilt with copy(), so the published state does not hold the
            // repository's item objects.
            val result = contactsFlow.map { ContactsData ->
                // 데이터 복사
                val copy = CardData( ContactsData.id,
                    ContactsData.items
                        .map { ContactsItem ->
                            ContactsItem.copy()
                        })
                // 데이터 복사
                UiState.Success(copy) as UiState
            }.catch { e ->
                this@ContactViewModel.loadState.update { UiState.Failure(e) }
            }.stateIn(
                scope                = this,
                started              = SharingStarted.WhileSubscribed(5000),
                initialValue         = UiState.Loading
            )

            // The catch block sets Failure directly because it emits nothing downstream. A
            // StateFlow never completes, so this collector runs until viewModelScope is cancelled.
            result.collectLatest {
                this@ContactViewModel.loadState.update { _ -> it }
            }
        }
    }
    // 데이터 요청

    // 문의 전송
    fun submitContact(mIdx : String,
                      phoneNumber : String,
                      content : String,
                      kind : String,
                      phoneInfo : String): Job {
        // This follows the same pattern as loading: submitStateFlow gets Loading first, then the
        // wrapped response or Failure.
        return this@ContactViewModel.viewModelScope.launch {
            val flow = flow {
                emit(this@ContactViewModel.repository.fetchDateAndTime(mIdx,  phoneNumber, content, kind, phoneInfo))
            }
            // The repository's answer (ErrorResult: result code and message) is wrapped in Success;
            // a thrown error becomes Failure through catch.
            var result = flow.map {
                return@map UiState.Success(it) as UiState
            }.catch { e ->
                this@ContactViewModel.submitState.update { UiState.Failure(e) }
            }.stateIn(
                scope                = this,
                started              = SharingStarted.WhileSubscribed(5000),
                initialValue         = UiState.Loading
            )

            result.collectLatest {
                this@ContactViewModel.submitState.update { _ -> it }
            }
        }

    }
    // 문의 전송

    // 문의 저장 이벤트 전송
    fun sendRequest(mIdx : String, phoneNumber : String, content : String, kind : String, phoneInfo : String) : Job {
        return this@ContactViewModel.viewModelScope.launch {
            // No server call is made here; the arguments only travel to the screen inside
            // SaveInquiry. send suspends while the channel cannot accept the event.
            this@ContactViewModel.eventChannel.send(ContactEvent.SaveInquiry(mIdx, phoneNumber, content, kind, phoneInfo))
        }
    }
    // 문의 저장 이벤트 전송

    /// 문의형태 설정
    fun setContactType(contactType: ContactType) {
        // The handle is written before the flow, so a saved-state snapshot never lags the value
        // observers see.
        this@ContactViewModel.savedStateHandle[KEY_CONTACT_TYPE] = contactType
        this.contactTypeState.update { contactType }
    }
    // 문의형태 설정

    // FAQ 리스트 설정
    fun setFaqList(list : List<CardItem>) {
        // Only the saved handle changes here; faqList and loadState keep their current values.
        this@ContactViewModel.savedStateHandle[KEY_FAQ_LIST]    = list
    }
    // FAQ 리스트 설정

    // 전화번호 설정
    fun updatePhoneNumber(phoneNumber : String) {
        this.phoneNumber = phoneNumber
    }
    // 전화번호 설정

    // 닫기 이벤트 전송
    fun requestClose() : Job {
        return this@ContactViewModel.viewModelScope.launch {
            // The close request is sent as the shared ShowBottomSheetDialog instance, not as a new
            // object.
            this@ContactViewModel.eventChannel.send(ContactEvent.ShowBottomSheetDialog.instance)
        }
    }
    // 닫기 이벤트 전송
}

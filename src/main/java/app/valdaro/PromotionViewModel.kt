/*
 * Loads the promotion list for one telecom index from CardRemoteSource, and on request a single
 * promotion's detail. List state is published through uiState, and one-off UI events go through
 * eventChannel. The list load starts in init, so it runs once per view-model instance; detail
 * loads start from dispatch. Each load sends Show before its work and Hide after it. Failures go
 * through exception handlers into handleError, which reports the error and then sends Hide. A
 * failed list load also clears the list and sets an error flag, while a failed detail load leaves
 * uiState unchanged.
 */
package app.valdaro

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.MissingFieldException
import app.network.card.CardRemoteSource
import promotion.MobilePromotionDetail
import unnamed.MobileAllPromotion
import unnamed.MobileAllPromotionResponse

class PromotionViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val promotionRepository: CardRemoteSource
) : BaseViewModel() {
    companion object {
        private val TAG = Companion::class.java.name
        /**
         * The key is the companion's class name followed by "_TELECOM_IDX"; the fragment reads it
         * through getTag to build its arguments.
         */
        private val TELECOM_IDX_KEY = "${TAG}_TELECOM_IDX"

        fun getTag(): String = TELECOM_IDX_KEY
    }

    /**
     * A missing argument becomes an empty string, which is still sent as tk_idx.
     */
    private val telecomIdx: String = savedStateHandle[TELECOM_IDX_KEY] ?: ""

    private val _uiState = MutableStateFlow(PromotionUiState(null, null, false, false, 15, null))
    val uiState: StateFlow<PromotionUiState> = _uiState.asStateFlow()

    /**
     * On a list failure, promotionList is kept and promotionAllList becomes empty. The next two
     * values are false and true, which the fragment reads as not loading and list error, so it
     * shows its empty message.
     */
    private val listExceptionHandler = createExceptionHandler { _, throwable ->
        _uiState.update { it.copy(it.promotionList, emptyList<Any>(), false, true) }
        handleError(throwable)
    }

    private val detailExceptionHandler  = createExceptionHandler { _, throwable ->
        handleError(throwable)
    }

    fun getTelecomIdx(): String = telecomIdx

    init {
        loadPromotionList()
    }

    fun dispatch(action: LoadingDialog) {
        when (action) {
            is LoadingDialog.ItemClicked -> {
                loadPromotionDetail(action.clickedIdx)
            }
        }
    }


    /**
     * Launching with the handler sends any exception thrown by the request, the mapping or the
     * cast to listExceptionHandler.
     */
    private fun loadPromotionList() = viewModelScope.launch(listExceptionHandler) {
        val params = hashMapOf("tk_idx" to getTelecomIdx())
        eventChannel.send(UiMessage.Show)
        // 로딩 시작 시 에러 상태 초기화
        _uiState.update { it.copy(it.promotionList, it.promotionAllList, true, false) }

        val response = promotionRepository.loadCards(params)

        _uiState.update {
            it.copy(
                it.promotionList,
                // The list's rows are the server's MobileAllPromotionResponse; PromotionAdapter binds MobileAllPromotion.
                response.list.map { row ->
                    row as MobileAllPromotionResponse
                    // Each row is rebuilt as a MobileAllPromotion from four fields; a row of
                    // another type throws ClassCastException, which ends in handleError's else
                    // branch.
                    MobileAllPromotion(row.promotionIdx, row.telcomIdx, row.title, row.content)
                },
                false,
                false
            )
        }
        eventChannel.send(UiMessage.Hide)
    }

    private fun loadPromotionDetail(promotionIdx: String) =
        viewModelScope.launch(detailExceptionHandler) {
            val params = hashMapOf("pa_idx" to promotionIdx)
            eventChannel.send(UiMessage.Show)
            val response = promotionRepository.loadCardDiscounts(params).let {
                MobilePromotionDetail(it.promotionIdx, it.telcomIdx, it.title, it.content, it.imgPath)
            }
            // Hide is sent before ShowPromotion so the loading dialog closes before the fragment
            // opens the popup.
            eventChannel.send(UiMessage.Hide)
            eventChannel.send(UiMessage.ShowPromotion(response))
        }

    private suspend fun handleError(throwable: Throwable) {
        // Only NetworkBadConnectionException and MissingFieldException reach the user, as a popup
        // and a toast carrying the message or empty text; any other throwable is only printed.
        when (throwable) {
            is NetworkBadConnectionException -> {
                eventChannel.send(PopupData(throwable.message.orEmpty()))
            }

            is MissingFieldException -> {
                eventChannel.send(ToastData(throwable.message.orEmpty()))
            }

            else -> {
                throwable.printStackTrace()
            }
        }
        // Hide is sent on every error path, closing the loading dialog that Show opened.
        eventChannel.send(UiMessage.Hide)
    }

}

/*
 * Backs a store-registration screen: it holds a state flow of loading flag, mIdx, store name and
 * business number, and turns UI events into one-shot navigation events sent through eventChannel.
 * On creation, loadData fetches info from the repository, then the store info for the saved mIdx.
 * It merges the server business number with values saved in preferences. The loading flag is
 * cleared on every path. Failures go to a handler that posts a message event.
 */
package mcare.onboarding.main

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.form.PriceItem
import app.account.form.StoreRegisterEvent
import model.ApiResult
import app.network2.BranoLixApi
import model.PlanKeys
import app.usage.BadgeCategory
import app.usage.BadgeStore
import app.util2.PrefStore
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException

class McarePlusViewModel(
    private val repository: BranoLixApi,
    private val appContext: Context,
    private val savedStateHandle: SavedStateHandle,
    val newBadgeRepository: BadgeStore,
) : BaseViewModel() {

    /**
     * Set only by loadData from the first repository call; it stays empty if that call fails.
     */
    var text = ""
        private set

    /**
     * The initial state is not loading, with mIdx restored from saved state (empty if absent) and
     * a blank store name and business number.
     */
    private val _uiState = MutableStateFlow(
        MainMcareUiState(
            false, savedStateHandle.get<String>(SAVED_STATE_KEY) ?: "", "", "",
        )
    )

    val uiState = _uiState.asStateFlow()

    init {
        loadData()
    }

    fun onAction(action: StoreRegisterEvent) {
        when (action) {
            is StoreRegisterEvent.UpdateStoreInfo -> updateStoreInfo(action)
            is StoreRegisterEvent.InquiryClicked -> {
                viewModelScope.launch {
                    eventChannel.send(PriceItem.Inquiry)
                }
            }

            is StoreRegisterEvent.RegisterStoreClicked -> {
                viewModelScope.launch {
                    eventChannel.send(PriceItem.RegisterStore)
                }
            }

            is StoreRegisterEvent.FeePolicyClicked -> {
                // Each read badge id in this category is deleted in turn inside the same
                // coroutine, so the FeePolicy event is sent only after all deletions finish.
                viewModelScope.launch {
                    newBadgeRepository.getReadIds(BadgeCategory.MCARE_POICY)
                        .forEach { id ->
                            newBadgeRepository.deleteEntry(BadgeCategory.MCARE_POICY, id.toLong())
                        }
                    eventChannel.send(PriceItem.FeePolicy)
                }
            }

            is StoreRegisterEvent.CheckSalesClicked -> {
                viewModelScope.launch {
                    eventChannel.send(PriceItem.CheckSales)
                }
            }

            is StoreRegisterEvent.ResetStoreInfo -> resetState()
        }
    }

    private fun resetState() {
        _uiState.update {
            // MainMcareUiState is Java: copy(isLoading, mIdx, storeName, bizNo).
            it.copy(it.isLoading, it.mIdx, "", "")
        }
    }

    private fun updateStoreInfo(onAction: StoreRegisterEvent.UpdateStoreInfo) {
        _uiState.update {
            it.copy(it.isLoading, it.mIdx, onAction.storeName, onAction.bizNo)
        }
    }

    private fun loadData() {
        val handler = createErrorHandler("파트너 정보를 불러오지 못했습니다.")
        viewModelScope.launch(handler) {
            // The loading flag is raised before any request, so the UI shows progress while both
            // fetches run in sequence.
            _uiState.update { it.copy(true, it.mIdx, it.storeName, it.bizNo) }
            try {
                text = fetchMcareInfo().data
                val storeInfo = fetchStoreInfo()
                // Fall back to the locally saved business number when the server returns none
                val bizNo = storeInfo.bizNo.ifBlank {
                    PrefStore.getPref(appContext, "mcare_store_bizno", "")
                }
                // The early return still runs the finally block, so loading is cleared and the
                // state keeps the blank bizNo written by fetchStoreInfo.
                if (bizNo.isBlank()) return@launch
                val storeName = PrefStore.getPref(appContext, "mcare_store_name", "")
                _uiState.update {
                    // The business number is kept only when a saved store name exists. For
                    // example, with store name "" and bizNo from prefs, both fields end up blank.
                    it.copy(false, it.mIdx, storeName, if (storeName.isNotEmpty()) bizNo else "")
                }
            } finally {
                // This runs on success, early return and exception alike, so isLoading never stays
                // true. An exception then reaches the handler.
                _uiState.update { it.copy(false, it.mIdx, it.storeName, it.bizNo) }
            }
        }
    }

    /**
     * A bad-connection failure always shows the network message, and any other failure shows the
     * given errMessage.
     */
    private fun createErrorHandler(errMessage: String): CoroutineExceptionHandler =
        createExceptionHandler { _, throwable ->
            if (throwable is NetworkBadConnectionException) {
                eventChannel.send(PriceItem.ShowMessage("네트워크 상태를 확인해주세요."))
            } else {
                eventChannel.send(PriceItem.ShowMessage(errMessage))
            }
        }

    private suspend fun fetchMcareInfo(): ApiResult =
        repository.loadBranoLixCount()

    private suspend fun fetchStoreInfo(): PlanKeys {
        val mIdx = _uiState.value.mIdx
        val storeInfo = repository.loadFavorite(mIdx)
        // The server bizNo is written into state before loadData applies its fallback, so the
        // state briefly holds the raw server value.
        _uiState.update { it.copy(it.isLoading, it.mIdx, it.storeName, storeInfo.bizNo) }
        return storeInfo
    }

    companion object {
        private val TAG = javaClass.name
        /**
         * Inside the companion, javaClass is the companion's own class, so TAG and this key are
         * built from that class name.
         */
        private val SAVED_STATE_KEY = "${TAG}_KEY_MAIN_MCARE_PLUS_MIDX"
        fun getKey(): String = SAVED_STATE_KEY

        /** The argument key of MainMcarePlusDialogFragment.newInstance: the saved-state key loadData reads mIdx from. */
        val KEY_M_IDX: String get() = SAVED_STATE_KEY
    }
}

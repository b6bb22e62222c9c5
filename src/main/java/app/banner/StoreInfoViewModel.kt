/*
 * Loads a store name and business number for a banner screen and exposes them as a StateFlow of
 * McareBannerUiState. The constructor reads the member index and starts loadStoreInfo at once.
 * That method sends ShowLoading, calls the two repository methods in order, merges the results
 * with values saved in preferences, and sends Dismiss in a finally block. Failures go to a handler
 * that sends Dismiss and then a toast. clearState and updateStoreInfo overwrite the state
 * directly.
 */
package app.banner

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.account.form.BannerEffect
import app.network2.BranoLixApi
import model.PlanKeys as FavoriteResponse
import model.ApiResult as StoreInfoResponse
import app.util2.PrefStore
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException

class StoreInfoViewModel(
    private val repository: BranoLixApi,
    private val appContext: Context
) : BaseViewModel() {

    /**
     * Read once at construction, so later preference changes are not seen by this instance.
     */
    val memberIdx: String = PrefStore.getMemberIdx(appContext)
    /**
     * Holds the data field of the first repository call; uiState takes its name from preferences
     * instead.
     */
    var storeName = ""
        private set
    private val mutableState = MutableStateFlow(McareBannerUiState("", ""))
    val uiState = mutableState.asStateFlow()

    init {
        loadStoreInfo()
    }

    private suspend fun fetchStoreInfo(): StoreInfoResponse = repository.loadBranoLixCount()

    // Without a member index there is nothing to look up, so an empty result is returned.
    private suspend fun fetchStoreName(): FavoriteResponse {
        if (memberIdx.isBlank()) return FavoriteResponse("")
        return repository.loadFavorite(memberIdx)
    }

    /**
     * A bad network connection gets a fixed connectivity message, and any other throwable gets the
     * caller's message.
     */
    private fun catchErrors(message: String) = createExceptionHandler { _, throwable ->
        val errorMessage = if (throwable is NetworkBadConnectionException) "네트워크 상태를 확인해주세요."
        else message

        eventChannel.send(BannerEffect.Dismiss)
        eventChannel.send(BannerEffect.ShowToast(errorMessage))
    }

    fun loadStoreInfo() {
        viewModelScope.launch(catchErrors("파트너 정보를 불러오지 못했습니다.")) {
            eventChannel.send(BannerEffect.ShowLoading)
            try {
                // Runs first: if it throws, the biz-number lookup is skipped and the handler
                // reports the error.
                val fetchedStoreName = fetchStoreInfo().data
                storeName = fetchedStoreName
                val storeResponse = fetchStoreName().bizNo

                val storedName = PrefStore.getPref(appContext, "mcare_store_name", "")
                // State changes only when both a saved name and a fetched or saved biz number exist;
                // otherwise the previous state stays.
                if (storedName.isNotBlank() && (storeResponse.isNotBlank() || PrefStore.getPref(appContext, "mcare_store_bizno", "").isNotBlank())) {
                    mutableState.update {
                        // For example, a blank fetched bizNo with a saved bizno uses the saved
                        // value, while a non-blank fetched bizNo wins over the saved one.
                        val storedBizNo = storeResponse.ifBlank {
                            PrefStore.getPref(appContext, "mcare_store_bizno", "")
                        }
                        it.copy(storedName, storedBizNo)
                    }
                }
            } finally {
                eventChannel.send(BannerEffect.Dismiss)
            }
        }
    }

    fun clearState() {
        mutableState.update { it.copy("", "") }
    }


    fun updateStoreInfo(storeName: String, bizNo: String) {
        mutableState.update { it.copy(storeName, bizNo) }
    }

}

package branolix

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.api3.ApiService
import app.api3.NetworkModule
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import store.choice.model.StoreChoiceItem

/**
 * The agency (store) names a member saved for one carrier, for BranoLixDialog: loads them from the server
 * (`_app/MemberStore/modeGetStoreName`), adds and deletes one, and reloads the list after each change.
 */
class StoreViewModel(application: Application) : AndroidViewModel(application) {

    private val api: ApiService = NetworkModule.provideRetrofit(application).create(ApiService::class.java)

    private val stores = MutableStateFlow<List<StoreChoiceItem>>(emptyList())

    fun storeList(): StateFlow<List<StoreChoiceItem>> = stores.asStateFlow()

    fun loadStores(senderIdx: String, tkIdx: String): Job = viewModelScope.launch {
        fetchStores(senderIdx, tkIdx)
    }

    fun addStore(senderIdx: String, storeName: String, tkIdx: String): Job = viewModelScope.launch {
        runCatching { api.addStoreName(senderIdx, storeName, tkIdx).result }
            .onFailure { it.printStackTrace() }
        fetchStores(senderIdx, tkIdx)
    }

    /** Deletes the store shown at [position]; a position no longer in the list deletes nothing. */
    fun removeStore(position: Int, senderIdx: String, tkIdx: String): Job = viewModelScope.launch {
        val item = stores.value.getOrNull(position) ?: return@launch
        runCatching { api.deleteStoreName(item.storeIdx).result }
            .onFailure { it.printStackTrace() }
        fetchStores(senderIdx, tkIdx)
    }

    /** A failed load keeps the list that was shown. */
    private suspend fun fetchStores(senderIdx: String, tkIdx: String) {
        runCatching { api.getStoreName(senderIdx, tkIdx).result }
            .onSuccess { list -> stores.value = list.map { StoreChoiceItem.from(it) } }
            .onFailure { it.printStackTrace() }
    }
}

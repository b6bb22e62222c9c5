package ui.apppreview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.preview2.AppPreviewItem
import app.repository5.RemoteRepository
import app.viewmodel.BaseViewModel
import favorite.mapper.toFavoriteList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PreviewViewModel(
    private val repository: RemoteRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Missing key means the screen opens in non-pay mode.
     */
    private val isPayMode: Boolean = savedStateHandle[payModeKey] ?: false
    private var selectedItem: AppPreviewItem? = null
    /**
     * The thumbnail URL carries the current time as a query string, so each ViewModel instance
     * requests a fresh image instead of a cached one.
     */
    private val state = MutableStateFlow(
        AppPreviewState(
            isPayMode = isPayMode,
            thumbnail = "http://image.preview-shop.example/UPLOAD/PREVIEW/main.jpg?${System.currentTimeMillis()}",
            preview = null
        )
    )
    val uiState = state.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), state.value)

    companion object {
        // Name of the companion object's class, used as a prefix for the saved-state key
        private val CLASS_NAME = javaClass.name
        val payModeKey = "${CLASS_NAME}_KEY_APP_PREVIEW_IS_PAY_MODE"
    }

    init {
        startCollecting()
    }

    // Marks the matching preview as selected in every category and remembers the item
    private fun updateSelected(item: AppPreviewItem) {
        // Selection is keyed by idx; previews with the same idx in several categories all become
        // selected.
        state.update { current ->
            val list = state.value.preview?.categories?.map { item1 ->
                val previews = item1.previews.map { item2 ->
                    item2.copy(isSelected = item2.idx == item.idx)
                }
                item1.copy(previews = previews)
            }
            val updated = current.preview?.let { preview ->
                preview.copy(categories = list ?: preview.categories)
            }
            current.copy(preview = updated)
        }
        // Kept outside the state so Purchase can read the last choice even before the list
        // reloads.
        selectedItem = item
    }

    private fun startCollecting() = viewModelScope.launch {
        flow {
            // Any failure in the request or mapping is sent as an Error event, and the preview
            // stays null.
            emit(repository.requestReissue().toFavoriteList())
        }.catch { e -> eventChannel.send(AppPreviewEvent.Error(e)) }.collect { apreview ->
            state.update { it.copy(preview = apreview) }
        }
    }

    fun onAction(action: AppPreviewAction) = viewModelScope.launch {
        when (action) {
            is AppPreviewAction.Select -> updateSelected(action.item)
            is AppPreviewAction.Purchase -> {
                // Purchase before any Select sends nothing.
                if (selectedItem != null) {
                    eventChannel.send(AppPreviewEvent.Selected(requireNotNull(selectedItem)))
                }
            }
        }
    }
}

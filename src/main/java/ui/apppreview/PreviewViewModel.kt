/*
 * Holds a preview screen's state. On creation it requests preview data once from the repository,
 * maps it and stores it in a state flow exposed as uiState. If that fails, it sends a NoPreview
 * event instead. A select action rewrites the stored categories so that each preview's flag shows
 * whether its idx matches the chosen item, and remembers that item. A later click action then
 * sends a ShowImage event for the remembered item.
 */
package ui.apppreview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.preview2.AppPreviewCategory
import app.preview2.AppPreviewItem
import app.repository5.RemoteRepository
import app.viewmodel.BaseViewModel
import app.preview.AppPreviewResponse
import favorite.mapper.FavoriteMapperKt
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
     * Read from the saved-state handle under payModeKey; false when the key is absent.
     */
    private val isPayMode: Boolean = savedStateHandle[payModeKey] ?: false
    private var selectedItem: AppPreviewItem? = null
    /**
     * The image URL takes the current time as its query, so each ViewModel instance builds a
     * different URL.
     */
    private val state = MutableStateFlow(
        AppPreviewState(
            isPayMode,
            "http://image.preview-shop.example/UPLOAD/PREVIEW/main.jpg?${System.currentTimeMillis()}",
            null
        )
    )
    /**
     * Upstream stays active for five seconds after the last collector leaves, and the flow starts
     * from the current state.
     */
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
        // Categories are read from state.value; when no preview is loaded the list is null and
        // updated stays null as well.
        state.update { current ->
            val list = state.value.preview?.categories?.map { item1 ->
                val previews = item1.previews.map { item2 ->
                    item2 as AppPreviewItem
                    AppPreviewItem.`copy$default`(item2, null, null, null, null, null, null, item2.idx == item.idx, 63, null)
                }
                AppPreviewCategory.`copy$default`(item1, null, null, null, null, previews, 15, null)
            }
            val updated = current.preview?.let { preview ->
                preview.copy(categories = list ?: preview.categories)
            }
            AppPreviewState.`copy$default`(current, false, null, updated, 3, null)
        }
        // Set after the state update; PreviewClick reads it to decide whether to send an event.
        selectedItem = item
    }

    private fun startCollecting() = viewModelScope.launch {
        flow {
            // Any failure in the request or mapping is sent as a NoPreview event, and the preview
            // stays null.
            emit(FavoriteMapperKt.toFavoriteList(repository.requestReissue() as AppPreviewResponse))
        }.catch { eventChannel.send(AppPreviewEvent.NoPreview) }.collect { apreview ->
            state.update { AppPreviewState.`copy$default`(it, false, null, apreview, 3, null) }
        }
    }

    /**
     * Each action runs in its own coroutine; actions other than the two handled are ignored.
     */
    fun onAction(action: AppPreviewAction) = viewModelScope.launch {
        when (action) {
            is AppPreviewAction.SelectPreview -> updateSelected(action.item)
            is AppPreviewAction.PreviewClick -> {
                // A preview click before any selection sends nothing.
                if (selectedItem != null) {
                    eventChannel.send(AppPreviewEvent.ShowImage(requireNotNull(selectedItem)))
                }
            }
            else -> Unit
        }
    }
}

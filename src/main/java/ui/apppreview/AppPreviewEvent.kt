package ui.apppreview

import app.preview2.AppPreviewItem

/** One-off events of PreviewViewModel: open the selected preview's image, or say that no preview could be loaded. */
sealed interface AppPreviewEvent {
    data class ShowImage(val image: AppPreviewItem) : AppPreviewEvent

    data object NoPreview : AppPreviewEvent
}

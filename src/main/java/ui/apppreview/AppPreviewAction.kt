package ui.apppreview

import app.preview2.AppPreviewItem

/** What the app-preview dialog hands up: its buttons, a preview picked in the grid, and a tap on the shown preview. */
sealed interface AppPreviewAction {
    data object Close : AppPreviewAction

    data object VipClick : AppPreviewAction

    data object JoinClick : AppPreviewAction

    /** The shown preview was tapped: the view model answers with ShowImage of the selected item. */
    data object PreviewClick : AppPreviewAction

    data class SelectPreview(val item: AppPreviewItem) : AppPreviewAction
}

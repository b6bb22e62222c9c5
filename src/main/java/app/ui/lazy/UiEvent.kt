package app.ui.lazy

/**
 * One-shot events of the ranking screen, sent through BaseViewModel's event channel by
 * app.ranking.RankingViewModel: Success after a ranking load, ShowError when it failed.
 */
sealed interface UiEvent {
    data object Success : UiEvent

    data class ShowError(val error: Throwable) : UiEvent
}

package app.valdaro

/**
 * Actions of the promotion list (PromotionDialogFragment -> PromotionViewModel.dispatch): a promotion row was
 * tapped, by its promotion idx (pa_idx of the detail request).
 */
sealed interface LoadingDialog {
    data class ItemClicked(val clickedIdx: String) : LoadingDialog
}

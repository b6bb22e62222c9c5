package app.account.form

/**
 * One-shot effects of the care-product banner dialog (app.banner.McareBannerDialogFragment), sent
 * by app.banner.StoreInfoViewModel while it loads the store: every ShowLoading is followed by a
 * Dismiss, and a failure by a ShowToast.
 */
sealed interface BannerEffect {
    data object ShowLoading : BannerEffect

    data object Dismiss : BannerEffect

    data class ShowToast(val message: String) : BannerEffect
}

package app.valdaro

import promotion.MobilePromotionDetail

/**
 * One-off messages of PromotionViewModel to PromotionDialogFragment: loading shown/hidden, a promotion's detail to
 * open, and (PopupData/ToastData) a message for a dialog or a toast.
 */
// Not sealed: the Java classes PopupData/ToastData implement it (Java cannot implement a Kotlin sealed interface).
interface UiMessage {
    data object Show : UiMessage

    data object Hide : UiMessage

    data class ShowPromotion(val detail: MobilePromotionDetail) : UiMessage
}

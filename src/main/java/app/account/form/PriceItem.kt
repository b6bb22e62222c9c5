package app.account.form

/**
 * One-shot effects of the care-product main screen (mcare.onboarding.main.McarePlusViewModel): one
 * per button of the screen, each opening its dialog, and a message.
 */
sealed interface PriceItem {
    /** Opens the inquiry dialog. */
    data object Inquiry : PriceItem

    /** Opens the store registration dialog. */
    data object RegisterStore : PriceItem

    /** Opens the fee policy dialog. */
    data object FeePolicy : PriceItem

    /** Opens the sales and commission screen. */
    data object CheckSales : PriceItem

    data class ShowMessage(val message: String) : PriceItem
}

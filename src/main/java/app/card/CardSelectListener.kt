/*
 * Forwards every card result from the card info screen, null included, to the dialog's
 * handleCardResult.
 */
package app.card

import app.card4.CardDiscountData

class CardSelectListener internal constructor(
    private val dialog: CardSelectDialog
) : CardInfoFragment.CardResultListener {
    override fun onCardResult(card: CardDiscountData?) {
        dialog.handleCardResult(card)
    }
}

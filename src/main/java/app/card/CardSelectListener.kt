package app.card

import app.card4.CardItem

class CardSelectListener internal constructor(
    private val dialog: CardSelectDialog
) : SheetAdapter.CardSelectListener {
    /**
     * Forwards the selection to the dialog this listener was built with.
     */
    override fun onCardSelected(card: CardItem) {
        dialog.selectCard(card)
    }
}

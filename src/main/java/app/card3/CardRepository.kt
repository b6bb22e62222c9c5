package app.card3

import app.card4.CardData
import app.card4.CardSwitchFavorite
import app.card4.FavoriteCardDataList
import app.card4.SimpleCardDataList
import app.card4.WholeCardDataList

/**
 * The discount-card data of the server (CardRepositoryImpl over RemoteApiService): the member's bookmarked cards,
 * a bookmark save or delete, the discount cards of a carrier and card type, the card list of a card-type screen,
 * and one card's detail.
 */
interface CardRepository {
    /** The cards the member ([id] = m_idx) bookmarked. */
    suspend fun getItemList(id: String): FavoriteCardDataList

    /** Saves or deletes a bookmark (m_idx, dcd_idx, isSave). */
    suspend fun addCard(keyMap: Map<String, String?>): CardSwitchFavorite

    /** The discount cards of a carrier (dcd_type, tk_idx). */
    suspend fun updateCard(keyMap: Map<String, Any>): SimpleCardDataList

    /** The card list of a card type (AC_type, tk_idx). */
    suspend fun activateCard(keyMap: Map<String, String?>): WholeCardDataList

    /** One discount card's detail ([id] = dcd_idx). */
    suspend fun getCardList(id: String): CardData
}

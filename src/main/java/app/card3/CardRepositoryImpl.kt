/*
 * Implements CardRepository as a thin pass-through: each suspend method sends its argument to one
 * RemoteApiService call and converts the response with a matching app.card2 mapper. No state is
 * kept besides the injected service, and any exception from a call propagates to the caller.
 */
package app.card3

import app.card2.CardMapperKt.toCardGroup
import app.card2.CardMapperKt.toCardInfo
import app.card2.CardMapperKt.toCardList
import app.card2.CardMapperKt.toItemList
import app.card2.CardMapperKt.toKeyValue
import app.card4.CardData as CardInfo
import app.card4.CardSwitchFavorite as KeyValue
import app.card4.FavoriteCardDataList as ItemList
import app.card4.SimpleCardDataList as CardGroup
import app.card4.WholeCardDataList as CardList
import app.network.service2.RemoteApiService

class CardRepositoryImpl (
    private val cardRemoteDataSource: RemoteApiService
): CardRepository {

    override suspend fun getItemList(id: String): ItemList {
        return toItemList(cardRemoteDataSource.fetchList(id))
    }

    override suspend fun addCard(keyMap: Map<String, String?>): KeyValue {
        // The remote call used here is deleteItem, and its response is mapped to
        // CardSwitchFavorite.
        return toKeyValue(cardRemoteDataSource.deleteItem(keyMap))
    }

    /**
     * Map values are typed Any here, unlike the String? maps taken by the other calls.
     */
    override suspend fun updateCard(
        keyMap: Map<String, Any>
    ): CardGroup {
        return toCardGroup(cardRemoteDataSource.submitForm(keyMap))
    }

    override suspend fun activateCard(
        keyMap: Map<String, String?>
    ) : CardList {
        return toCardList(cardRemoteDataSource.updateRecord(keyMap))
    }

    override suspend fun getCardList(id: String): CardInfo {
        return toCardInfo(cardRemoteDataSource.fetchItem(id))
    }

}

package app.card3

import app.network.service2.RemoteApiService
import mapper.toCardGroup
import mapper.toCardInfo
import mapper.toCardList
import mapper.toItemList
import mapper.toKeyValue

class CardRepositoryImpl (
    private val cardRemoteDataSource: RemoteApiService
): CardRepository {

    /**
     * Every method forwards to one remote call and maps the reply. Network failures reach the
     * caller as they are.
     */
    override suspend fun getItemList(id: String): List<ItemList> {
        return cardRemoteDataSource.fetchList(id).toItemList()
    }

    override suspend fun addCard(keyMap: Map<String, String?>): KeyValue {
        return cardRemoteDataSource.sendRequest(keyMap).toKeyValue()
    }

    /**
     * This takes non-null values of any type, while add and activate take nullable strings.
     */
    override suspend fun updateCard(
        keyMap: Map<String, Any>
    ): CardGroup {
        return cardRemoteDataSource.submitForm(keyMap).toCardGroup()
    }

    override suspend fun activateCard(
        keyMap: Map<String, String?>
    ) : CardList {
        return cardRemoteDataSource.updateRecord(keyMap).toCardList()
    }

    override suspend fun getCardList(id: String): CardInfo {
        return cardRemoteDataSource.fetchItem(id).toCardInfo()
    }

}

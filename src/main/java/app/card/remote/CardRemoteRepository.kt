/*
 * Implements ServerApi by delegating to AuthService; fetchDateAndTime passes its five arguments
 * straight through, while fetchAll answers from cachedCardData after the first call.
 */
package app.card.remote

import app.datasource.AuthService
import app.model.ErrorResult
import app.model.CardData

class CardRemoteRepository(
    private val remoteDatasource: AuthService
) : ServerApi {
    /**
     * Stays null until the first fetchAll; nothing here clears it, so that first result is served
     * for this repository's lifetime.
     */
    private var cachedCardData: CardData? = null

    override suspend fun fetchDateAndTime(
        MappageId: String,
        YCommand: String,
        TradeDay: String,
        PackageCode: String,
        TeamCode: String
    ): ErrorResult {
        return remoteDatasource.fetchDateAndTime(MappageId, YCommand, TradeDay, PackageCode, TeamCode)
    }

    // Loads the card data once and serves the cached copy afterwards.
    override suspend fun fetchAll(): CardData {
        if (cachedCardData == null) {
            cachedCardData = remoteDatasource.fetchAll()
        }
        return cachedCardData!!
    }

}

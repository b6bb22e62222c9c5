package app.datasource

import app.api3.ApiService
import app.mapper2.MappersKt
import app.model.CardData
import app.model.ErrorResult

/**
 * The contact screen's data source (app/card/remote/CardRemoteRepository over it): the customer centre's FAQ list
 * and a written inquiry. Each call answers its response mapped by app/mapper2 (FAQ rows / result and message).
 */
class AuthService(private val api: ApiService) {

    /**
     * Sends a written inquiry: the member, the phone to call back, the text, the inquiry type and the device
     * description (form keys: GUESS, the calls name no fields).
     */
    suspend fun fetchDateAndTime(
        mIdx: String, phoneNumber: String, content: String, kind: String, phoneInfo: String
    ): ErrorResult = MappersKt.toDomainSummary(
        api.writeCustomerInquiry(
            hashMapOf(
                "m_idx" to mIdx, "phone" to phoneNumber, "content" to content, "kind" to kind,
                "phone_info" to phoneInfo
            )
        ).result
    )

    /** The customer centre's FAQ (result code + one FaqContent per question). */
    suspend fun fetchAll(): CardData = MappersKt.toDomainSearch(api.listFaQuestions().result)
}

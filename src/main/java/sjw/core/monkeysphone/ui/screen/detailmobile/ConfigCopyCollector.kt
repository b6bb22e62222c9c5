/*
 * Wraps a downstream collector of success states: each card data value it receives is duplicated,
 * the copy is given the source's remaining fields one assignment at a time, and the copy is passed
 * on wrapped in UiState.Success.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import app.card4.CardData
import kotlinx.coroutines.flow.FlowCollector
import app.plan4.UiState

// Builds the detail model from the card data, carries over its fields and emits it as a success state.
class ConfigCopyCollector(
    private val collector: FlowCollector<UiState.Success<CardData>>,
) : FlowCollector<CardData> {
    override suspend fun emit(cardData: CardData) {
        // Only this duplicate goes downstream, never the received object. The assignments below
        // fill it from the source, including the default month and the enabled month list through
        // their getter and setter pairs.
        val copy = cardData.copy()
        copy.halbuSusu = cardData.halbuSusu
        copy.setDefaultMonth(cardData.getDefaultMonth())
        copy.tel = cardData.tel
        copy.joinUrl = cardData.joinUrl
        copy.checkQrCodeImgUrl = cardData.checkQrCodeImgUrl
        copy.submitQrCodeImgUrl = cardData.submitQrCodeImgUrl
        copy.benefit = cardData.benefit
        copy.plusBenefit = cardData.plusBenefit
        copy.minPrice = cardData.minPrice
        copy.promotionInfo = cardData.promotionInfo
        copy.promotionName = cardData.promotionName
        copy.annualFee = cardData.annualFee
        copy.setEnableMonthList(cardData.getEnableMonthList())
        collector.emit(UiState.Success(copy))
    }
}

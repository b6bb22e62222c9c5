/*
 * Fetches one card's discount details by index and publishes the progress as a UiState stream for
 * the card screen. loadCard sets Loading, runs the repository call inside a one-shot flow, wraps a
 * field-by-field copy of the result in Success, and maps any thrown error to Failure. The private
 * mutable flow is the only state, and uiState is a read-only view of it scoped to viewModelScope.
 */
package app.card

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.card3.CardRepository
import app.plan4.UiState
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CardListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val cardRepository: CardRepository
): BaseViewModel() {
    /**
     * Holds the latest screen state; it starts as Idle and only loadCard writes to it.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    /**
     * Shares the state while it is collected, and keeps the upstream alive for 5000 ms after the
     * last collector leaves so a quick rotation does not restart it; the current value seeds it.
     */
    val uiState = _uiState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        _uiState.value
    )

    /**
     * Each call starts its own coroutine and does not cancel an earlier one, so when calls
     * overlap, the one that finishes last sets the state.
     */
    fun loadCard(idx: String) =
        viewModelScope.launch {
            _uiState.update { UiState.Loading }
            // Wrapping the suspend call in a flow lets the catch below turn an exception from
            // getCardList or from the copying into Failure instead of ending the coroutine.
            flow {
                emit(cardRepository.getCardList(idx))
            }.map { result ->
                UiState.Success(
                    result.copy().also { CardDiscountData ->
                        CardDiscountData.name = result.name
                        CardDiscountData.promotionName = result.promotionName
                        CardDiscountData.promotionInfo = result.promotionInfo
                        CardDiscountData.cardQrCodeImgUrl = result.cardQrCodeImgUrl
                        CardDiscountData.submitQrCodeImgUrl = result.submitQrCodeImgUrl
                        CardDiscountData.checkQrCodeImgUrl = result.checkQrCodeImgUrl
                        CardDiscountData.tel = result.tel
                        CardDiscountData.benefit = result.benefit
                        CardDiscountData.plusBenefit = result.plusBenefit
                        CardDiscountData.annualFee = result.annualFee
                        CardDiscountData.halbuSusu = result.halbuSusu
                        CardDiscountData.joinUrl = result.joinUrl
                        CardDiscountData.setEnableMonthList(result.getEnableMonthList())
                        // copy() carries only the data class's own properties: the card fields of its base
                        // (ItemLink: index, brand, image, group, auto-transfer, exclusive handsets, spend tiers,
                        // promotions) are carried here too, or the screen would lose the card's tiers and index.
                        CardDiscountData.idx = result.idx
                        CardDiscountData.brand = result.brand
                        CardDiscountData.imgUrl = result.imgUrl
                        CardDiscountData.cardGroup = result.cardGroup
                        CardDiscountData.autoTransfer = result.autoTransfer
                        CardDiscountData.exclusiveValvoria = result.exclusiveValvoria
                        CardDiscountData.exclusiveValvoriaArr = result.exclusiveValvoriaArr
                        CardDiscountData.discountItems = result.discountItems
                        CardDiscountData.cardPromotions = result.cardPromotions
                    }
                )
            }.catch { e ->
                _uiState.update { UiState.Failure(e) }
            }.collect { state ->
                _uiState.update { state }
            }
        }
}

/*
 * Holds the arguments of a card payment screen and runs its card lookups and saves against
 * CardRepository. Each argument is read once from the SavedStateHandle under a key from the
 * companion object. It gets a private Current copy, which the getters return, and only the
 * discount list can be replaced afterwards. Each of the four requests publishes Loading first,
 * then the repository result or UiState.Failure if it throws, into its own MutableStateFlow; the
 * UI reads these through the matching get…StateFlow. The carriers and card type read at
 * construction fill the request bodies, so they must be in the handle before the view model is
 * built.
 */
package app.card

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.ChoiceDialog
import app.card3.CardRepository
import app.card4.CardData
import app.card4.CardDiscountData
import app.carrier.Carrier
import app.plan4.UiState
import app.rental2.BillingManager
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All requests launch in viewModelScope, so they are cancelled when the view model is cleared;
 * each returns its Job so a caller can cancel or join it.
 */
class CardPaymentViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val cardRepository: CardRepository
) : BaseViewModel() {

    // 통신사
    @JvmField val telecomCardList: Carrier? = savedStateHandle[KEY_TELECOM_CARD_LIST]
    /**
     * getTelecomCardList reads this copy, and loadTelecomCards and loadCardTypeList use it for
     * tk_idx; it starts equal to the handle value and nothing in this class reassigns it.
     */
    private var telecomCardListCurrent = telecomCardList
    private val telecomCardListState = MutableStateFlow<UiState>(UiState.Idle)
    /**
     * stateIn over a StateFlow starts from its current value, Idle, and WhileSubscribed(5000)
     * keeps sharing for 5 seconds after the last collector leaves, so a short gap such as a
     * configuration change does not restart it.
     */
    private val telecomCardListStateFlow = telecomCardListState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), telecomCardListState.value)

    // 알뜰폰
    private val subTelecomCardList: Carrier? = savedStateHandle[KEY_SUB_TELECOM_CARD_LIST]
    private var subTelecomCardListCurrent = subTelecomCardList
    private val subTelecomCardListState = MutableStateFlow<UiState>(UiState.Idle)
    /**
     * Shared on the same terms as the telecom state flow, and fed only by loadSubTelecomCards.
     */
    private val subTelecomCardListStateFlow = subTelecomCardListState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), subTelecomCardListState.value)

    // 카드 형태
    @JvmField val cardType: CardData.CardType? = savedStateHandle[KEY_CARD_TYPE]
    /**
     * A null card type becomes an empty dcd_type in loadTelecomCards and falls to MOBILE_BEFORE in
     * loadCardTypeList.
     */
    private var cardTypeCurrent = cardType
    private val cardTypeState = MutableStateFlow<UiState>(UiState.Idle)
    private val cardTypeStateFlow = cardTypeState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), cardTypeState.value)

    // 최대납부금액 버튼 관련
    private val showMaxButton: Boolean = savedStateHandle[KEY_SHOW_MAX_BUTTON] ?: false
    /**
     * An absent key gives false here. The Int arguments below default to 0 or, for the rental
     * numbers, -1, so a reader cannot tell a missing key from a stored value equal to that
     * default.
     */
    private var showMaxButtonCurrent = showMaxButton
    private val maxButtonText: String? = savedStateHandle[KEY_MAX_BUTTON_TEXT]
    private var maxButtonTextCurrent = maxButtonText
    private val maxButtonValue: Int = savedStateHandle[KEY_MAX_BUTTON_VALUE] ?: 0
    private var maxButtonValueCurrent = maxButtonValue

    private val maxButtonDialog: ChoiceDialog? = savedStateHandle[KEY_MAX_BUTTON_DIALOG]
    private var maxButtonDialogCurrent = maxButtonDialog

    @JvmField val valvoriaName: String? = savedStateHandle[KEY_VALVORIA_NAME]
    private var valvoriaNameCurrent = valvoriaName

    private val dalmelinName: String? = savedStateHandle[KEY_DALMELIN_NAME]
    private var dalmelinNameCurrent = dalmelinName

    private val bugaServiceNames: Array<String>? = savedStateHandle[KEY_BUGA_SERVICE_NAME]
    private var bugaServiceNamesCurrent = bugaServiceNames

    // 렌탈 카드 데이터
    private val rentalData: BillingManager? = savedStateHandle[KEY_RENTAL_DATA]
    private var rentalDataCurrent = rentalData
    private val rentalState = MutableStateFlow<UiState>(UiState.Idle)
    private val rentalStateFlow = rentalState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), rentalState.value)

    /**
     * -1 when the key is absent, as for the factory price and base amount below.
     */
    private val valvoriaHalbuMonth: Int = savedStateHandle[KEY_VALVORIA_HALBU_MONTH] ?: -1 // 단말기 할부 개월 수
    private var valvoriaHalbuMonthCurrent = valvoriaHalbuMonth

    private val factoryPrice: Int = savedStateHandle[KEY_FACTORY_PRICE] ?: -1 // 출고가
    private var factoryPriceCurrent = factoryPrice

    private val baseHalwon: Int = savedStateHandle[KEY_BASE_HALWON] ?: -1 // 기본료 할부원금
    private var baseHalwonCurrent = baseHalwon

    /**
     * Defaults to 0 when absent, like maxButtonValue.
     */
    private val maxPayment: Int = savedStateHandle[KEY_MAX_PAYMENT] ?: 0
    private var maxPaymentCurrent = maxPayment

    // 혜택/할인
    private val discountData: CardDiscountData? = savedStateHandle[KEY_DISCOUNT_DATA]
    private var discountDataCurrent = discountData

    /**
     * Public and mutable, unlike the other arguments; setDiscountDataList keeps it and its Current
     * copy in step.
     */
    @JvmField var discountDataList: ArrayList<CardDiscountData>? = savedStateHandle[KEY_DISCOUNT_DATA_LIST]
    private var discountDataListCurrent = discountDataList

    @JvmField val autoTransfer: String? = savedStateHandle[KEY_AUTO_TRANSFER]
    private var autoTransferCurrent = autoTransfer

    /**
     * Non-null, so an absent key gives an empty string rather than null.
     */
    private val otherCardGroup: String = savedStateHandle[KEY_OTHER_CARD_GROUP] ?: ""
    private var otherCardGroupCurrent = otherCardGroup

    private val otherCardName: String? = savedStateHandle[KEY_OTHER_CARD_NAME]
    private var otherCardNameCurrent = otherCardName

    /**
     * Read with an explicit ArrayList<String> type; a missing key yields null.
     */
    private val serviceCardIdxList = savedStateHandle.get<ArrayList<String>>(KEY_SERVICE_CARD_IDX_LIST)
    private var serviceCardIdxListCurrent = serviceCardIdxList

    private val isAfterCardExist: Boolean = savedStateHandle[KEY_IS_AFTER_CARD_EXIST] ?: false
    private var isAfterCardExistCurrent = isAfterCardExist

    // 통신사 카드 조회
    fun loadTelecomCards(): Job = viewModelScope.launch {
        // Loading is published before the request starts so the UI can show progress while it
        // runs.
        val newState = UiState.Loading
        telecomCardListState.update { newState }
        // 카드 타입 라벨의 "청구"를 "후"로 바꿔서 전달
        val data = hashMapOf(
            "dcd_type" to (cardTypeCurrent?.label?.replace("청구", "후") ?: "")
        )
        // Built from both carrier arguments, so this lookup and loadCardTypeList send the same
        // tk_idx for the same arguments.
        data["tk_idx"] = Carrier.carrierCode(telecomCardListCurrent, subTelecomCardListCurrent)
        // Wrapping the single repository call in a flow lets catch turn an exception from the call
        // or from map into UiState.Failure, so it does not reach viewModelScope.
        val responseFlow = flow {
            val result = cardRepository.updateCard(data)
            emit(result)
        }
        // Calls are not deduplicated: two overlapping calls both write telecomCardListState, and
        // whichever finishes last sets the final state.
        responseFlow.map { result -> result.toUiState() }
            .catch { e -> telecomCardListState.update { UiState.Failure(e) }
            }.collect { state ->
                telecomCardListState.update { state } }
    }

    // 알뜰폰 카드 조회
    fun loadSubTelecomCards(idx: String): Job = viewModelScope.launch {
        val newState = UiState.Loading
        subTelecomCardListState.update { newState }
        // The idx argument goes unchanged to getItemList; unlike the telecom lookup, no carrier or
        // card type argument is read.
        val responseFlow = flow {
            // The member's bookmarked cards (m_idx): their ids are marked in the carrier's card list.
            val result = cardRepository.getItemList(idx)
            emit(result)
        }
        responseFlow.map { result -> result.toUiState() }
            .catch { e -> subTelecomCardListState.update { UiState.Failure(e) }
            }.collect { state ->
                subTelecomCardListState.update { state } }
    }

    // 카드 타입 조회
    fun loadCardTypeList(context: Context): Job = viewModelScope.launch {
        val newState = UiState.Loading
        rentalState.update { newState }
        // Picks the AC_type sent with the request. For example, AFTERCARD_MOB sends CABLE_AFTER,
        // and a null card type or any type not listed sends MOBILE_BEFORE.
        val type = when(cardTypeCurrent){
            CardData.CardType.AFTERCARD -> "MOBILE_AFTER"
            CardData.CardType.STORAGECARD -> "STORAGE"
            CardData.CardType.AFTERCARD_MOB -> "CABLE_AFTER"
            CardData.CardType.SERVICECARD -> "SERVICE"
            else -> "MOBILE_BEFORE"
        }
        // tk_idx is computed exactly as in loadTelecomCards.
        val data = hashMapOf(
            "AC_type" to type,
            "tk_idx" to Carrier.carrierCode(telecomCardListCurrent, subTelecomCardListCurrent)
        )
        val responseFlow = flow {
            val result = cardRepository.activateCard(data)
            emit(result)
        }
        // KeyResolvingFlow also takes the Context. Each value it emits is cast to UiState and
        // stored in rentalState, which getRentalStateFlow exposes, and upstream exceptions become
        // Failure there.
        KeyResolvingFlow(responseFlow, context)
            .catch { e -> rentalState.update { UiState.Failure(e) }
            }.collect { state ->
                rentalState.update { state as UiState } }
    }

    // 카드 정보 저장
    fun saveCardSelection(mIdx: String, dcdIdx: String, isSelected: String): Job = viewModelScope.launch {
        val newState = UiState.Loading
        cardTypeState.update { newState }
        // All three values go to addCard as given; isSelected is sent under isSave without
        // conversion.
        val data = hashMapOf(
            "m_idx" to mIdx,
            "dcd_idx" to dcdIdx,
            "isSave" to isSelected
        )
        val responseFlow = flow {
            val result = cardRepository.addCard(data)
            emit(result)
        }
        // Progress and result go to cardTypeState, read through getCardTypeStateFlow.
        responseFlow.map { result -> result.toUiState() }
            .catch { e -> cardTypeState.update { UiState.Failure(e) }
            }.collect { state ->
                cardTypeState.update { state } }
    }

    /**
     * The handle keeps its original list, so only this instance sees the replacement; both copies
     * point to the same list object, not a copy.
     */
    fun setDiscountDataList(list: ArrayList<CardDiscountData>){
        discountDataList = list
        discountDataListCurrent = list
    }
    /**
     * Each getter returns the Current copy. Except for the discount list, that copy still holds
     * the value read from the handle at construction.
     */
    fun getTelecomCardList() = telecomCardListCurrent
    fun getSubTelecomCardList() = subTelecomCardListCurrent
    fun getCardType() = cardTypeCurrent
    fun isMaxButtonShown() = showMaxButtonCurrent
    fun getMaxButtonText() = maxButtonTextCurrent
    fun getMaxButtonValue() = maxButtonValueCurrent
    fun getMaxButtonDialog() = maxButtonDialogCurrent
    fun getValvoriaName() = valvoriaNameCurrent
    fun getDalmelinName() = dalmelinNameCurrent
    fun getBugaServiceNames() = bugaServiceNamesCurrent
    fun getRentalData() = rentalDataCurrent
    fun getValvoriaHalbuMonth() = valvoriaHalbuMonthCurrent
    fun getFactoryPrice() = factoryPriceCurrent
    fun getBaseHalwon() = baseHalwonCurrent
    fun getMaxPayment() = maxPaymentCurrent
    fun getDiscountData() = discountDataCurrent
    fun getDiscountDataList() = discountDataListCurrent
    fun getAutoTransfer() = autoTransferCurrent
    fun getOtherCardGroup() = otherCardGroupCurrent
    fun getOtherCardName() = otherCardNameCurrent
    fun getServiceCardIdxList() = serviceCardIdxListCurrent
    fun isAfterCardAvailable() = isAfterCardExistCurrent
    /**
     * These return the shared StateFlows, not the MutableStateFlows, so collectors can read state
     * but only this class's requests can change it.
     */
    fun getTelecomStateFlow() = telecomCardListStateFlow
    fun getSubTelecomStateFlow() = subTelecomCardListStateFlow
    fun getCardTypeStateFlow() = cardTypeStateFlow
    fun getRentalStateFlow() = rentalStateFlow

    companion object{
        /**
         * Inside the companion, this is the companion object, so the prefix is the companion's
         * class name; the prefix keeps these keys apart from other entries in the same handle.
         */
        private val CLASS_KEY_PREFIX = this::class.java.name
        private val KEY_TELECOM_CARD_LIST = "${CLASS_KEY_PREFIX}_KEY_CARD_LIST_TELECOM"
        private val KEY_SUB_TELECOM_CARD_LIST = "${CLASS_KEY_PREFIX}_KEY_CARD_LIST_SUB_TELECOM"

        private val KEY_CARD_TYPE = "${CLASS_KEY_PREFIX}_KEY_CARD_LIST_CARD_TYPE"
        private val KEY_SHOW_MAX_BUTTON = "${CLASS_KEY_PREFIX}_SHOW_MAX_BUTTON"
        private val KEY_MAX_BUTTON_TEXT = "${CLASS_KEY_PREFIX}_MAX_BUTTON_TEXT"
        private val KEY_MAX_BUTTON_VALUE = "${CLASS_KEY_PREFIX}_MAX_BUTTON_VALUE"
        private val KEY_MAX_BUTTON_DIALOG = "${CLASS_KEY_PREFIX}_MAX_BUTTON_DIALOG"
        private val KEY_VALVORIA_NAME = "${CLASS_KEY_PREFIX}_VALVORIA_NAME"
        private val KEY_DALMELIN_NAME = "${CLASS_KEY_PREFIX}_DALMELIN_NAME"
        private val KEY_BUGA_SERVICE_NAME = "${CLASS_KEY_PREFIX}_BUGA_SERVICE_NAME"
        private val KEY_MAX_PAYMENT = "${CLASS_KEY_PREFIX}_MAX_PAYMENT"
        private val KEY_DISCOUNT_DATA = "${CLASS_KEY_PREFIX}_DISCOUNT_DATA"
        private val KEY_DISCOUNT_DATA_LIST = "${CLASS_KEY_PREFIX}_DISCOUNT_DATA_LIST"
        private val KEY_AUTO_TRANSFER = "${CLASS_KEY_PREFIX}_AUTO_TRANSFER"
        private val KEY_OTHER_CARD_GROUP = "${CLASS_KEY_PREFIX}_OTHER_CARD_GROUP"
        private val KEY_OTHER_CARD_NAME = "${CLASS_KEY_PREFIX}_OTHER_CARD_NAME"
        private val KEY_SERVICE_CARD_IDX_LIST = "${CLASS_KEY_PREFIX}_SERVICE_CARD_IDX_LIST"
        private val KEY_IS_AFTER_CARD_EXIST = "${CLASS_KEY_PREFIX}_IS_AFTER_CARD_EXIST"

        // 렌탈 단말기
        private val KEY_RENTAL_DATA = "${CLASS_KEY_PREFIX}_RENTAL_DATA"
        private val KEY_VALVORIA_HALBU_MONTH = "${CLASS_KEY_PREFIX}_VALVORIA_HALBU_MONTH"
        private val KEY_FACTORY_PRICE = "${CLASS_KEY_PREFIX}_FACTORY_PRICE"
        private val KEY_BASE_HALWON = "${CLASS_KEY_PREFIX}_BASE_HALWON"

        /**
         * The constants are private, so code outside the class uses these getters to store
         * arguments under the same strings the constructor reads.
         */
        fun getTelecomKey() = KEY_TELECOM_CARD_LIST
        fun getSubTelecomKey() = KEY_SUB_TELECOM_CARD_LIST
        fun getCardTypeKey() = KEY_CARD_TYPE
        fun getShowMaxButtonKey() = KEY_SHOW_MAX_BUTTON
        fun getMaxButtonTextKey() = KEY_MAX_BUTTON_TEXT
        fun getMaxButtonValueKey() = KEY_MAX_BUTTON_VALUE
        fun getMaxButtonDialogKey() = KEY_MAX_BUTTON_DIALOG
        fun getValvoriaNameKey() = KEY_VALVORIA_NAME
        fun getDalmelinNameKey() = KEY_DALMELIN_NAME
        fun getBugaServiceNameKey() = KEY_BUGA_SERVICE_NAME
        fun getMaxPaymentKey() = KEY_MAX_PAYMENT
        fun getDiscountDataKey() = KEY_DISCOUNT_DATA
        fun getDiscountDataListKey() = KEY_DISCOUNT_DATA_LIST
        fun getAutoTransferKey() = KEY_AUTO_TRANSFER
        fun getOtherCardGroupKey() = KEY_OTHER_CARD_GROUP
        fun getOtherCardNameKey() = KEY_OTHER_CARD_NAME
        fun getServiceCardIdxListKey() = KEY_SERVICE_CARD_IDX_LIST
        fun getIsAfterCardExistKey() = KEY_IS_AFTER_CARD_EXIST
        fun getRentalDataKey() = KEY_RENTAL_DATA
        fun getValvoriaHalbuMonthKey() = KEY_VALVORIA_HALBU_MONTH
        fun getFactoryPriceKey() = KEY_FACTORY_PRICE
        fun getBaseHalwonKey() = KEY_BASE_HALWON
    }
}

/** A repository reply as the screen's success state. */
private fun Any.toUiState(): UiState = UiState.Success(this)

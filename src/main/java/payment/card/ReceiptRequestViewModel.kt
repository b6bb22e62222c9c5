/*
 * Holds the receipt being edited in the payment dialog and syncs its store code and email with the
 * backend. Construction reads a member idx, carrier and receipt from SavedStateHandle and at once
 * fetches store info, publishing Success or Failure on uiState. saveReceipt copies the dialog's
 * values onto the shared receipt, then submits a draft or an order and sends
 * SaveOrUpdateCompleted. submit is the dialog's entry point into saveReceipt, and prepareReceipt
 * swaps in a fresh receipt and sends Reset.
 */
package payment.card

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.datasource.ApiGateway
import app.carrier.Carrier
import app.plan4.UiState
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import receipt.ChargeType
import receipt.PaymentType
import receipt.PrintReceiptData
import telecom.TelecomConverter

class ReceiptRequestViewModel(
        private val repository: ApiGateway,
        savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        /**
         * Inside a companion object, javaClass is the companion's own class, so every key carries
         * that class name as a prefix.
         */
        private val CLASS_PREFIX = javaClass.name
        val MEMBER_IDX_KEY = CLASS_PREFIX + "_KEY_RECEIPT_REQUEST_MEMBER_IDX"
        val TELECOM_KEY = CLASS_PREFIX + "_KEY_RECEIPT_REQUEST_TELECOM"
        val RECEIPT_KEY = CLASS_PREFIX + "_KEY_RECEIPT_REQUEST_RECEIPT"
    }

    /**
     * All three keys must be in the handle before construction; a missing one throws
     * NullPointerException here.
     */
    private val memberIdx: String = savedStateHandle.get<String>(MEMBER_IDX_KEY)!!
    private val telecom: Carrier = savedStateHandle.get<Carrier>(TELECOM_KEY)!!
    /**
     * This is a var because prepareReceipt replaces it. loadReceipt and saveReceipt mutate the
     * current object in place.
     */
    private var receipt: PrintReceiptData = savedStateHandle.get<PrintReceiptData>(RECEIPT_KEY)!!
    /**
     * getReceiptState returns this mutable flow itself, so callers outside can both read it and
     * write it.
     */
    private val receiptState = MutableStateFlow(ReceiptUiState(null, receipt, telecom, 1, null))
    private val uiState = MutableStateFlow<UiState>(UiState.Idle)
    /**
     * The shared flow starts from uiState's current value and keeps its upstream for 5 seconds
     * after the last subscriber leaves.
     */
    private val uiStateFlow: StateFlow<UiState> = uiState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), uiState.value)

    init {
        // Loading starts at construction, so each instance fetches store info once.
        loadReceipt(memberIdx)
    }

    private fun loadReceipt(memberIdx: String) {
        viewModelScope.launch {
            // Any exception from fetchByKey or convert is turned into Failure by catch, and
            // collect runs only when a value was emitted.
            flow {
                val dto = repository.fetchByKey(memberIdx)
                val info = TelecomConverter.convert(dto)
                emit(info)
            }.catch { e ->
                uiState.update { UiState.Failure(e) }
            }.collect { info ->
                receipt.storeCode = info.storeCode
                // The fetched store code and mail become the receipt's baseline, which saveReceipt
                // compares against.
                receipt.email = info.storeMail
                // StateCollector reads storeInfo, receipt and telecom from this ReceiptUiState.
                uiState.update { UiState.Success(ReceiptUiState(info, receipt, telecom)) }
            }
        }
    }

    fun getReceiptState(): MutableStateFlow<ReceiptUiState> {
        return receiptState
    }

    fun getUiStateFlow(): StateFlow<UiState> {
        return uiStateFlow
    }

    /**
     * Returns the launched Job, so a caller can wait for the Reset event to be sent.
     */
    fun prepareReceipt(): Job  = viewModelScope.launch {
        receipt = PrintReceiptData().apply {
            this.telecom = this@ReceiptRequestViewModel.telecom
            // receipt here still means the old object, because the assignment happens only after
            // apply finishes. The store code and email therefore carry over, while every other
            // field starts fresh.
            storeCode = receipt.storeCode
            email = receipt.email
        }
        // eventChannel comes from BaseViewModel; Reset carries the new receipt so the UI can
        // rebind to it.
        eventChannel.send(ReceiptAction.Reset(receipt, telecom))
    }

    /**
     * The fields are copied onto the receipt synchronously, before the network coroutine starts.
     * Null amounts are stored as null.
     */
    fun saveReceipt(
        memberIdx: String, customerName: String, customerBirth: String, customerPhoneNumber: String,
        receiptTypes: ArrayList<ChargeType?>, monthPrice: Int?, nonPayment: Int?, halbuPrice: Int?,
        penalty: Int?, prePayment: Int?, paymentType: PaymentType, cardBrand: String,
        cardExpirationPeriodYear: String, cardExpirationPeriodMonth: String, halbuMonth: Int,
        cardOwnerName: String, cardOwnerBirth: String, paymentNumber1: String,
        paymentNumber2: String, paymentNumber3: String, paymentNumber4: String,
        storeCode: String, email: String
    ) {
        receipt.customerName = customerName
        receipt.customerBirth = customerBirth
        receipt.customerPhoneNumber = customerPhoneNumber
        receipt.receiptType = receiptTypes
        receipt.monthPrice = monthPrice
        receipt.nonPayment = nonPayment
        receipt.halbuPrice = halbuPrice
        receipt.penalty = penalty
        receipt.prePayment = prePayment
        receipt.paymentType = paymentType

        // Only the fields of the chosen type are written, and fields of other types keep earlier
        // values. For example, SK_GIFT sets paymentNumber1 only, so numbers 2 to 4 keep what they
        // held.
        when (paymentType) {
            PaymentType.CARD -> {
                receipt.cardBrand = cardBrand
                receipt.cardExpirationPeriodYear = cardExpirationPeriodYear
                receipt.cardExpirationPeriodMonth = cardExpirationPeriodMonth
                receipt.halbuMonth = halbuMonth
                receipt.cardOwnerName = cardOwnerName
                receipt.cardOwnerBirth = cardOwnerBirth
                receipt.paymentNumber1 = paymentNumber1
                receipt.paymentNumber2 = paymentNumber2
                receipt.paymentNumber3 = paymentNumber3
                receipt.paymentNumber4 = paymentNumber4
            }
            PaymentType.OK_CASHBACK -> {
                receipt.paymentNumber1 = paymentNumber1
                receipt.paymentNumber2 = paymentNumber2
                receipt.paymentNumber3 = paymentNumber3
                receipt.paymentNumber4 = paymentNumber4
            }
            PaymentType.SK_GIFT -> {
                receipt.paymentNumber1 = paymentNumber1
            }
            else -> {}
        }
        viewModelScope.launch {
            // When both stored values are empty, the save is a first save through submitDraft.
            // Otherwise submitOrder runs only if the code or the email differs. With both
            // unchanged, no request is made, but the event is still sent.
            if (receipt.storeCode.isEmpty() && receipt.email.isEmpty()) {
                // 최초 저장
                receipt.storeCode = storeCode
                receipt.email = email
                repository.submitDraft(memberIdx, storeCode, email)
            } else {
                if (receipt.storeCode != storeCode || receipt.email != email) {
                    // 변경시 업데이트
                    receipt.storeCode = storeCode
                    receipt.email = email
                    repository.submitOrder(memberIdx, storeCode, email)
                }
            }
            // If submitDraft or submitOrder throws, the coroutine ends before this event is sent.
            eventChannel.send(ReceiptAction.SaveOrUpdateCompleted(receipt))
        }
    }

    /**
     * The receipt dialog's save (PaymentInputDialog's apply button): saveReceipt with the dialog's fields. The card
     * extras that only this dialog has (card detail and phone, a fifth number, the owner's phone) go with the other
     * card fields (CARD only); the dialog asks no card expiry, so the receipt keeps the one it has. No payment type
     * chosen keeps the receipt's.
     */
    fun submit(
        currentMemberIdx: String, customerName: String, customerBirth: String, customerPhoneNumber: String,
        receiptCharge: ArrayList<ChargeType>, monthPrice: Int?, nonPayment: Int?, halbuPrice: Int?,
        penalty: Int?, prePayment: Int?, paymentType: PaymentType?, cardBrand: String,
        cardOwnerBirthDate: String, cardOwnerName: String, halbuMonth: Int,
        cardDetail: String, cardPhoneNumber: String, paymentNumber1: String, paymentNumber2: String,
        paymentNumber3: String, paymentNumber4: String, paymentNumber5: String, cardOwnerPhoneNumber: String,
        storeCode: String, email: String
    ) {
        // A null paymentType falls back to the receipt's current type, and that type also decides
        // whether the card extras are written.
        val type = paymentType ?: receipt.paymentType
        if (type == PaymentType.CARD) {
            receipt.cardDetail = cardDetail
            receipt.cardPhoneNumber = cardPhoneNumber
            receipt.paymentNumber5 = paymentNumber5
            receipt.cardOwnerPhoneNumber = cardOwnerPhoneNumber
        }
        // The charge list is copied into a new ArrayList because saveReceipt takes nullable
        // elements.
        saveReceipt(
            currentMemberIdx, customerName, customerBirth, customerPhoneNumber, ArrayList<ChargeType?>(receiptCharge),
            monthPrice, nonPayment, halbuPrice, penalty, prePayment, type, cardBrand,
            receipt.cardExpirationPeriodYear, receipt.cardExpirationPeriodMonth, halbuMonth, cardOwnerName,
            cardOwnerBirthDate, paymentNumber1, paymentNumber2, paymentNumber3, paymentNumber4, storeCode, email
        )
    }
}

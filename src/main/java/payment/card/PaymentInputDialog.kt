/*
 * Edits one receipt request inside a dialog: a customer header, five charge-type rows that each
 * have an amount field, and a row of payment methods where the chosen method decides which card,
 * gift or membership inputs show. Each emission of the view model's receipt state redraws every
 * section through renderHeader, bindMonthFields and bindPaymentMethods, and a Reset event redraws
 * them the same way. The current selection is kept only in each view's isSelected flag, paired by
 * index with parallel key lists. On OK, submitReceipt reads those flags and texts back into
 * viewModel.submit. A completion event passes the saved receipt to the listener and closes the
 * dialog.
 */
package payment.card

import android.graphics.Rect
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import app.R
import app.base.InputDialogFragment
import app.carrier.Carrier
import app.dialog.PickerDialog
import app.plan4.SearchCondition
import app.plan4.TextItem
import app.ui.binding.DialogReceiptRequestBinding
import app.util2.AppUtils
import app.util2.FragmentResultCallback
import app.util2.PrefStore
import app.util2.ToastUtil
import app.util3.collectFlow
import app.util3.debounceClick
import app.util3.enabledState
import app.util3.observeFlow
import app.util3.setBold
import app.util3.setCircleRadius
import app.util3.setInputEnabled
import app.util3.setSelectedState
import app.util3.visibleState
import receipt.ChargeType
import receipt.ChargeTypeLookup
import receipt.PaymentType
import receipt.PaymentTypeLookup
import receipt.PrintReceiptData
import kotlin.math.max

class PaymentInputDialog : HiltBaseFragment<DialogReceiptRequestBinding>(
    DialogReceiptRequestBinding::inflate
) {

    /**
     * All three providers share one lazily built store owner, created from the parent fragment
     * provider on first access and then reused. LazyThreadSafetyMode.NONE means the owner is
     * created without any locking.
     */
    protected val viewModel: ReceiptRequestViewModel by run {
        // 뷰모델 스토어 오너는 최초 접근 시 한 번만 생성
        val owner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerProvider(ParentFragmentProvider(this)))
        createViewModelLazy(
            ReceiptRequestViewModel::class,
            ViewModelStoreProvider(owner),
            CreationExtrasProvider(null, owner),
            FactoryProvider(this, owner)
        )
    }

    /**
     * Stays null until setReceiptListener is called. It is a plain field and is not stored in the
     * arguments bundle, so it is not restored with them.
     */
    private var listener: ReceiptListener? = null
    /**
     * onReceipt receives the saved receipt after a SaveOrUpdateCompleted event, or null when the
     * cancel button is pressed. The close button calls neither.
     */
    interface ReceiptListener {
        fun onReceipt(receiptData: PrintReceiptData?)
    }

    /**
     * 결제방법
     */
    // row별 결제 타입 값 (fromLabel로 변환)
    private var paymentTypeKeys = arrayListOf<String>()
    // row별 TextView 뷰 (btn_payment_*)
    private var paymentTypeViews = arrayListOf<TextView>()

    /**
     * 충전
     */
    // row별 충전타입 키 (fromLabel로 변환)
    private var monthKeys = arrayListOf<String>()
    // row별 TextView 뷰 (btn_payment_*)
    private var monthViews = arrayListOf<TextView>()
    // row별 EditText 뷰 (et_payment_*)
    private var monthInputs = arrayListOf<EditText>()

    // 할부라벨 [일시불, 할부]
    private var installmentLabels = arrayListOf<String>()
    // 할부 선택지 [일시불, 할부]
    private var installmentViews = arrayListOf<TextView>()

    // 버튼 리스너 설정
    override fun configureBottomSheet() {
        // OK and reset are wired through debounceClick, while cancel and close use plain click
        // listeners.
        val b = binding
        // 적용
        b.btnDlgOk.debounceClick {
            submitReceipt(this, b, it)
        }

        // 취소
        b.btnDlgCancel.setOnClickListener { onCancelClick(this, it) }

        // 닫기
        b.btnDlgClose.setOnClickListener { onDismissClick(this, it) }

        // 초기화
        b.btnDlgReset.debounceClick {
            resetForm(this, it)
        }
    }


    override fun setupViews() {
        val b = binding


        /**
         * 데이터 바인딩
         */
        collectFlow(viewModel.getReceiptState()) { s: ReceiptUiState ->
            val r = s.receipt
            // The carrier decides which payment rows exist beyond cash and card.
            val k = s.telecom

            // bindMonthFields must run before addEditorActions, because addEditorActions iterates
            // monthInputs, which bindMonthFields fills. In the other order, the first emission
            // would find an empty list and no amount field would get its watcher or editor action.
            renderHeader(r)
            bindMonthFields(r)
            bindPaymentMethods(r, k)

            /**
             * 월별 충전 목록 OnEditorActionListener 설정
             */
            addEditorActions()

            /**
             * 자동 다음단계 이동 핸들러
             */
            addNumberWatchers()

        }

        // UI 상태 수집
        collectFlow(viewModel.getUiStateFlow(), StateCollector(b, this))

        /**
         * 전송 리스너 이벤트 감지
         */
        observeFlow(viewModel.eventFlow) { handleSideEffect(this, b, it as ReceiptAction) }

    }

    /**
     * 자동 다음단계 이동 핸들러
     */
    internal fun addNumberWatchers() {
        // The order of this list is the order in which the fields are handed to each watcher: card
        // numbers 1 to 4, then owner name, owner birth and phone. Each AutoAdvanceWatcher gets its
        // own index plus the whole list.
        val b = binding
        val targets = listOf(b.etPaymentCardNum1, b.etPaymentCardNum2, b.etPaymentCardNum3, b.etPaymentCardNum4, b.etPaymentCardOwnerName, b.etPaymentCardOwnerBirth, b.etPaymentCardPhone)

        targets.forEachIndexed { index, editText ->
            editText.addTextChangedListener(AutoAdvanceWatcher(index, targets, editText))
        }
    }

    /**
     * The scroll is posted to the view's message queue rather than run at once, so it happens
     * after the visibility changes just made by applyPaymentType have been laid out. The return
     * value is the Boolean from post.
     */
    private fun scrollToBottom(): Boolean {
        val b = binding
        return b.scrollView.post { fullScrollDown(b) }
    }

    private fun fullScrollDown(b: DialogReceiptRequestBinding) {
        b.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    // 선택 상태 뷰 스타일
    private fun setSelectedView(v: TextView, selected: Boolean) {
        v.setSelectedState(selected)
        // 좌측 아이콘
        v.setCompoundDrawablesWithIntrinsicBounds(if (selected) app.R.drawable.ic_arrow_back else 0, 0, 0, 0)
        // 텍스트 1줄만 노출
        v.maxLines = 1
    }

    // 선택 상태 업데이트
    private fun updateSelection(
        list: List<TextView>,
        selected: View?
    ) {
        // Single-choice helper: only the view equal to selected ends up selected. Passing null, or
        // a view that is not in the list, deselects all of them.
        list.forEach { view ->
            setSelectedView(view, view == selected)
        }
    }

    // 카드사 / 할부 버튼 설정
    private fun setupCardBrandButtons() {
        // This runs every time applyPaymentType receives CARD. It rebuilds the installment lists,
        // reattaches the listeners and resets both labels. Index 0 is lump sum and index 1 is
        // installment, and every installment method relies on these two positions.
        val b = binding
        // 카드사
        b.btnPaymentCardBrand.setOnClickListener { showCardBrandPicker(this, b, it) }
        // 할부
        installmentViews = arrayListOf(b.btnPaymentCardLumpSum, b.btnPaymentCardHalbu)
        installmentLabels = arrayListOf("일시불", "할부")
        updateMonthSelection(installmentViews, installmentLabels)
        installmentViews.forEach { it.setOnClickListener { v: View -> onInstallmentClick(this, b, v) } }
    }

    // 카드사 선택 다이얼로그
    private fun showCardBrandPicker(r: PaymentInputDialog, b: DialogReceiptRequestBinding, v: View) {

        // Positions 0 and 1 of card_names have fixed meanings in onCardBrandPicked, so the array
        // must keep those two entries first.
        val cardnameArray = r.resources.getStringArray(R.array.card_names)
        r.showPickerDialog(cardnameArray) { p0: AdapterView<*>?, p1: View?, cardPos: Int, p3: Long ->
            onCardBrandPicked(
                b,
                r,
                cardnameArray,
                p0,
                p1,
                cardPos,
                p3
            )
        }
    }

    // 카드사 선택 콜백
    private fun onCardBrandPicked(b: DialogReceiptRequestBinding, r: PaymentInputDialog, cardnameArray: Array<String>, p0: AdapterView<*>?, p1: View?, cardPos: Int, p3: Long) {
        // Position 0 clears the brand and position 1 opens free-text entry. Any other position
        // copies that array entry, so position 3 sets the button text to cardnameArray[3].
        when (cardPos) {
            0 -> b.btnPaymentCardBrand.text = ""   // 초기화

            1 -> r.showInputDialog("카드사 직접 입력", "카드사를 입력해주세요.", 1) { m: DialogFragment, p1: Array<String> ->
                onCardNumberEntered(b, m, p1)
            }

            else -> b.btnPaymentCardBrand.text = cardnameArray[cardPos]
        }
    }

    // 카드사 직접입력 콜백
    private fun onCardNumberEntered(b: DialogReceiptRequestBinding, m: DialogFragment, p1: Array<String>) {
        // Only the first submitted value is used. The input dialog closes only after the text has
        // been set.
        b.btnPaymentCardBrand.text = p1[0]
        m.dismiss()
    }

    // 할부 클릭
    private fun onInstallmentClick(r: PaymentInputDialog, b: DialogReceiptRequestBinding, v: View) {
        // Tapping lump sum toggles it. If it is already selected, null deselects both buttons;
        // otherwise it becomes the only selected one. In both cases the installment button goes
        // back to the plain label so that no month count from before is left showing. Tapping the
        // installment button opens the month picker instead.
        if (v == r.installmentViews[0]) {
            // toggle: null 전달 시 updateSelection이 전체 해제
            val target: View? = if (v.isSelected) null else v
            r.updateSelection(r.installmentViews, target)
            // 할부 버튼 라벨은 "할부"로 복원
            r.setOptionText(b.btnPaymentCardHalbu, r.installmentLabels[1])
        } else {
            val arrayInstallment = r.resources.getStringArray(R.array.array_installment)
            r.showPickerDialog(arrayInstallment) { p0, p1, pos, p3 ->
                onInstallmentPicked(
                    r,
                    b,
                    arrayInstallment,
                    v,
                    p0,
                    p1,
                    pos,
                    p3
                )
            }
        }
    }

    // 할부 선택 콜백
    private fun onInstallmentPicked(
        r: PaymentInputDialog, b: DialogReceiptRequestBinding,
        arrayInstallment: Array<String>,
        v: View,
        p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long
    ) = when (pos) {
        // Picker position 0 clears both buttons and position 1 opens direct entry. Any other
        // position writes that array entry onto the installment button and selects it.
        0 -> {
            // 할부 선택 해제
            r.setOptionText(b.btnPaymentCardHalbu, r.installmentLabels[1])
            r.setSelectedView(b.btnPaymentCardHalbu, false)
            r.setSelectedView(b.btnPaymentCardLumpSum, false)
        }

        // The flags allow signed and decimal text, so the entered value may not parse as an Int.
        // onInstallmentCountEntered catches that case.
        1 -> r.showInputDialog("할부개월 직접 입력", "할부개월을 입력해주세요.", InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL) { m: DialogFragment, p1: Array<String> ->
            onInstallmentCountEntered(r, b, v, m, p1)
        }

        else -> {
            r.setOptionText(b.btnPaymentCardHalbu, arrayInstallment[pos])
            r.updateSelection(r.installmentViews, v)
        }
    }

    // 할부 직접입력 콜백
    private fun onInstallmentCountEntered(r: PaymentInputDialog, b: DialogReceiptRequestBinding, v: View, m: DialogFragment, p1: Array<String>) {
        // Worked cases: "0" shows a toast and leaves the input dialog open. "1" is treated as lump
        // sum. "6" becomes the label "6개월" with the installment button selected. Text that toInt
        // rejects, such as "2.5", throws NumberFormatException, which is caught to show the retry
        // toast without dismissing.
        try {
            if (p1[0].toInt() == 0) {
                ToastUtil.showToast(r.requireContext(), "최소 1개월 이상 입력해주세요.")
            } else {
                if (p1[0].toInt() == 1) {
                    r.setOptionText(b.btnPaymentCardHalbu, r.installmentLabels[1])
                    r.updateSelection(r.installmentViews, r.installmentViews[0])
                } else {
                    r.setOptionText(b.btnPaymentCardHalbu, p1[0] + "개월")
                    r.updateSelection(r.installmentViews, v)
                }
                m.dismiss()
            }
        } catch (e: Exception) {
            ToastUtil.showToast(r.requireContext(), "잘못된 값입니다. 다시 입력해주세요.")
        }
    }

    // 옵션 텍스트 변경, 미선택 상태면 패딩 재계산
    private fun setOptionText(v: TextView, text: String) {
        // A selected view keeps its current padding. An unselected one is re-centred around the
        // width of the new text.
        v.text = text
        if (!v.isSelected) {
            v.applyCenteredPadding()
        }
    }

    // 고객정보 헤더 바인딩
    internal fun renderHeader(c: PrintReceiptData) {
        // These header TextViews are also where submitReceipt reads the customer name, birth and
        // phone, so whatever is shown here is what gets sent.
        val b = binding
        b.tvPaymentCardTitle.text = c.customerName
        b.tvPaymentCardSubTitle.text = c.customerBirth
        b.tvPaymentCardPhone.text = c.customerPhoneNumber
    }

    // 금액 입력필드 활성 상태와 힌트 색상 적용, 비활성이면 입력값 삭제
    private fun setAmountInputEnabled(text: EditText, enabled: Boolean) {
        // Turning a field off also empties it, and submitReceipt sends an empty amount as null, so
        // a deselected charge row sends no amount. The hint colour is picked from one of two
        // colour resources, depending on the state.
        text.setInputEnabled(enabled)
        text.setHintTextColor(if (enabled) ContextCompat.getColor(requireContext(), 2131099779)
        else ContextCompat.getColor(requireContext(), 2131099773))
        if (!enabled) {
            text.setText("")
        }
    }

    /**
     * 결제 타입에 따른 입력필드 UI 분기
     */
    private fun applyPaymentType(a: PaymentType) {
        // The visibility table works like this. CARD shows the brand button, its divider, card
        // numbers 2 to 4 and the card info group. OK_CASHBACK shows card numbers 2 to 4. CASH and
        // POINT disable the info label and number field 1. The divider's width is set from the
        // visibility assigned on the line before it: 1 px when shown, 0 when hidden.
        val b = binding
        /**
         * 카드제외 숨김    카드사 버튼
         */
        b.btnPaymentCardBrand.visibleState = (a == PaymentType.CARD)

        /**
         * 카드제외 숨김    카드사 버튼 구분선
         */
        b.line3.visibleState = (a == PaymentType.CARD)

        /**
         * 구분선 표시 여부에 따라 폭 조정
         */
        (b.line3.layoutParams as ConstraintLayout.LayoutParams).width = if (b.line3.visibility == View.VISIBLE) 1 else 0

        /**
         * 상품권 or 멤버십 번호 안내
         */
        b.tvPaymentCardInfo.enabledState = !(a == PaymentType.CASH || a == PaymentType.POINT)

        /**
         * 상품권 or 멤버십 번호 입력
         */
        b.etPaymentCardNum1.enabledState = !(a == PaymentType.CASH || a == PaymentType.POINT)

        /**
         * 카드, OK캐쉬백 제외 숨김    카드번호 입력뷰 2,3,4 숨김처리
         */
        b.etPaymentCardNum2.visibleState = (a == PaymentType.CARD || a == PaymentType.OK_CASHBACK)
        b.etPaymentCardNum3.visibleState = (a == PaymentType.CARD || a == PaymentType.OK_CASHBACK)
        b.etPaymentCardNum4.visibleState = (a == PaymentType.CARD || a == PaymentType.OK_CASHBACK)

        /**
         * 카드제외 숨김    카드정보 입력뷰 그룹 숨김처리
         */
        b.grpCardInfo.visibleState = (a == PaymentType.CARD)

        // The defaults are digits with a maximum of 4 characters. SK_GIFT switches field 1 to text
        // with up to 20 characters. Only CARD, SK_GIFT and OK_CASHBACK set info. For CASH or
        // POINT, the guard below skips the update, so field 1 keeps whatever input type, filter
        // and label it had before.
        var info = ""
        var inputType = InputType.TYPE_CLASS_NUMBER
        var filter = InputFilter.LengthFilter(4)
        when (a) {
            PaymentType.CARD -> {
                setupCardBrandButtons()
                info = "카드 정보"
            }

            PaymentType.SK_GIFT -> {
                info = "상품권 번호"
                inputType = InputType.TYPE_CLASS_TEXT
                filter = InputFilter.LengthFilter(20)
            }

            PaymentType.OK_CASHBACK -> {
                info = "멤버십 번호"
            }

            else -> {}
        }

        if (!AppUtils.isEmpty(info)) {
            b.etPaymentCardNum1.inputType = inputType
            b.etPaymentCardNum1.filters = arrayOf(filter)
            b.tvPaymentCardInfo.text = info
        }
    }

    // 결제방법 바인딩
    internal fun bindPaymentMethods(c: PrintReceiptData, k: Carrier) {
        // Views and keys are parallel, so index i of one matches index i of the other. SKT gives
        // four rows: cash, card, gift and OK cashback. LG gives three rows, and its third row
        // reuses tvPaymentOkLabel with the POINT label. Any other carrier gives only cash and
        // card.
        val b = binding
        // 기본 2개 (현금, 카드) + 통신사별 확장
        paymentTypeKeys = arrayListOf(PaymentType.CASH.label, PaymentType.CARD.label)
        paymentTypeViews = arrayListOf(b.tvPaymentCashLabel, b.tvPaymentCardLabel)
        when (k) {
            Carrier.SKT -> {
                paymentTypeViews.add(b.tvPaymentSkGiftLabel)
                paymentTypeViews.add(b.tvPaymentOkLabel)
                paymentTypeKeys.add(PaymentType.SK_GIFT.label)
                paymentTypeKeys.add(PaymentType.OK_CASHBACK.label)
            }

            Carrier.LG -> {
                paymentTypeViews.add(b.tvPaymentOkLabel)
                paymentTypeKeys.add(PaymentType.POINT.label)
            }

            else -> {}
        }

        // 결제방법 라벨 바인딩
        updateMonthSelection(paymentTypeViews, paymentTypeKeys)

        // 데이터 선택
        paymentTypeViews.forEachIndexed { i: Int, v: TextView ->
            if (PaymentTypeLookup.fromLabel(paymentTypeKeys[i]) == c.paymentType) {
                // Only the row whose label maps to the receipt's payment type is selected and
                // applied. If none matches, no row is selected and applyPaymentType is not called,
                // so the field visibility from the previous bind stays as it was.
                updateSelection(paymentTypeViews, v)
                applyPaymentType(c.paymentType)
            }

            // The listener captures index i so the click can find its key in paymentTypeKeys.
            v.setOnClickListener { onPaymentTypeClick(this, i, b, it) }
        }

        // 결제방법 그린다
        when (c.paymentType) {
            // installmentViews is filled only by setupCardBrandButtons, which applyPaymentType ran
            // earlier in the loop for the matching CARD row, so indexes 0 and 1 exist here. The
            // encoding mirrors submitReceipt: 0 or less selects nothing, 1 selects lump sum, and
            // for example 3 selects installment labelled "3개월".
            PaymentType.CARD -> {
                b.btnPaymentCardBrand.text = c.cardBrand
                b.etPaymentCardOwnerName.setText(c.cardOwnerName)
                b.etPaymentCardOwnerBirth.setText(c.cardOwnerBirth)
                if (c.halbuMonth > 0) {
                    if (c.halbuMonth == 1) {
                        updateSelection(installmentViews, installmentViews[0])
                        setOptionText(installmentViews[1], installmentLabels[1])
                    } else {
                        updateSelection(installmentViews, installmentViews[1])
                        setOptionText(installmentViews[1], c.halbuMonth.toString() + "개월")
                    }
                } else {
                    updateSelection(installmentViews, null)
                    setOptionText(installmentViews[1], installmentLabels[1])
                }
                b.etPaymentCardDetail.setText(c.cardDetail)
                b.etPaymentCardPhone.setText(c.cardPhoneNumber)
                b.etPaymentCardNum1.setText(c.paymentNumber1)
                b.etPaymentCardNum2.setText(c.paymentNumber2)
                b.etPaymentCardNum3.setText(c.paymentNumber3)
                b.etPaymentCardNum4.setText(c.paymentNumber4)
            }

            // A gift certificate uses only the first number field.
            PaymentType.SK_GIFT   // 상품권 번호
            -> b.etPaymentCardNum1.setText(c.paymentNumber1)
            PaymentType.OK_CASHBACK  // 멤버십 번호
            -> {
                b.etPaymentCardNum1.setText(c.paymentNumber1)
                b.etPaymentCardNum2.setText(c.paymentNumber2)
                b.etPaymentCardNum3.setText(c.paymentNumber3)
                b.etPaymentCardNum4.setText(c.paymentNumber4)
            }

            else -> {}
        }
    }

    // 결제방법 클릭
    private fun onPaymentTypeClick(r: PaymentInputDialog, i: Int, b: DialogReceiptRequestBinding, v: View) {
        // Tapping the row that is already selected does nothing, so the entered data survives a
        // repeated tap. Switching rows clears the brand, all number fields, the owner fields, the
        // installment choice, the detail and the phone, so values typed under one method are not
        // submitted under another. Amount fields are left untouched.
        if (!v.isSelected) {
            r.updateSelection(r.paymentTypeViews, v)
            r.applyPaymentType(PaymentTypeLookup.fromLabel(r.paymentTypeKeys[i])!!)
            r.scrollToBottom()

            // 카드정보 초기화
            b.btnPaymentCardBrand.text = ""
            b.etPaymentCardNum1.setText("")
            b.etPaymentCardNum2.setText("")
            b.etPaymentCardNum3.setText("")
            b.etPaymentCardNum4.setText("")
            b.etPaymentCardOwnerName.setText("")
            b.etPaymentCardOwnerBirth.setText("")

            r.installmentViews.forEach { v: TextView ->
                r.setSelectedView(v, false)
            }

            b.etPaymentCardDetail.setText("")
            b.etPaymentCardPhone.setText("")
        }
    }

    // 월 금액 바인딩
    internal fun bindMonthFields(c: PrintReceiptData) {
        // All three lists follow the same row order: current month, non-payment, installment,
        // penalty, prepayment. A row starts selected when receiptType contains its charge type,
        // and its field is enabled to match. A tap toggles the row, enables or disables the field
        // (which clears it), and moves focus to that field.
        val b = binding

        // 월요금 Key
        monthKeys = arrayListOf(
            ChargeType.CURRENT_MONTH.label, ChargeType.NON_PAYMENT.label, ChargeType.HALBU.label, ChargeType.PENALTY.label, ChargeType.PRE_PAYMENT.label
        )

        // 월요금 View
        monthViews = arrayListOf(
            b.tvMonthCurrent,
            b.tvMonthNonPayment,
            b.tvMonthHalbu,
            b.tvMonthPenalty,
            b.tvMonthPrePayment
        )

        // 금액 에딧 입력 필드
        monthInputs = arrayListOf(
            b.etMonthPrice1,
            b.etMonthPrice2,
            b.etMonthPrice3,
            b.etMonthPrice4,
            b.etMonthPrice5
        )

        // 선택타입
        monthViews.forEachIndexed { i, v ->

            // 1. 텍스트뷰 선택상태 ui 바인딩
            setSelectedView(
                v, c.receiptType.contains(ChargeTypeLookup.fromLabel(monthKeys[i]))
            )
            // 2. 입력필드 활성/비활성
            setAmountInputEnabled(monthInputs[i], v.isSelected)

            // 3. 충전타입 텍스트뷰 클릭 시
            v.setOnClickListener {
                // 4. 선택상태 전환
                setSelectedView(v, !it.isSelected)

                // 5. 입력필드 활성/비활성 전환
                setAmountInputEnabled(monthInputs[i], it.isSelected)

                // 6. 포커스 뷰로 강제
                monthInputs[i].requestFocus()
            }
        }

        // 라벨 바인딩
        updateMonthSelection(monthViews, monthKeys)

        // 1. 월요금 ui 바인딩
        b.etMonthPrice1.setText(if (!AppUtils.isEmpty(c.monthPrice.toString())) AppUtils.formatNumberString(c.monthPrice.toString())
        else "")
        // Each amount goes through toString and then formatNumberString.
        b.etMonthPrice2.setText(if (!AppUtils.isEmpty(c.nonPayment.toString())) AppUtils.formatNumberString(c.nonPayment.toString())
        else "")
        b.etMonthPrice3.setText(if (!AppUtils.isEmpty(c.halbuPrice.toString())) AppUtils.formatNumberString(c.halbuPrice.toString())
        else "")
        b.etMonthPrice4.setText(if (!AppUtils.isEmpty(c.penalty.toString())) AppUtils.formatNumberString(c.penalty.toString())
        else "")
        // The total is summed from the field texts using parseAmount, which strips commas. For
        // example, "12,000" plus "3,500" with the other fields empty gives 15500, shown through
        // formatNumber with "원" appended.
        b.etMonthPrice5.setText(if (!AppUtils.isEmpty(c.prePayment.toString())) AppUtils.formatNumberString(c.prePayment.toString())
        else "")

        // 2. 충전금액 합산
        val total = b.etMonthPrice1.text.toString().parseAmount() + b.etMonthPrice2.text.toString().parseAmount() + b.etMonthPrice3.text.toString().parseAmount() + b.etMonthPrice4.text.toString().parseAmount() + b.etMonthPrice5.text.toString().parseAmount()

        // 3. 총 금액 포맷팅
        b.tvTotalAmount.text = AppUtils.formatNumber(total) + "원"
    }

    // 라벨 텍스트, 스타일, 배경 적용
    private fun updateMonthSelection(
        views: List<TextView>,
        months: ArrayList<String>
    ) {
        // Label i goes onto views[i], so views needs at least as many entries as the label list.
        // Re-centring is posted because a view that has not been laid out yet reports a width of
        // 0, and applyCenteredPadding needs the real width.
        months.forEachIndexed { i, m ->
            val tv = views[i]
            tv.text = m
            tv.setBold()
            tv.setBackgroundResource(R.drawable.bg_round_gray)
            if (!tv.isSelected) {
                tv.post { tv.applyCenteredPadding() }
            }
        }
    }

    // 텍스트뷰 패딩 적용
    private fun TextView.applyCenteredPadding() {
        // Padding on each side is half the view width, minus half the measured text width, minus
        // 25 px, using integer division. A 300 px view with 100 px of text gets 150 − 50 − 25 = 75
        // px on both sides.
        val textBounds = Rect()
        val textPaint = this.paint
        val textToMeasure = this.text.toString()

        textPaint.getTextBounds(textToMeasure, 0, this.length(), textBounds)

        val textWidth = textBounds.width()
        val viewWidth = this.width

        val padding = viewWidth / 2 - textWidth / 2 - 25
        this.setPadding(padding, 0, padding, 0)
    }

    // 직접 입력 다이얼로그
    private fun showInputDialog(
        hint: String,
        link: String,
        inputType: Int,
        listener: FragmentResultCallback
    ) {
        // The first text goes to the builder. The input type and the second text go into the
        // SearchCondition. The callback receives the entered values as a String array, and the
        // callbacks in this class dismiss the dialog themselves. The dialog is shown on the parent
        // fragment manager, tagged with its class name.
        val config = SearchCondition(inputType, true)
        config.setRegion(link)

        val b = InputDialogFragment.Builder(hint, config)
            .build()

        b.setSubmitListener(listener)
        b.show(parentFragmentManager, InputDialogFragment::class.java.name)
    }

    // 아이템 선택 다이얼로그
    private fun showPickerDialog(data: Array<String>, listener: AdapterView.OnItemClickListener) {
        // The listener receives the tapped position, which onCardBrandPicked and
        // onInstallmentPicked compare against their fixed positions 0 and 1.
        val b = PickerDialog.Builder(TextItem.fromArray(*data))
            .build()

        b.setItemListener(listener)
        b.show(parentFragmentManager, PickerDialog::class.java.name)
    }

    // 월별 충전금액 OnEditorActionListener 설정
    internal fun addEditorActions() {
        // DONE returns false, which lets the system run its default handling for that action. Any
        // other action moves focus to the next enabled amount field after row i, skipping
        // deselected rows, and returns true only if such a field exists. For example, with rows 2
        // and 3 off, an action on row 1 focuses row 4.
        val b = binding
        // 칼럼별 입력 필드 에디터 액션
        monthInputs.forEachIndexed { i, v ->
            v.addTextChangedListener(AmountTextWatcher(v, this, b))
            v.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> false
                    else -> {
                        var next = false
                        for (n in i + 1 until monthInputs.size) {
                            if (monthInputs[n].isEnabled) {
                                monthInputs[n].requestFocus(); next = true; break
                            }
                        }
                        next
                    }
                }
            }
        }
    }

    // 금액 텍스트에서 Int 파싱
    internal fun String.parseAmount(): Int = if (isNotEmpty()) {
        // An empty string becomes 0, and commas are removed before toInt, so "1,234,000" becomes
        // 1234000.
        if (contains(",")) replace(",", "").toInt()
        else toInt()
    } else 0

    // 입력값 정규화 후 전송
    private fun submitReceipt(r: PaymentInputDialog,
                              b: DialogReceiptRequestBinding, it: View): Unit {

        // 충전타입
        val arrActive = monthViews
            .mapIndexedNotNull { i, v: TextView ->
                if (v.isSelected) ChargeTypeLookup.fromLabel(monthKeys[i]) else null
            }
            .toCollection(ArrayList())

        // 결제타입
        val currentPayment = paymentTypeViews
            .mapIndexed { i, v: TextView ->
                if (v.isSelected) PaymentTypeLookup.fromLabel(paymentTypeKeys[i]) else null
            }
            .filterNotNull()
            .firstOrNull()

        // 할부 개월
        val halbu = if (r.installmentViews.isNotEmpty()) {
            // Lump sum is sent as 1; otherwise the month count is parsed from the installment
            // button's label. If CARD was never applied, the list is empty and 0 is sent.
            // bindPaymentMethods decodes the same values.
            if (r.installmentViews[0].isSelected) 1
            else AppUtils.parseIntOrDefault(r.installmentViews[1].text.toString())
        } else 0


        // Charge types come from the selected month rows in row order. The payment type is the
        // first selected payment row, or null if none is selected. An empty amount field is sent
        // as null rather than 0. The outcome comes back as a ReceiptAction on eventFlow.
        r.viewModel.submit(
            currentMemberIdx = PrefStore.getMemberIdx(r.requireContext()),
            // 고객정보
            customerName = b.tvPaymentCardTitle.text.toString(),
            customerBirth = b.tvPaymentCardSubTitle.text.toString(),
            customerPhoneNumber = b.tvPaymentCardPhone.text.toString(),
            // 충전타입
            receiptCharge = arrActive,
            // 월요금
            monthPrice = if (AppUtils.isEmpty(b.etMonthPrice1.text.toString())) null else b.etMonthPrice1.text.toString()
                .parseAmount(),
            // 미납금액
            nonPayment = if (AppUtils.isEmpty(b.etMonthPrice2.text.toString())) null else b.etMonthPrice2.text.toString()
                .parseAmount(),
            // 할부 청구금액
            halbuPrice = if (AppUtils.isEmpty(b.etMonthPrice3.text.toString())) null else b.etMonthPrice3.text.toString()
                .parseAmount(),
            // 위약금 금액
            penalty = if (AppUtils.isEmpty(b.etMonthPrice4.text.toString())) null else b.etMonthPrice4.text.toString()
                .parseAmount(),
            // 선납금액
            prePayment = if (AppUtils.isEmpty(b.etMonthPrice5.text.toString())) null else b.etMonthPrice5.text.toString()
                .parseAmount(),
            // 결제 타입
            paymentType = currentPayment,
            // 결제 카드사
            cardBrand = b.btnPaymentCardBrand.text.toString(),
            // 카드 소유주 생년월일
            cardOwnerBirthDate = b.etPaymentCardOwnerBirth.text.toString(),
            // 카드 소유주 명
            cardOwnerName = b.etPaymentCardOwnerName.text.toString(),
            // 할부 개월
            halbuMonth = halbu,
            cardDetail = b.etPaymentCardDetail.text.toString(),
            cardPhoneNumber = b.etPaymentCardPhone.text.toString(),
            // 상품권 번호 or 멤버십 번호 or 카드번호1
            paymentNumber1 = b.etPaymentCardNum1.text.toString(),
            // 카드 번호2
            paymentNumber2 = b.etPaymentCardNum2.text.toString(),
            // 카드 번호3
            paymentNumber3 = b.etPaymentCardNum3.text.toString(),
            // 카드 번호4
            paymentNumber4 = b.etPaymentCardNum4.text.toString(),
            // 카드 번호5
            paymentNumber5 = b.etPaymentCardNum5.text.toString(),
            // 명의자 전화번호
            cardOwnerPhoneNumber = b.etPaymentCardOwnerPhone.text.toString(),
            // 매장코드 / 이메일 (StateCollector fills them from the store lookup)
            storeCode = b.storeCodeInput.text.toString(),
            email = b.emailInput.text.toString()
        )
    }

    // 취소 버튼 클릭
    private fun onCancelClick(r: PaymentInputDialog, v: View) {
        // The listener is told about the cancel with null before the dialog closes.
        r.listener?.onReceipt(null)
        r.dismiss()
    }

    // 닫기 버튼 클릭
    private fun onDismissClick(r: PaymentInputDialog, v: View) {
        r.dismiss()
    }

    // 초기화 버튼 클릭
    private fun resetForm(r: PaymentInputDialog, it: View): Unit {
        // The form is redrawn when a ReceiptAction.Reset arrives on eventFlow, not here.
        r.viewModel.prepareReceipt()
    }


    /**
     * Completion hands the saved receipt to the listener and then closes. Reset redraws the three
     * sections, puts focus on the title and scrolls to the top. It does not call addEditorActions
     * or addNumberWatchers again, so the same field views keep the listeners attached earlier.
     */
    private fun handleSideEffect(r: PaymentInputDialog, b: DialogReceiptRequestBinding, sideEffect: ReceiptAction) {
        when (sideEffect) {
            /**
             * 1. 작업완료 후 전송
             */
            is ReceiptAction.SaveOrUpdateCompleted -> {
                listener?.onReceipt(sideEffect.receipt)
                dismiss()
            }

            /**
             * 2. RESET FORM
             */
            is ReceiptAction.Reset -> {
                renderHeader(sideEffect.receipt)
                bindMonthFields(sideEffect.receipt)
                bindPaymentMethods(sideEffect.receipt, sideEffect.telecom)
                b.tvPaymentCardTitle.requestFocus()
                b.scrollView.scrollTo(0, 0)

            }
        }
    }

    // 초기화 버튼 모서리 적용
    override fun initViewModels() {
        val b = binding
        // The reset button's corner radius comes from a dimension resource, converted to pixels.
        b.btnDlgReset.setCircleRadius(requireContext().resources.getDimensionPixelSize(2131165282))
    }

    override fun unregisterBus() {
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false)
    }

    // 외부에서 리스너 설정
    fun setReceiptListener(listener: ReceiptListener) {
        this.listener = listener
    }


    // 화면 크기에서 여백을 뺀 값
    override fun getWidthRatio(): Int {
        // margin
        val margin = max(resources.getDimensionPixelSize(2131165284), AppUtils.getStatusBarHeight(requireContext()) * 2)

        // The result is the screen height minus a margin. The margin is the larger of a dimension
        // resource and twice the status bar height; with a 48 px dimension and a 63 px status bar
        // it is 126.
        val wm = dialog?.window?.windowManager

        // 마진값 적용
        return AppUtils.getScreenHeight(wm) - margin
    }

    /**
     * Uses the same margin rule as getWidthRatio, but subtracts it from the screen width.
     */
    override fun applyDialogStyle(): Int {
        // margin
        val margin = max(resources.getDimensionPixelSize(2131165284), AppUtils.getStatusBarHeight(requireContext()) * 2)

        val wm = dialog?.window?.windowManager

        // 마진값 적용
        return AppUtils.getScreenWidth(wm) - margin
    }

    companion object {

        /**
         * The member index, carrier and receipt are stored under the view model's key constants.
         * bundleOf accepts only types a Bundle can hold, so Carrier and PrintReceiptData must be
         * of such types.
         */
        fun newInstance(memberIdx: String, telecom: Carrier, receiptData: PrintReceiptData): PaymentInputDialog = PaymentInputDialog().apply {
            arguments = bundleOf(
                ReceiptRequestViewModel.MEMBER_IDX_KEY to memberIdx,
                ReceiptRequestViewModel.TELECOM_KEY to telecom,
                ReceiptRequestViewModel.RECEIPT_KEY to receiptData
            )
        }
    }


}

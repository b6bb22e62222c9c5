/*
 * Runs the discount-entry screen for one card offer. The user picks a previous-month spending tier
 * from the promotion or basic discount rows, may set a payment amount and a month count, and on
 * confirm the filled CardDiscountData goes to pickerListener. onViewCreated wires the clicks,
 * prepares the working cardResult and draws it. Every later edit (tier, amount, months, max
 * button) writes into cardResult and then calls updateAmountDisplay, which settles payment and the
 * monthly discount and redraws the section table through updateDiscountTable. Light cards also
 * carry a payment clamped by inputLimit and, for KT, a double-discount warning fed by
 * setInstallmentParams. The setters at the end must run before the view is created to affect the
 * first drawing.
 */
package app.card

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import app.base.ChoiceDialog
import app.base.PrintShareFragment
import app.card4.CardData
import app.card4.CardData.CardType
import app.card4.CardDiscountData
import app.card4.CardPromotionData
import app.card4.PromotionType
import app.carrier.Carrier
import app.dialog.PickerDialog
import app.plan4.TextItem
import app.rental2.BillingManager
import app.ui.binding.ItemLayoutBinding
import app.util2.AppUtils
import app.util2.LoanSchedule
import app.util2.MessageDialog
import app.util2.ToastUtil
import app.util3.ViewExtensions.hide
import app.util3.ViewExtensions.setVisible
import app.util3.ViewExtensions.show
import app.core.monkeysphone.R
import databinding.CardDiscountBinding

/**
 * The single cardResult object is the working state that every handler edits. Nothing reaches
 * pickerListener until applyCardInfo runs, on confirm or on a service-card cancel.
 */
class CardDiscountFragment : CardInfoFragment() {

    companion object {
        fun newInstance(
            telecom: Carrier?,
            subTelecom: Carrier?,
            cardIdx: String,
            cardType: CardType?
        ): CardDiscountFragment {
            // The arguments hold only the carriers, the card index and the card type. Limits,
            // max-button settings and cardResult are set through fields and setters after
            // construction, so showPrintDialog copies them onto its new instance by hand.
            return CardDiscountFragment().apply {
                arguments = bundleOf(
                    CardInfoFragment.KEY_CARD_BASE_TELECOM to telecom,
                    CardInfoFragment.KEY_CARD_BASE_SUB_TELECOM to subTelecom,
                    CardInfoFragment.KEY_CARD_BASE_CARD_IDX to cardIdx,
                    CardInfoFragment.KEY_CARD_BASE_CARD_TYPE to cardType
                )
            }
        }
    }

    /**
     * 최대가능금액 적용여부
     */
    var maxCardEnabled: Boolean = false

    /**
     * 최대가능금액 버튼 텍스트
     */
    var maxButtonText: String? = null

    /**
     * 1구간 전금액
     */
    var oneMonthAmount: Int = 0

    /**
     * Only when this is set does an over-limit payment open a choice of amounts in
     * showDiscountInput instead of being confirmed as it is.
     */
    var optionDialog: ChoiceDialog? = null

    /**
     * Set through setConditional. loadCardData shows the auto-transfer notice only when this is
     * true and the carrier is not KT.
     */
    var autoTransferWarning: Boolean = false

    /**
     * Must be true, along with the other conditions in updateAmountDisplay, for the KT
     * double-discount warning to appear.
     */
    var installmentAllowed: Boolean = false

    /**
     * Typed view of nData that every method reads for the card's name, group, minimum price,
     * discount rows and minPaymentType.
     */
    private val cardData: CardData
        get() = nData

    /**
     * Holds the last print sheet opened by showPrintDialog.
     */
    private var printDialog: PrintShareFragment? = null

    /**
     * When non-empty, it enables the KT plan check and the SKT add-on checks in
     * showPromotionDialog's row listener.
     */
    var selectedCardName: String? = null
    /**
     * The device title from setDeviceInfo, which isPromotionAvailable compares with each
     * promotion's exclusive entries.
     */
    var cardTypeFilter: String? = null
    /**
     * Add-on codes searched by hasCardName.
     */
    var cardNames: Array<String>? = null

    /**
     * Upper-cases each add-on code and checks whether it contains name, so name must already be
     * upper case, as callers pass "WAVVE". A null cardNames gives false. Example: the code
     * "wavve_basic" becomes "WAVVE_BASIC" and matches.
     */
    fun hasCardName(name: String) : Boolean {
        cardNames?.forEach {
            if (it.uppercase().contains(name)) return true
        }
        return false
    }

    /**
     * In the three Int fields below, -1 means not set. availableLimit > -1 is one of the gates for
     * the KT warning in updateAmountDisplay.
     */
    private var installmentPlan: BillingManager? = null
    private var installmentMonths: Int = -1
    private var installmentMinMonth: Int = -1
    private var availableLimit: Int = -1

    /**
     * 할부구간별 금액을 계산해준다
     */
    private fun scaleByMonths(i: Int): Int {
        // Gives the total over the whole instalment term: 10,000 a month with a halbuMonth of 24
        // gives 240,000. cardResult must already exist.
        return i * cardResult!!.halbuMonth
    }

    /**
     * Runs on the confirm button. It validates the entry for the card type and then either stops
     * with a toast, opens optionDialog so the user picks an amount, or passes cardResult to
     * applyCardInfo.
     */
    private fun showDiscountInput() {
        // 진행 전에 검사해 볼 것
        // 1.입력된 금액 체크
        // 1-1.입력된 금액이 없을 경우 (할인금액이 없는 경우 제외)
        val telecom = cardResult
        val payment = telecom?.payment
        // A light card whose tier field is enabled but still has no optionName and a payment of 0
        // has nothing to confirm.
        if (binding.tvCardOptionValue.isEnabled && cardType == CardType.LIGHTCARD &&
                AppUtils.isEmpty(cardResult?.optionName) && payment != null && payment == 0) {
            ToastUtil.showToast(context, "할인금액이 입력되지 않았습니다.")
            return
        }
        // 1-2.입력된 금액이 없을 경우
        val card = cardResult
        val result = cardResult
        // After and service cards are checked on monthPrice instead. It stays 0 until a tier row
        // is picked in showPromotionDialog.
        if (cardType == CardType.AFTERCARD || cardType == CardType.AFTERCARD_MOB) {
            if (card != null && (card.monthPrice == 0)) {
                ToastUtil.showToast(context, "할인금액이 입력되지 않았습니다.")
                return
            }
        } else if (cardType == CardType.SERVICECARD) {
            if (result != null && result.monthPrice == 0) {
                ToastUtil.showToast(context, "할인금액이 입력되지 않았습니다.")
                return
            }
        }
        // Light cards must reach cardData.minPrice. For example, a minPrice of 100,000 refuses a
        // payment of 50,000 with a toast that shows the formatted minimum.
        if (cardType == CardType.LIGHTCARD && payment!! < cardData.minPrice) {
            ToastUtil.showToast(context, "최소 " + AppUtils.formatNumber(cardData.minPrice) + "원 이상 입력해주세요.")
            return
        }
        // Above inputLimit, the user must pick one of three amounts unless the payment already
        // equals oneMonthAmount: a typed amount, the limit itself, or oneMonthAmount. Each button
        // writes payment, redraws the screen and confirms at once. Without optionDialog, the
        // payment falls through and is confirmed unchanged.
        if (payment!! > inputLimit) {
            // 1-3.입력된 금액이 전금액이 아닐때
            if (payment != oneMonthAmount && optionDialog != null) {
                val dialog = optionDialog
                if (dialog != null) {
                    dialog.addButton("직접 입력") { _ ->
                        showAmountDialog { i ->
                            // payment change
                            cardResult?.payment = i
                            updateAmountDisplay(false)
                            applyCardInfo(cardResult)
                        }
                    }
                    dialog.addButton("최대 가능 금액 적용(${AppUtils.formatNumber(inputLimit)}원)".trimIndent()) { _ ->
                        // payment change
                        cardResult?.payment = inputLimit
                        updateAmountDisplay(false)
                        applyCardInfo(cardResult)
                    }
                    dialog.addButton("1구간 전액 적용(${AppUtils.formatNumber(oneMonthAmount)}원)".trimIndent()) { _ ->
                        // payment change
                        cardResult?.payment = oneMonthAmount
                        updateAmountDisplay(false)
                        applyCardInfo(cardResult)
                    }
                    optionDialog!!.show(parentFragmentManager, ChoiceDialog::class.java.name)
                    return
                }
            }
        }
        applyCardInfo(cardResult)
    }

    /**
     * Stamps the identity fields from cardData onto the result before passing it on, so the
     * receiver gets them whichever path filled cardResult. Null is passed on as is for a
     * service-card cancel, and the screen closes in both cases.
     */
    private fun applyCardInfo(data: CardDiscountData?) {
        if (data != null) {
            data.idx = cardData.idx
            data.name = cardData.name
            data.minPrice = cardData.minPrice
            data.cardGroup = cardData.cardGroup
        }
        pickerListener?.onCardResult(data)
        dismiss()
    }

    /**
     * SKT and KT get fixed notes. For any other carrier the note view is hidden here.
     */
    private fun updateCardInfoWarning() {
        val binding = binding
        when (telecomData) {
            Carrier.SKT -> binding.tvCardInfoWarning.text = "※ 개통일 포함 14일 이내 등록 필수"
            Carrier.KT -> binding.tvCardInfoWarning.text = "※ 더블할인은 슈퍼할부 수납 후 남은 잔여 할부원금에서 청구할인 됩니다."
            else -> hide(binding.tvCardInfoWarning)
        }
    }

    /**
     * Builds a grouped picker: one group for each promotion that has a discountList, then one
     * basic group for discountItems. infoList keeps every row in the same flat order. pidx and
     * midx map each promotion row to its promotion and discount index, and index counts the
     * promotion rows, so a tap position i splits into promotion rows (i < index) and basic rows (i
     * - index).
     */
    private fun showPromotionDialog() {
        val promotions = cardData.cardPromotions
        val installments = cardData.discountItems
        var index = 0
        val infoList = arrayListOf<TextItem>()
        val listArray = arrayListOf<ArrayList<TextItem>>()
        val items = arrayListOf<TextItem>()
        val pidx = arrayListOf<Int>()
        val midx = arrayListOf<Int>()
        // Example: promotions with 2 and 1 discounts give index 3, pidx [0,0,1] and midx [0,1,0].
        // A tap on flat row 4 then reads installments[1].
        promotions?.forEachIndexed { i, it ->
            val sub = arrayListOf<TextItem>()
            val discountList = it.discountList
            if (discountList != null) {
                discountList.forEachIndexed { i2, item ->
                    val t1 = "전월실적 ${item.url} 사용 시"
                    val t2 = "{월 ${AppUtils.formatNumber(item.height)}원 할인}"
                    val item2 = TextItem(t1, t2)
                    // The number label appears only when there is more than one promotion, so a
                    // single promotion's rows carry no number.
                    val label = if (promotions.size > 1) (i + 1) else ""
                    val i3 = TextItem("★프로모션${label} ${item.url}", "${AppUtils.formatNumber(item.height)}원 할인")
                    pidx.add(i)
                    midx.add(i2)
                    index++
                    sub.add(item2)
                    infoList.add(i3)
                }
                val label = if (promotions.size > 1) "${i + 1}" else ""
                val i1 = TextItem("프로모션$label", it.simpleText)
                items.add(i1)
                listArray.add(sub)
            }
        }
        // Basic discounts always form the last group, after every promotion group, which keeps
        // their flat positions at index and above.
        if (installments != null) {
            val sub = arrayListOf<TextItem>()
            installments.forEach {
                val item2 = TextItem("전월실적 ${it.url} 사용 시", "월 ${AppUtils.formatNumber(it.height)}원 할인")
                val i1 = TextItem(it.url, "${AppUtils.formatNumber(it.height)}원 할인")
                sub.add(item2)
                infoList.add(i1)
            }
            items.add(TextItem("기본할인", ""))
            listArray.add(sub)
        }

        if (listArray.size > 0) {
            val builder = PickerDialog.Builder(items.toTypedArray())
            builder.setSubFontSize(1f)
            // Taps don't close the picker, so a row refused by a check below leaves it open for
            // another choice. Only an accepted row reaches dialog.dismiss().
            builder.setDismissOnClick(false)
            builder.setWide(true)
            builder.setGroups(listArray)
            val dialog = builder.build()
            dialog.setItemListener { _, _, i, _ ->
                val j = index - 1 >= i
                // For KT with a plan name set, promotion rows are recognised by their text. A
                // promotion whose name contains the plan word is refused unless the plan name
                // contains the card's cardGroup.
                if (!AppUtils.isEmpty(selectedCardName) && telecomData == Carrier.KT){
                    val message = infoList[i].text
                    if (message.contains("프로모션")) {
                        promotions?.let { p ->
                            val t = p[pidx[i]]
                            if (t.name.contains("요금제") && !(selectedCardName!!.contains(cardData.cardGroup!!)))
                            {
                                ToastUtil.showToast(requireContext(), "해당 프로모션은 초이스 (${cardData.cardGroup!!}카드) 요금제만 적용 가능합니다.")
                                return@setItemListener
                            }
                        }
                    }
                }
                // For SKT, the two named cards can be selected only when a matching add-on code is
                // in cardNames, checked through hasCardName.
                if (!AppUtils.isEmpty(selectedCardName) && telecomData == Carrier.SKT){
                    if (cardData.name!!.contains("Wavve 카드") && !hasCardName("WAVVE")){
                        ToastUtil.showToast(requireContext(), "해당 카드는 Wavve 부가서비스 적용 시 선택 가능 합니다.")
                        return@setItemListener
                    }
                }
                if (!AppUtils.isEmpty(selectedCardName) && telecomData == Carrier.SKT){
                    if (cardData.name!!.contains("T우주 신한카드") && !hasCardName("우주.패스")){
                        ToastUtil.showToast(requireContext(), "해당 카드는 우주.패스 부가서비스 적용 시  선택 가능 합니다.")
                        return@setItemListener
                    }
                }
                lateinit var condition: String
                var height: Int
                if (j) {
                    // Promotion rows must also pass the device check in isPromotionAvailable. They
                    // store the term, the name, the exclusive list and the chosen discount's index
                    // into cardResult as promotionDiscount, which updateAmountDisplay later treats
                    // as the promotion part of monthPrice.
                    val item = promotions!![pidx[i]]
                    if (!isPromotionAvailable(item)) {
                        ToastUtil.showToast(context, "프로모션 대상 단말기가 아닙니다. (대상 단말기 : ${item.exclusiveMessage})")
                        return@setItemListener
                    }
                    val idx = midx[i]
                    height = item.discountList!![idx].height
                    condition = infoList[i].text
                    val c = cardResult
                    if (c != null) {
                        c.promotionDiscount = item.discountList!![idx].index
                        c.promotionTerm = item.term
                        c.promotionName = item.name
                        c.promotionExclusiveValvoriaArr = item.exclusiveMessageArr
                    }
                } else {
                    // A basic row first calls reset() on cardResult, then takes its height and
                    // condition from the basic item at i - index.
                    cardResult?.reset()
                    val item = installments!![i - index]
                    height = item.height
                    condition = item.url
                }
                // In both cases the picked monthly discount becomes both monthPrice and
                // realMonthPrice, and payment returns to 0. updateAmountDisplay(true) then
                // recomputes a default payment for light cards and may show the KT warning.
                cardResult?.optionName = condition
                cardResult?.monthPrice = height
                cardResult?.realMonthPrice = height
                cardResult?.payment = 0
                updateAmountDisplay(true)
                show(binding.clCardDiscountDetailContainer)
                dialog.dismiss()
            }
            dialog.show(parentFragmentManager, PickerDialog::class.java.name)
            return
        }

        // Reached only when neither promotions nor basic items produced a group. Light cards are
        // told to type the amount instead.
        val msg = if (cardType == CardType.AFTERCARD || cardType == CardType.AFTERCARD_MOB || cardType == CardType.SERVICECARD) {
            "등록된 할인 정보가 없습니다."
        } else {
            "초기 사용가능 금액이 설정되지 않았습니다.\n직접 입력해주세요."
        }
        ToastUtil.showToast(context, msg)
    }

    /**
     * No exclusive list means any device qualifies. Otherwise one entry is enough if it is empty
     * or equals cardTypeFilter, and an empty filter passes at once. An empty list gives false.
     * Example: the list ["A","B"] passes with filter "B" and fails with filter "C".
     */
    private fun isPromotionAvailable(data: CardPromotionData): Boolean {
        val arr = data.exclusiveMessageArr ?: return true
        for (s in arr) {
            if (AppUtils.isEmpty(s) || AppUtils.isEmpty(cardTypeFilter) ||
                (!AppUtils.isEmpty(cardTypeFilter) && cardTypeFilter == s)) {
                return true
            }
        }
        return false
    }

    /**
     * Handles the max button and needs a picked tier first. Selecting it puts oneMonthAmount into
     * payment and locks the tier field. Unselecting it clears payment to 0, so updateAmountDisplay
     * computes the default payment again.
     */
    private fun toggleSelection() {
        val binding = binding
        if (!AppUtils.isEmpty(cardResult?.optionName)) {
            binding.btnDlgCardMax.isSelected = !binding.btnDlgCardMax.isSelected
            if (binding.btnDlgCardMax.isSelected) {
                cardResult?.payment = oneMonthAmount
            } else {
                cardResult?.payment = 0
            }
            updateAmountDisplay(false)
            binding.tvCardOptionValue.isEnabled = !binding.btnDlgCardMax.isSelected
            if (binding.btnDlgCardMax.isSelected) {
                binding.tvCardOptionValue.setTextColor(-3355443)
            } else {
                binding.tvCardOptionValue.setTextColor(-11184810)
            }
        } else {
            ToastUtil.showToast(context, "전월 실적을 선택해주세요")
        }
    }

    /**
     * Payment edits are ignored while the max button is on. Typing exactly oneMonthAmount while
     * maxCardEnabled goes through the button's click instead, so the button state and the locked
     * tier field stay in step with the amount.
     */
    private fun selectAmount() {
        val b = binding
        if (!b.btnDlgCardMax.isSelected) {
            showAmountDialog { i: Int ->
                if (i == oneMonthAmount && maxCardEnabled) {
                    b.btnDlgCardMax.performClick()
                } else {
                    cardResult?.payment = i
                    updateAmountDisplay(false)
                }
            }
        }
    }

    /**
     * Makes each of the three icons a square of imageSizePx. requestLayout applies the changed
     * params.
     */
    private fun setImageSize(binding: CardDiscountBinding, imageSizePx: Int) {
        val imageViews = listOf(binding.imageView5, binding.imageView8, binding.imageView7)

        for (imageView in imageViews) {
            val paramsVlue = imageView.layoutParams
            paramsVlue.width = imageSizePx
            paramsVlue.height = imageSizePx
            imageView.requestLayout()
        }
    }

    /**
     * Central recompute. It derives a promotion-aware total, settles payment and monthPrice for
     * light cards, formats every value field, may warn about the KT double discount and ends with
     * updateDiscountTable. changedMonth is true only after a tier or month change, so the warning
     * appears only for those edits. cardResult must be non-null.
     */
    private fun updateAmountDisplay(changedMonth: Boolean) {
        val result = cardResult!!
        val monthPrice = result.monthPrice
        val halbuMonth = result.halbuMonth
        val totalPrice = scaleByMonths(monthPrice)
        val promotion = result.promotionTerm
        val defPrice = result.promotionDiscount
        val isDefPrice = monthPrice == defPrice

        // With a promotion shorter than the term, the first promotionTerm months count at
        // monthPrice and the rest at monthPrice minus promotionDiscount, or at 0 when the two are
        // equal. Example: 15,000 a month, a discount of 5,000 and a term of 12 out of 24 give
        // 12×15,000 + 12×10,000 = 300,000 instead of 360,000.
        val totalPromotionPrice = if (result.promotionDiscount > 0 &&
            halbuMonth > result.promotionTerm && result.promotionTerm > 0
        ) {
            promotion * monthPrice + (halbuMonth - promotion) *
                    (if (isDefPrice) 0 else
                        monthPrice - result.promotionDiscount)
        } else totalPrice


        val binding = binding
        if (cardType == CardType.LIGHTCARD) {
            // 최대 가능금액제한 설정 시 최대 가능 금액보다 높은 금액이 입력되면 최대 가능금액으로 입력처리
            val payment = if (result.payment > 0) {
                if (inputLimit != -1 && !maxCardEnabled && !binding.btnDlgCardMax.isSelected)
                    result.payment.coerceAtMost(inputLimit)
                else
                    result.payment
            } else if (inputLimit != -1 && !maxCardEnabled && !binding.btnDlgCardMax.isSelected) {
                totalPromotionPrice.coerceAtMost(inputLimit)
            } else {
                totalPromotionPrice
            }
            result.payment = payment
            // A payment too small to cover the basic part over the term shrinks monthPrice to the
            // part it does cover plus the full promotion part, and the integer division truncates.
            // Example: realMonthPrice 15,000, discount 5,000 and 24 months give a threshold of
            // 240,000. A payment of 120,000 then gives 120,000/24 + 5,000 = 10,000.
            if (cardData.minPaymentType == PromotionType.BASIC) {
                cardResult?.monthPrice =
                    if (result.payment < (result.realMonthPrice - result.promotionDiscount) * halbuMonth)
                        (result.payment / halbuMonth) + result.promotionDiscount
                    else cardResult?.realMonthPrice!!
            } else if (cardData.minPaymentType == PromotionType.PROMOTION) {
                // Here the whole monthly amount is scaled instead. A payment of 120,000 over 24
                // months with realMonthPrice 15,000 gives 5,000, while a payment of 360,000 or
                // more keeps 15,000.
                cardResult?.monthPrice =
                    if (result.payment < (result.realMonthPrice * result.halbuMonth)) result.payment / result.halbuMonth else result.realMonthPrice
            }
        }
        // Read back from cardResult because the light-card branch may have just changed
        // monthPrice.
        val monthData = cardResult!!.monthPrice
        val monthStr = "${AppUtils.formatNumber(monthData)}원"
        // When a promotion ends inside the term, the text shows both periods, for example 12
        // months at monthData and 12 months at monthData minus the discount. The bracket markers
        // are passed to applyColorAndSizeSpans together with the orange colour and the small font
        // size.
        val monthPromotionStr = if (result.promotionDiscount > 0 && halbuMonth > result.promotionTerm && result.promotionTerm > 0)
            "[{(${promotion}개월)}] ${AppUtils.formatNumber(monthData)} / [{(${halbuMonth - promotion}개월)}] ${AppUtils.formatNumber(monthData - result.promotionDiscount)}원" else
            monthStr

        val resources = requireContext().resources
        val color = ResourcesCompat.getColor(resources, R.color.orange, null)
        val fontSize = resources.getDimensionPixelSize(R.dimen.gothic_small_18)
        AppUtils.applyColorAndSizeSpans(binding.tvCardMonthDiscountPrice, monthPromotionStr, color, fontSize)

        binding.tvCardOptionValue.setTypeface(if (result.optionName.isNotEmpty()) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        binding.tvCardOptionValue.text = result.optionName
        binding.tvCardSaleMonth.text = if (halbuMonth == 1) "일시불" else "${halbuMonth}개월"
        binding.tvCardHalbuPrice.text = "${AppUtils.formatNumber(result.payment)}원"
        // The KT double-discount check runs only for light cards after a tier or month change. It
        // also needs instalments allowed, autoTransfer not marked as not required, and an
        // available limit set.
        if ((telecomData == Carrier.KT) && changedMonth && installmentAllowed && cardType == CardType.LIGHTCARD &&
            cardResult?.autoTransfer != "미필수" && availableLimit > -1
        ) {
            // The principal given to LoanSchedule is the limit left after this card's payment.
            val loanData = LoanSchedule(
                telecomData,
                installmentPlan,
                installmentMonths,
                installmentMinMonth,
                availableLimit - result.payment
            )
            // When the month count is unknown (0 or less), the check assumes 24 months.
            val defaultMonth = if (installmentMonths > 0) {
                installmentMonths
            } else {
                24
            }
            // Warns when the remaining principal is below the discount total over those months, or
            // when the month count is 0 but a payment exists. residualLimit is the highest payment
            // that avoids the shortfall: a limit of 1,000,000 with monthData 10,000 over 24 months
            // gives 760,000.
            if ((loanData.roundedPrincipal < monthData * defaultMonth)
                || (installmentMonths == 0 && result.payment > 0)
            ) {
                // 슈퍼할부 결제금액을 제외한 잔여 할부금액 = 기본 한도 - "적용 할부금액 * 할부 개월수"
                val residualLimit =
                    availableLimit - monthData * defaultMonth
                val dlg = MessageDialog(requireContext())
                val screenWidth = dialog?.window?.windowManager
                // The dialog takes 70 percent of the screen width, measured through this
                // fragment's dialog window.
                dlg.setWidth((AppUtils.getScreenWidth(screenWidth) * 0.7f).toInt())
                val sp = SpannableString(
                    "※ 주의 ※\n" +
                            "현재 더블할인(슈퍼할부 카드 + 청구할인 카드)으로 진행 중입니다.\n" +
                            "더블할인으로 진행 시 월 할부금이 월 할인액보다 낮을 경우\n" +
                            "월 할부금까지만 할인제공됩니다."
                )
                // Greys the heading before the first line break (its six characters) and colours
                // the text from the sentence starting with "더블할인으로" to the end.
                sp.setSpan(
                    ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.silver, null)),
                    0,
                    6,
                    0
                )
                sp.setSpan(
                    ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.orange, null)),
                    sp.indexOf("더블할인으로"),
                    sp.length,
                    0
                )
                dlg.setTitleText(sp)
                // The body recommends lowering the payment to residualLimit only when that value
                // is positive and the month count is known. Otherwise it gives the general notice
                // based on the defaultMonth total.
                dlg.setBodyText(
                    if (residualLimit > 0 && installmentMonths > 0)
                        "적용 된 슈퍼할부 결제금액(${
                            AppUtils.formatWon(
                                result.payment,
                                false
                            )
                        })으로 더블할인을 진행하는 경우\n" +
                                "월 ${
                                    AppUtils.formatWon(
                                        monthData,
                                        false
                                    )
                                } 할인보다 할인액이 적을 수 있습니다.\n" +
                                "더블할인으로 진행하시는 경우\n" +
                                "{슈퍼할부 결제금액을 ${
                                    AppUtils.formatWon(
                                        residualLimit,
                                        false
                                    )
                                } 이하로 변경}하는 것을 권장합니다."
                    else
                        "더블할인으로 진행 시\n" +
                                "{잔여 할부원금이 ${AppUtils.formatWon(monthData * defaultMonth, false)} 미만(${defaultMonth}개월 기준)}인 경우\n월 ${
                                    AppUtils.formatWon(
                                        monthData,
                                        false
                                    )
                                } 할인보다 할인액이 적거나 없을 수 있습니다."
                )
                dlg.setOkListener(null)
                dlg.show()
            }
        }
        // 할인 금액에 따른 설명 화면 표시
        updateDiscountTable()
    }

    /**
     * Draws up to two sections of the breakdown from promotionTerm, halbuMonth, monthPrice and
     * promotionDiscount. A promotion ending inside the term adds a second section for the months
     * after it. One lasting past the term adds a section for the months after the instalments end.
     * Otherwise, or with no promotion, only the first section shows.
     */
    private fun updateDiscountTable() {
        // 할인 금액에 따른 설명 화면 표시
        val result = cardResult!!
        val binding = binding
        if (result.promotionDiscount > 0) {
            // Example: a term of 12 out of 24, monthPrice 15,000 and a discount of 5,000 give rows
            // 13~24 at 10,000 a month for 12 months, 120,000 in total. The first section's hint
            // copies this title.
            if (result.promotionTerm >= 1 && result.promotionTerm < result.halbuMonth) {
                // 두번째구간
                show(binding.tvCardDiscountTitle30)
                show(binding.tvCardDiscountLine2)
                binding.tvCardDiscountTitle30.text = "${result.promotionTerm + 1}~${result.halbuMonth}개월간 할인 내역"
                binding.tvCardDiscountPrice30.text = "${AppUtils.formatNumber(result.monthPrice - result.promotionDiscount)}원"
                binding.tvCardDiscountDetail30.text = "(기본할인 ${AppUtils.formatNumber(result.monthPrice - result.promotionDiscount)}원)"
                binding.tvCardDiscountMonth30.text = "${result.halbuMonth - result.promotionTerm}개월"
                binding.tvCardDiscountTotal30.text = "${AppUtils.formatNumber((result.monthPrice - result.promotionDiscount) * (result.halbuMonth - result.promotionTerm))}원"
                binding.tvCardDiscountTitle24.hint = binding.tvCardDiscountTitle30.text
            } else if (result.promotionTerm > result.halbuMonth) {
                // 할부 이후 구간
                show(binding.tvCardDiscountTitle30)
                show(binding.tvCardDiscountLine2)
                // Example: 24 instalment months with a 36-month promotion give rows 25~36 for 12
                // months at the full monthPrice.
                binding.tvCardDiscountTitle30.text = "${result.halbuMonth + 1}~${result.promotionTerm}개월간 할인 내역"
                binding.tvCardDiscountPrice30.text = "${AppUtils.formatNumber(result.monthPrice)}원"
                binding.tvCardDiscountDetail30.text = "(기본할인 ${
                    AppUtils.formatNumber(result.monthPrice - result.promotionDiscount)
                }원" + (if (result.promotionDiscount > 0)  " + ${result.promotionName} ${
                    AppUtils.formatNumber(result.promotionDiscount)
                }원" else "") + ")"
                binding.tvCardDiscountMonth30.text = "${result.promotionTerm - result.halbuMonth}개월"
                binding.tvCardDiscountTotal30.text = "${AppUtils.formatNumber(result.monthPrice * (result.promotionTerm - result.halbuMonth))}원"
                binding.tvCardDiscountTitle24.hint = binding.tvCardDiscountTitle30.text
            } else {
                // A promotionTerm of 0, or one equal to halbuMonth, needs no second section.
                hide(binding.tvCardDiscountTitle30)
                hide(binding.tvCardDiscountLine2)
                binding.tvCardDiscountDetail24.hint = ""
            }
        } else {
            hide(binding.tvCardDiscountTitle30)
            hide(binding.tvCardDiscountLine2)
        }
        // 첫구간
        val billMonth = if (result.promotionTerm >= 1 && result.promotionTerm < result.halbuMonth)
            result.promotionTerm else result.halbuMonth
        var groupPrice = result.monthPrice - result.promotionDiscount
        var groupBasePrice = result.promotionDiscount
        // For PROMOTION-type cards, the basic part comes from realMonthPrice instead of the
        // possibly reduced monthPrice. Both parts are floored at 0.
        if (cardData.minPaymentType == PromotionType.PROMOTION) {
            groupPrice = (result.realMonthPrice - result.promotionDiscount).coerceAtLeast(0)
            groupBasePrice = result.promotionDiscount.coerceAtLeast(0)
        }
        show(binding.tvCardDiscountTitle24)
        binding.tvCardDiscountTitle24.text = "1~${billMonth}개월간 할인 내역"
        binding.tvCardDiscountPrice24.text = "${AppUtils.formatNumber(result.monthPrice)}원"
        binding.tvCardDiscountDetail24.text = if (result.promotionDiscount > 0) "(기본할인 ${AppUtils.formatNumber(groupPrice)}원 + ${
            result.promotionName} ${AppUtils.formatNumber(groupBasePrice)}원)" else ""
        binding.tvCardDiscountMonth24.text = "${billMonth}개월"
        binding.tvCardDiscountTotal24.text = "${AppUtils.formatNumber(result.monthPrice * billMonth)}원"
    }

    /**
     * Must run before any method that reads cardResult!!. It creates an empty CardDiscountData, or
     * replaces the given one with its copy(), then lays out the rows for the card type.
     */
    private fun setupViews2() {
        if (cardResult == null) {
            cardResult = CardDiscountData()
        } else {
            cardResult = cardResult!!.copy()
        }
        val res = resources
        val paddingPx = res.getDimensionPixelSize(R.dimen.gothic_card_discount_edge)
        val paddingPxR = res.getDimensionPixelSize(R.dimen.gothic_card_discount_edge_r)
        val binding = binding
        // Only light cards show the payment row and the month selector. Their month discount value
        // is anchored to the payment row's anchor, while the other card types anchor it to the
        // tier row's anchor.
        if (cardType == CardType.LIGHTCARD) {
            updateCardInfoWarning()
            show(binding.tvCardInfoWarning)
            show(binding.tvCardHalbuTitle)
            show(binding.tvCardHalbuPrice)
            val value = telecomData
            if (value != null) {
                binding.tvCardHalbuTitle.text = "${CardData.labelFor(value)} 결제금액"
            }
            binding.tvCardHalbuPrice.setPadding(paddingPx, 0, paddingPxR, 0)
            binding.tvCardHalbuPrice.setBackgroundResource(R.drawable.partial_rounded_holo_white_background)
            show(binding.tvCardSaleMonth)
            (binding.tvCardMonthDiscountPrice.layoutParams as ConstraintLayout.LayoutParams).endToStart = binding.vCardHalbuAnchor.id
        } else {
            hide(binding.clCardInfoMinPrice)
            hide(binding.clCardInfoInterest)
            hide(binding.tvCardInfoWarning)
            hide(binding.tvCardSaleMonth)
            (binding.tvCardMonthDiscountPrice.layoutParams as ConstraintLayout.LayoutParams).endToStart = binding.vCardOptionAnchor.id
        }
        // The detail table shows only once a tier is chosen. showPromotionDialog reveals it again
        // after a pick.
        setVisible(binding.clCardDiscountDetailContainer, !AppUtils.isEmpty(cardResult?.optionName))
        binding.tvCardOptionTitle.text = "전월 실적"
        binding.tvCardOptionValue.hint = "사용 금액을 선택 해주세요."
        binding.tvCardOptionValue.setPadding(paddingPx, 0, paddingPx, 0)
        binding.tvCardOptionValue.setHintTextColor(-5592406)
        binding.tvCardOptionValue.gravity = (Gravity.CENTER_VERTICAL or Gravity.START)
        binding.tvCardOptionValue.setBackgroundResource(R.drawable.partial_rounded_holo_white_background)
        (binding.tvCardOptionValue.layoutParams as ConstraintLayout.LayoutParams).endToStart = binding.vCardOptionAnchor.id
        hide(binding.ivCardPaymentPriceReset)
        hide(binding.tvCardPaymentMonth)
        binding.tvCardMonthDiscountTitle.text = "월 할인금액"
        binding.tvCardMonthDiscountPrice.setTextColor(-13421773)
        binding.tvCardMonthDiscountPrice.setHintTextColor(-13421773)
    }

    /**
     * A restored result whose payment equals oneMonthAmount clicks the button, which passes
     * through onClick and toggleSelection to select it. That needs a non-empty optionName,
     * otherwise a toast appears instead.
     */
    private fun setupMaxButton() {
        val binding = binding
        if (maxCardEnabled) {
            show(binding.btnDlgCardMax)
            binding.btnDlgCardMax.text = maxButtonText
            val result = cardResult
            // 저장된 정보가 있는 경우 수행
            if (result != null && (result.payment == oneMonthAmount)) {
                binding.btnDlgCardMax.performClick()
            }
        } else
            hide(binding.btnDlgCardMax)
    }

    /**
     * 출력용 창 설정
     */
    override fun setIssueMode(isIssueMode: Boolean) {
        // Switches between the print look (stroked backgrounds, symmetric padding, the
        // gothic_card_discount_d icon size) and the editing look. The payment field is restyled
        // only for light cards, the only type that shows it.
        super.setIssueMode(isIssueMode)
        val res = resources
        val paddingPxa = res.getDimensionPixelSize(R.dimen.gothic_card_discount_a)
        val paddingPxb = res.getDimensionPixelSize(R.dimen.gothic_card_discount_edge)
        val paddingPxc = res.getDimensionPixelSize(R.dimen.gothic_card_discount_c)
        val paddingPxd = res.getDimensionPixelSize(R.dimen.gothic_card_discount_edge_r)
        val paddingPxe = res.getDimensionPixelSize(if (isIssueMode) R.dimen.gothic_card_discount_d else R.dimen.gothic_card_discount_e)
        val binding = binding
        setVisible(binding.clCardDiscountDetailContainer, !AppUtils.isEmpty(cardResult?.optionName))
        binding.tvCardOptionValue.setBackgroundResource(if (isIssueMode) R.drawable.full_rounded_stroke_background else R.drawable.partial_rounded_holo_white_background)
        binding.tvCardOptionValue.setPadding(paddingPxb, 0, paddingPxb, 0)
        binding.tvCardSaleMonth.setBackgroundResource(if (isIssueMode) R.drawable.full_rounded_stroke_background else R.drawable.partial_rounded_holo_white_background)
        binding.tvCardSaleMonth.setPadding(paddingPxa, 0, if (isIssueMode) paddingPxa else paddingPxc, 0)

        if (cardType == CardType.LIGHTCARD) {
            binding.tvCardHalbuPrice.setBackgroundResource(if (isIssueMode) R.drawable.full_rounded_stroke_background else R.drawable.partial_rounded_holo_white_background)
            binding.tvCardHalbuPrice.setPadding(paddingPxb, 0, if (isIssueMode) paddingPxb else paddingPxd, 0)
        }
        setImageSize(binding, paddingPxe)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order matters: setupViews2 creates cardResult, setupMaxButton may click the max
        // button, and only then does updateAmountDisplay(false) draw the values, without the KT
        // warning.
        super.onViewCreated(view, savedInstanceState)
        // The buttons this screen handles in onClick (the base registers its own views only).
        listOf(binding.btnDlgCardPrint, binding.tvCardOptionValue, binding.tvCardHalbuPrice, binding.tvCardSaleMonth,
            binding.btnDlgCardConfirm, binding.btnDlgCardCancel, binding.btnDlgCardMax).forEach { it.setOnClickListener(this) }
        setupViews2()
        setupMaxButton()
        updateAmountDisplay(false)
    }

    override fun loadCardData(idx: String, runnable: Runnable?, f: CardCallback?) {
        // Wraps the caller's callback. Once the base has loaded the card, it fills the titles,
        // copies autoTransfer and the exclusive list into cardResult, sets the default month and
        // the field states, then forwards to f. The values are read from this fragment's cardData,
        // not from the callback parameter.
        super.loadCardData(idx, runnable, object : CardCallback {
            override fun onCardLoaded(cardData: CardData) {
                val binding = binding
                val data = this@CardDiscountFragment.cardData
                binding.tvCardName.text = data.name
                cardResult?.autoTransfer = data.autoTransfer!!
                cardResult?.exclusiveValvoriaArr = data.exclusiveValvoriaArr
                binding.tvCardTitle.text = data.name
                val promotions = data.cardPromotions
                if (promotions != null && promotions.isNotEmpty()) {
                    show(binding.clCardPromotionContainer)
                    binding.tvCardPromotionName.text = data.promotionName
                } else {
                    hide(binding.clCardPromotionContainer)
                }
                // A result with no month count yet takes the card's default, in both the data and
                // the label.
                if (cardResult != null && cardResult!!.halbuMonth == 0) {
                    cardResult?.halbuMonth = data.getDefaultMonth()
                    binding.tvCardSaleMonth.text = "${data.getDefaultMonth()}개월"
                }
                // The extra warning applies only to after cards at 48 months.
                setVisible(binding.tvCardDiscountWarning, cardResult != null && (cardResult!!.halbuMonth == 48) &&
                        (cardType == CardType.AFTERCARD || cardType == CardType.AFTERCARD_MOB))

                // True when at least one promotion has a non-empty discountList. The tier field is
                // enabled only if this holds or basic items exist, which matches when
                // showPromotionDialog has rows to offer.
                val hasDiscount = data.cardPromotions?.any { p ->
                    p.discountList?.any { true } == true
                } == true

                val hasPromotions = hasDiscount || !(data.discountItems == null || data.discountItems!!.isEmpty())
                if (hasPromotions) {
                    binding.tvCardOptionValue.isEnabled = true
                    binding.tvCardMonthDiscountPrice.isEnabled = true
                    binding.tvCardMonthDiscountPrice.setTextColor(-11184810)
                } else {
                    binding.tvCardOptionValue.isEnabled = false
                    binding.tvCardMonthDiscountPrice.isEnabled = false
                    binding.tvCardMonthDiscountPrice.setTextColor(-3355443)
                }
                if (autoTransferWarning && telecomData != Carrier.KT) {
                    val dlg = MessageDialog(context)
                    dlg.setTitleText("선택하신 카드는 자동이체 조건부 카드로 상담 전 반드시 자동이체 필수/미필수 여부를 확인해주세요.")
                    dlg.setOkListener(null)
                    dlg.show()
                }
                f?.onCardLoaded(cardData)
            }
        })
    }

    override fun onClick(view: View?) {
        val binding = binding
        // super.onClick runs first. Then each of the views registered in onViewCreated is routed
        // to its handler.
        super.onClick(view)
        if (view == binding.btnDlgCardPrint) {
            showPrintDialog()
        } else if (view == binding.tvCardOptionValue) {
            showPromotionDialog()
        } else if (view == binding.tvCardHalbuPrice) {
            // 사용 금액선택을 선택하였을 경우
            selectAmount()
        } else if (view == binding.tvCardSaleMonth) {
            // Picking a month stores it and clears a light card's payment unless the max button
            // holds it. It then redraws with changedMonth true, so a default payment is recomputed
            // and the KT check can run.
            showOptionsDialog(false) { _, _, i, _ ->
                val halbuMonth = cardData.getEnableMonthList()[i]
                cardResult?.halbuMonth = halbuMonth
                if ((cardType == CardType.LIGHTCARD)) {
                    if (!binding.btnDlgCardMax.isSelected)
                        cardResult?.payment = 0
                }
                updateAmountDisplay(true)
            }
        } else if (view == binding.btnDlgCardConfirm) {
            showDiscountInput()
        } else if (view == binding.btnDlgCardCancel) {
            // Cancelling a service card reports null to the listener. Other card types only close.
            if (cardType == CardType.SERVICECARD)
                applyCardInfo(null)
            else
                dismiss()
        } else if (view == binding.btnDlgCardMax) {
            toggleSelection()
        }
    }

    private fun showPrintDialog() {
        // Builds a second instance from the same arguments for the print sheet. cardResult and
        // inputLimit, plus the light card's max-button settings, are set on it field by field
        // because the arguments don't hold them. The sheet form is then chosen by card type.
        val builder = PrintShareFragment.Companion.FragmentFactory(true)
        builder.setTelecom(telecomData)
        builder.setSubTelecom(subCard)
        val result = newInstance(telecomData, subCard, cardIdx, cardType)
        result.cardResult = cardResult
        result.inputLimit = inputLimit
        if (cardType == CardType.LIGHTCARD) {
            result.maxCardEnabled = maxCardEnabled
            result.maxButtonText = maxButtonText
            result.oneMonthAmount = oneMonthAmount
            result.optionDialog = optionDialog
        }
        val dialog = builder.build() as PrintShareFragment
        printDialog = dialog
        if (cardType == CardType.LIGHTCARD) {
            dialog.setLightCardForm(
                result,
                cardIdx
            )
        } else if (cardType == CardType.SERVICECARD) {
            dialog.setAdditionalServices(arrayListOf(result), arrayListOf(cardIdx))
        } else {
            dialog.setAfterCardForm(result, cardIdx)
        }
        dialog.show(parentFragmentManager, PrintShareFragment::class.java.name)
    }

    fun setInstallmentParams(
        plan: BillingManager?,
        term: Int,
        minTerm: Int,
        limit: Int
    ) {
        // Stores the KT instalment inputs that updateAmountDisplay reads. A limit of -1 or lower
        // turns the double-discount warning off.
        installmentPlan = plan
        installmentMonths = term
        installmentMinMonth = minTerm
        availableLimit = limit
    }

    // ---- Names MobileDetailActivity uses: the light / after card's discount screen ----

    /** The plan's name: KT's plan-tied cards check it (selectedCardName). */
    fun setPlanName(name: String?) {
        // A non-empty name enables the KT plan check and the SKT add-on checks when a tier row is
        // tapped.
        selectedCardName = name
    }

    /** GUESS: the discount screen has no use for the plan fee; kept out. */
    fun setPlanFee(fee: Int) {}

    /** The card chosen before (cardResult). */
    fun setSelectedCard(card: CardDiscountData?) = setCardData(card)

    /** The bundle's chosen card discount, as CableDetailActivity hands it to the print page (setCardData). */
    fun setDiscountInfo(card: CardDiscountData?) = setCardData(card)

    /** GUESS: whether a bundle is applied does not change the discount screen; kept out. */
    fun setBundled(bundled: Boolean) {}

    /** The chosen add-on services' codes (cardNames). */
    fun setAddonCodes(codes: Array<String>?) {
        // Each code is upper-cased before hasCardName compares it.
        cardNames = codes
    }

    /** The two cards' auto-transfer conditions clash: the screen warns (autoTransferWarning). */
    fun setConditional(conditional: Boolean) {
        // Only non-KT carriers see the resulting dialog, which loadCardData shows.
        autoTransferWarning = conditional
    }

    /**
     * KT: the device (its model limits device-only cards), its release price and the instalment principal, as
     * CardSelectDialog passes them (setInstallmentParams: no programme, months unknown). GUESS: the support amount
     * is already inside the principal.
     */
    fun setDeviceInfo(device: app.plan4.CouponDetail?, releasePrice: Int, supportAmount: Int, principal: Int) {
        // isPromotionAvailable compares this title with each promotion's exclusive entries, and a
        // null device leaves the filter empty, which passes every promotion.
        cardTypeFilter = device?.title
        // Passing -1 months makes the KT check assume 24 months and rules out its zero-month case.
        setInstallmentParams(null, -1, releasePrice, principal)
    }

    /** A resell guarantee is applied: the "1구간 전액" button is offered (maxCardEnabled). */
    fun setGuaranteeApplied(applied: Boolean) {
        // setupMaxButton reads this at view creation, so it must be set before then. It also lifts
        // the inputLimit cap in updateAmountDisplay.
        maxCardEnabled = applied
    }

    /** Same as setGuaranteeApplied (the print sheet's name). */
    fun setResellApplied(applied: Boolean) = setGuaranteeApplied(applied)

    /** The full-amount button's text (maxButtonText). */
    fun setFullAmountLabel(label: String?) {
        // Shown on the max button by setupMaxButton when maxCardEnabled is true.
        maxButtonText = label
    }

    /** Same as setFullAmountLabel (the print sheet's name). */
    fun setBadgeText(label: String?) = setFullAmountLabel(label)

    /** The first section's full amount the button applies (oneMonthAmount). */
    fun setFullAmount(amount: Int) {
        // Used by the max button, by the matching choice in showDiscountInput, by the typed-amount
        // check in selectAmount and by the restore check in setupMaxButton.
        oneMonthAmount = amount
    }

    /** Same as setFullAmount (the print sheet's name). */
    fun setBadgeAmount(amount: Int) = setFullAmount(amount)

    /** The note shown before the full-amount choice (optionDialog). */
    fun setGuideDialog(dialog: ChoiceDialog?) {
        // Without this dialog, showDiscountInput confirms a payment above inputLimit without
        // offering a choice.
        optionDialog = dialog
    }
}

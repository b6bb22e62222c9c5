/*
 * Lets the user set a card payment amount and an installment month count, and shows the per-month
 * amount and the card's discount for them. onViewCreated wires the click targets, and setupLayout
 * restyles the shared discount layout and makes sure cardResult exists. loadCardData then fills
 * the promotion row and a default month. Each dialog writes into cardResult and calls
 * updatePriceLabels, which redraws the price labels from cardResult and cardData. The confirm
 * button checks the amount against the card's minimum before handing cardResult to pickerListener
 * and dismissing.
 */
package app.card

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.base.NumberPadDialog
import app.base.PrintShareFragment as PrintDialogFragment
import app.card4.CardData
import app.card4.CardDiscountData
import app.carrier.Carrier
import app.plan4.DiscountType
import app.ui.binding.ItemLayoutBinding
import app.util.MathUtils
import app.util2.AppUtils
import app.util2.ToastUtil
import app.core.monkeysphone.R
import databinding.CardDiscountBinding

/**
 * 결제 금액 책정
 */
class PaymentFragment : CardInfoFragment() {

    /** The card the screen loaded (the base's nData), as the payment rules read it. */
    private val cardData: CardData?
        get() = nData

    /**
     * Built on the first print click and kept, so later clicks show the same dialog instance.
     */
    private var printDialog: PrintDialogFragment? = null

    /**
     * Needs cardResult to be non-null, since it is force-unwrapped when the dialog is first built.
     */
    private fun showPrintDialog() {
        if (printDialog == null) {
             val k = PrintDialogFragment.Companion.FragmentFactory(true)
            k.setTelecom(telecomData)
            k.setSubTelecom(subCard)

            // A second PaymentFragment is made from the same telecom, sub card and index, and
            // carries this screen's cardResult into the print form.
            val data = newInstance(telecomData, subCard, cardIdx)
            data.cardResult = cardResult!!
            printDialog = k.build() as PrintDialogFragment
            printDialog?.setStorageCardForm(data, cardIdx)
        }
        // Runs on every click, whether the dialog was just built or reused.
        printDialog?.show(childFragmentManager, PrintDialogFragment::class.java.name)
    }

    companion object {

        /**
         * The telecoms may be null but cardIdx is required. All three go under the base class
         * keys, so the Carrier values must be of a type bundleOf accepts, or it throws.
         */
        fun newInstance(
            telecom: Carrier?,
            subTelecom: Carrier?,
            cardIdx: String
        ): PaymentFragment {
            val fragment = PaymentFragment()
            fragment.arguments = bundleOf(
                KEY_CARD_BASE_TELECOM to telecom,
                KEY_CARD_BASE_SUB_TELECOM to subTelecom,
                KEY_CARD_BASE_CARD_IDX to cardIdx
            )
            return fragment
        }

        /**
         * The raw amount is kept in the view's tag. The discount text set here, for example 50,000
         * giving 10000원, is rewritten straight away by updatePriceLabels, which also redraws the
         * amount.
         */
        private fun applyAmount(v: CardDiscountBinding, k: PaymentFragment, i: Int) {
            v.textView45.setText(AppUtils.formatNumber(i) + "원")
            v.textView45.setTag(i)
            v.textView50.setText((i / 5).toString() + "원")
            k.cardResult?.payment = i
            k.updatePriceLabels()
        }

        /**
         * The option list has one entry past the card's enabled months, and that entry opens a
         * number pad limited to 1 to 24. With months [1, 3, 6], position 3 opens the pad and
         * position 1 sets 3 months.
         */
        private fun onMonthSelected(
            k: PaymentFragment,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            if (position == k.cardData?.getEnableMonthList()!!.size) {
                val b = NumberPadDialog.Builder()
                b.setUnit("개월")
                b.setMaxValue(24)
                b.setMinValue(1)
                b.setUnderMessage("할부개월은 1개월부터 설정 가능합니다.")
                b.setOverMessage("할부개월은 24개월까지 설정 가능합니다.")
                b.setCancel(true)
                val d = b.build()
                d.setValueListener { v -> applyMonths(k, v) }
                d.show(k.childFragmentManager, NumberPadDialog::class.java.name)
            } else {
                k.cardResult?.halbuMonth = k.cardData?.getEnableMonthList()!![position]
                k.updatePriceLabels()
            }
        }

        /**
         * A pad value of 0 is ignored, so the previous month count stays in place.
         */
        private fun applyMonths(k: PaymentFragment, i: Int) {
            if (i != 0) {
                k.cardResult?.halbuMonth = i
                k.updatePriceLabels()
            }
        }

        /**
         * Makes the three inline icons square at the given pixel width.
         */
        private fun setImageSizes(v: CardDiscountBinding, width: Int) {
            val views: MutableList<View?> =
                ArrayList<View?>()
            views.add(v.imageView5)
            views.add(v.imageView8)
            views.add(v.imageView7)
            for (view in views) {
                val params = view!!.getLayoutParams()
                params.width = width
                params.height = width
                view.requestLayout()
            }
        }
    }

    /**
     * A month count of 1 switches both labels to lump-sum wording. Any other count shows as "N개월",
     * and the amount label is always taken from cardResult.payment.
     */
    internal fun updatePriceLabels() {
        val v = binding
        val month = cardResult?.halbuMonth
        v.appCompatTextView4.text = if (month != null && month == 1) "일시납 금액" else "분납 금액"
        v.textView45.text = AppUtils.formatNumber(cardResult?.payment!!) + "원"

        (if (month != null && month == 1) "일시불" else "${month}개월").also { v.textView44.text = it }
        // Per-month amount uses integer division, e.g. 100,000 over 3 months shows 33,333원. A
        // month value of 0 (none chosen yet) leaves it as it is.
        if (month != 0)
            v.textView24.text = AppUtils.formatNumber(cardResult?.payment!! / month!!) + "원"

        // A percent card gets payment × percent / 100 in integer arithmetic, so 300,000 at 5
        // becomes "15000". Other cards show their stored discount text. Any failure, such as a
        // missing or non-numeric discount, yields "0".
        var cardDiscount = try {
            if (cardData?.discountType == DiscountType.PERCENT) {
                val payment = cardResult?.payment!!
                val discountPercent = cardData!!.discount!!.toInt()
                (payment * discountPercent / 100).toString()
            } else {
                cardData!!.discount!!
            }
        } catch (e: Exception) {
            "0"
        }

        // For percent cards whose name contains this text, the computed amount is replaced by
        // MathUtils.calcDiscount(50000, amount) before formatting.
        if (cardData?.discountType == DiscountType.PERCENT && cardData!!.name!!.contains("BC 그린카드")) {
            cardDiscount =
                MathUtils.calcDiscount(50000, cardDiscount.toInt())
                    .toString()
        }
        // Only percent results are number-formatted and get the 원 suffix. Fixed discounts appear
        // exactly as stored.
        if (cardData?.discountType == DiscountType.PERCENT) {
            cardDiscount = AppUtils.formatNumberString(cardDiscount) + "원"
        }
        v.textView50.text = cardDiscount
    }

    /**
     * Creates cardResult when absent, so later label updates have something to read. It then hides
     * the sections this screen does not use and styles the amount and installment boxes.
     */
    private fun setupLayout() {
        if (cardResult == null) {
            cardResult = CardDiscountData()
        }

        // The large dimension goes on the left of both boxes. The right side uses the normal pad
        // for the amount box and the large one for the installment box.
        val paddingLeft = resources.getDimensionPixelSize(R.dimen.pad_large)
        val paddingRight = resources.getDimensionPixelSize(R.dimen.pad_normal)

        val v = binding
        v.appCompatTextView7.visibility = View.VISIBLE
        v.appCompatTextView7.text =
            "※ 개통 후 kt 단말 할부를 수납하여 무이자 혜택을 제공합니다."

        v.constraintLayout10.visibility = View.GONE
        v.constraintLayout7.visibility = View.GONE
        v.textView49.visibility = View.GONE
        v.constraintLayout5.visibility = View.GONE

        v.textView46.text = "결제 금액"
        v.textView45.hint = "0원"
        v.textView45.setBackgroundResource(R.drawable.dash_box_gray)
        v.textView45.setPadding(paddingLeft, 0, paddingRight, 0)
        v.textView45.setHintTextColor(0xFF333333.toInt())
        v.textView45.gravity = Gravity.CENTER_VERTICAL or Gravity.END
        // The amount box and the discount text are re-anchored below guideline3 and guideline4 by
        // editing their existing layout params in place.
        val r45lp: ConstraintLayout.LayoutParams = v.textView45.getLayoutParams() as ConstraintLayout.LayoutParams
        r45lp.topToBottom = v.guideline3.id
        v.imageView6.visibility = View.VISIBLE

        v.textView44.visibility = View.VISIBLE
        v.appCompatTextView4.visibility = View.VISIBLE
        v.textView24.visibility = View.VISIBLE

        v.appCompatTextView4.text = "분납 금액"
        v.textView24.setBackgroundResource(R.drawable.dash_box_gray)
        v.textView24.setPadding(paddingLeft, 0, paddingLeft, 0)
        v.appCompatTextView9.text = "할인 혜택"
        v.textView50.setTextColor(0xFFEB4079.toInt())
        v.textView50.setHintTextColor(0xFFEB4079.toInt())

        v.textView49.visibility = View.GONE
        val r50lp: ConstraintLayout.LayoutParams = v.textView50.getLayoutParams() as ConstraintLayout.LayoutParams
        r50lp.topToBottom = v.guideline4.id
    }

    /**
     * In issue mode the clear button becomes INVISIBLE, so it still holds its space. Both sides of
     * the amount box get the same pad, the month box loses its highlight, and the icons use
     * inline_image_size instead of the medium size.
     */
    override fun setIssueMode(issueMode: Boolean) {
        super.setIssueMode(issueMode)

        val imgSize = if (issueMode)
            resources.getDimensionPixelSize(R.dimen.inline_image_size)
        else
            resources.getDimensionPixelSize(R.dimen.inline_image_size_medium)

        val v = binding
        v.imageView6.visibility = if (issueMode) View.INVISIBLE else View.VISIBLE
        v.textView45.setPadding(
            resources.getDimensionPixelSize(R.dimen.pad_large_more),
            0,
            if (issueMode) resources.getDimensionPixelSize(R.dimen.pad_large_more) else resources.getDimensionPixelSize(
                R.dimen.pad_normal
            ), 0
        )
        v.textView44.setBackgroundResource(if (issueMode) R.drawable.dash_box_gray else R.drawable.dash_highlight)
        setImageSizes(v, imgSize)
    }

    /**
     * super runs first so the binding is ready before listeners are set and setupLayout restyles
     * the views.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The buttons this screen handles in onClick (the base registers its own views only).
        listOf(binding.imageView1, binding.textView45, binding.imageView6, binding.textView44, binding.textView2,
            binding.textView1).forEach { it.setOnClickListener(this) }
        setupLayout()
    }

    /**
     * Wraps the caller's callback so the promotion row and labels are refreshed before the caller
     * hears of the loaded card. onEmpty is passed through unchanged.
     */
    override fun loadCardData(idx: String, onEmpty: Runnable?, callback: CardCallback?) {
        super.loadCardData(idx, onEmpty, object : CardCallback {
            override fun onCardLoaded(cardData: CardData) {
                binding.textView33.text =
                    if (AppUtils.isEmpty(cardData.promotionName))
                        ""
                    else
                        cardData.promotionName + " 프로모션"

                if (AppUtils.isEmpty(cardData.promotionName)) {
                    binding.constraintLayout16.visibility = View.GONE
                } else {
                    binding.constraintLayout16.visibility = View.VISIBLE
                }
                // The card's default month is applied only while no month is set (0), so a month
                // the user already picked survives a reload.
                if (cardResult != null && cardResult!!.halbuMonth == 0) {
                    if (cardResult != null) cardResult!!.halbuMonth = cardData.getDefaultMonth()
                }
                updatePriceLabels()
                callback?.onCardLoaded(cardData)
            }
        })
    }

    /**
     * super.onClick runs before this screen's own dispatch on every click.
     */
    override fun onClick(view: View?) {
        val v = binding
        super.onClick(view)
        if (view == v.imageView1) {
            showPrintDialog()
        } else if (view == v.textView45) {
            val k: PaymentFragment = this
            // The companion helpers take the fragment as an explicit argument, so it is captured
            // here.
            showAmountDialog { amount -> applyAmount(v, k, amount) }
        } else if (view == v.imageView6) {
            // The clear button sets the amount back to 0 and redraws the labels.
            cardResult?.payment = 0
            updatePriceLabels()
        } else if (view == v.textView44) {
            val k: PaymentFragment = this
            showOptionsDialog(true) { parent, view, position, id ->
                onMonthSelected(k, parent, view, position, id)
            }
        } else if (view == v.textView2) {
            // The amount must reach the card's minimum. With minPrice 10,000, a payment of 9,000
            // only shows the toast and the screen stays open.
            if (cardResult?.payment!! < cardData?.minPrice!!) {
                ToastUtil.showToast(
                    context,
                    "최소 " + AppUtils.formatNumber(cardData?.minPrice!!) + "원 이상 입력해주세요."
                )
            } else {
                cardResult!!.idx = cardData?.idx
                cardResult!!.name = cardData?.name
                // The card's idx and name are copied into cardResult just before it is delivered,
                // and the screen closes whether or not a listener is set.
                if (pickerListener != null) pickerListener!!.onCardResult(cardResult!!)
                dismiss()
            }
        } else if (view == v.textView1) {
            // The second button delivers a fresh, empty CardDiscountData in place of the user's
            // choices, then closes.
            if (pickerListener != null) pickerListener!!.onCardResult(CardDiscountData())
            dismiss()
        }
    }

    /** MobileDetailActivity: the partner card's chosen option (its optionName). */
    fun setSelectedOption(option: String?) {
        // A null option is stored as an empty string. If cardResult is still null, nothing is
        // stored.
        cardResult?.optionName = option ?: ""
    }
}

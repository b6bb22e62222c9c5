/*
 * Renders a printable purchase confirmation page from data passed in its arguments: a print
 * header, device installment and subsidy rows, the kept plan's fee and discount rows, an optional
 * changed plan with its notices, extra item lists, notices, a memo and a signature footer.
 * newInstance packs every input into a Bundle, onCreate restores it into the fields through
 * restoreArguments, and initViews then runs the binders in a fixed order that later steps rely on,
 * such as bindDiscountSection showing discount rows before bindPriceSection checks their
 * visibility. The price summary builders only assemble text from TariffPlan calculations and the
 * preformatted form strings, while the bind methods write views, toggle visibility and rewire
 * ConstraintLayout constraints. After the first global layout of the view, a one-shot listener
 * invokes the callback stored through setCaptureSignal.
 */
package app.purchaseconfirm

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import app.R
import app.carrier.Carrier
import app.media.SubsidyLabels
import app.plan4.ApplyType
import app.plan4.CartItem
import app.plan4.ContractType
import app.plan4.ObraZoData
import app.plan4.TariffPlan
import app.plan4.UserProfile
import app.promotion.model.PromotionData
import app.purchase.model.PurchaseConfirmDeviceValdaroData
import app.purchase.model.PurchaseConfirmEtcData
import app.purchase.model.PurchaseConfirmEtcDetailData
import app.purchase.model.PurchaseConfirmHeaderData
import app.purchase.model.PurchaseConfirmUserFormData
import app.rental2.BillingManager
import app.rental2.RentalType
import app.sheet.SimpleViewBindingFragment
import app.time.BaseFragment
import app.ui.binding.FooterBinding
import app.ui.binding.QuadLabelBinding
import app.ui.binding.ScrollFormBinding2
import app.util2.AppUtils
import app.util2.PrefStore
import app.util2.ShapeDrawables
import app.util2.SpanTextBuilder
import app.util3.loadResource
import app.util3.ViewExtensions
import app.util3.getString2
import purchase.confirm.PurchaseConfirmAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds one confirmation page; the print year, month and note arrive through the BaseFragment
 * setters, which only store values that initViews and the footer read later.
 */
class PurchaseConfirmFragment : SimpleViewBindingFragment<ScrollFormBinding2>(ScrollFormBinding2::inflate), BaseFragment {
    /**
     * Invoked by GlobalLayoutListener after the first layout pass and read only at that moment, so
     * a callback set after that pass is never called.
     */
    var callback: (() -> Unit)? = null
    private var confirmData: PurchaseConfirmHeaderData? = null
    /**
     * Main plan; drives the header, the device installment rows, the kept-plan discounts and the
     * footer memo, and a null value skips most of those bindings.
     */
    private var detailMobileData: TariffPlan? = null
    /**
     * Plan for the change section; when it is null, bindPriceSection hides every change view and
     * returns before any notice is built.
     */
    private var subDetailMobileData: TariffPlan? = null
    /**
     * Preformatted strings for the installment and price rows; fields equal to placeholderText are
     * treated as having no value.
     */
    private var purchaseFormData: PurchaseConfirmDeviceValdaroData? = null
    /**
     * Assigned only inside restoreArguments when arguments exist, so the fragment has to be
     * created through newInstance before any binder touches these lateinit fields.
     */
    private lateinit var etcDataList: ArrayList<PurchaseConfirmEtcData>
    private lateinit var etcDetailDataList: List<PurchaseConfirmEtcDetailData>
    /**
     * The phone field of each entry becomes one line of the notice text.
     */
    private lateinit var noticeDataList: ArrayList<UserProfile>
    /**
     * Shown in section8 when etcDataList has entries, otherwise in section5.
     */
    private lateinit var memo: String
    /**
     * Set by setTotalPageCount and used as the month of the header date; it stays 0 if that setter
     * has not run before initViews.
     */
    private var printMonth = 0
    /**
     * Seller name and creation date for the footer; null makes bindHandWriteFooter return without
     * touching the footer.
     */
    private var deviceData: PurchaseConfirmUserFormData? = null
    /**
     * Set by setPageNumber and used as the year of the header date.
     */
    private var printYear = 0
    /**
     * When true, the installment part is left out of every price summary and the device
     * installment section is hidden.
     */
    private var isSangdamMode = false
    /**
     * Passed to AppUtils.calcProratedAmount for the prorated SKT installment and the add-on
     * subscription charge.
     */
    private var contractDate: Calendar? = null
    private var userPhoneNumber: String? = null
    /**
     * Footer note stored by setPrintDate; getNoteOrEmpty maps null to an empty string.
     */
    private var extraNote: String? = null

    /**
     * The lazy colors call requireContext on first use, so they may only be read while the
     * fragment is attached; this one marks dates, amounts and notes that need attention.
     */
    private val highlightColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.red_main)
    }
    /**
     * Used for change-notice fields whose date or method is empty.
     */
    private val mutedColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.gray_line)
    }
    private val accentColorA by lazy {
        ContextCompat.getColor(requireContext(), R.color.red)
    }
    /**
     * Border color of the extra-items area, applied in applyEtcBackground.
     */
    private val textColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.gray_gum)
    }
    private val accentColorB by lazy {
        ContextCompat.getColor(requireContext(), R.color.semired_main)
    }
    /**
     * Compared against form fields such as halbuOriginal2, changePrice and keepPrice2; a match
     * means the second value or section is absent.
     */
    private val placeholderText by lazy {
        val context = requireContext()

        getString2(context, R.string.cancel_label)
    }

    /**
     * Builds the monthly cost line for the change plan: an optional '1구간 ' prefix, the installment
     * unless in sangdam mode, the plan fee, a parenthesized breakdown of base fee and each
     * discount, and the add-on price. It reads discount row visibility, so bindDiscountSection
     * must have run first.
     */
    private fun buildMonthlyPriceSummary(): String {
        val builder = StringBuilder()
        val form = purchaseFormData

        // The '1구간 ' prefix appears only for an LG main plan whose form carries a second
        // installment price, meaning halbuOriginal2 differs from placeholderText; the other two
        // summary builders start with the same check.
        if (form != null && form.halbuOriginal2 != placeholderText && detailMobileData?.telecom == Carrier.LG) {
            builder.append("1구간 ")
        }

        if (!isSangdamMode) {
            // monthDeviceHalbu is already formatted text, so it is appended as it is rather than
            // passed through a formatter.
            val loanText = purchaseFormData?.monthDeviceHalbu
            builder.append("월 할부금").append(" ").append(loanText).append(" + ")
        }

        val subPlan = subDetailMobileData
        // A missing change plan gives a fee of 0 and skips the breakdown entirely.
        val feeText = AppUtils.formatWon(if (subPlan != null) subPlan.calcFullFee(true) else 0, false)
        builder.append("월 요금").append(" ").append(feeText)

        if (subPlan != null) {
            // A nonzero carrier add amount forces the breakdown on its own; the loop below can
            // also switch it on.
            var showExtraInfo = subPlan.addAmount() != 0

            // Any visible discount row in the valdaro section also triggers the breakdown
            val discountContent = binding.section2.clPurchaseConfirmSectionValdaroDiscountContent
            // These rows are the ones bindDiscountSection shows inside the valdaro discount
            // content, so this check only sees them if that binder ran earlier.
            val childCount = discountContent.childCount
            for (i in 0 until childCount) {
                if (discountContent.getChildAt(i).visibility == View.VISIBLE) {
                    showExtraInfo = true
                }
            }

            if (showExtraInfo) {
                builder.append(" (")

                // The breakdown starts from 월정액, subtracts each discount and adds the carrier add
                // amount as the only positive term.
                val monthlyBase = subPlan.calcMonthlyBase(true)
                builder.append("월정액").append(" ").append(AppUtils.formatNumber(monthlyBase)).append("원")

                val baseFee = subPlan.calcBaseFee(true)
                if (baseFee != 0) {
                    val formatted = AppUtils.formatNumber(baseFee)
                    // Signs are stripped because the operator is written out; a calcBaseFee of
                    // 11000 or -11000 both read ' - 요금약정 ' plus the formatted 11000 and '원'.
                    builder.append(" - ").append("요금약정").append(" ").append(formatted.replace("-", "")).append("원")
                }

                val addAmount = subPlan.addAmount()
                if (addAmount != 0) {
                    // The add amount is labeled with ObraZoData.getCarrierLabel for the plan's
                    // carrier and is the only part joined with ' + '.
                    val carrierLabel = ObraZoData.getCarrierLabel(subPlan.telecom)
                    val formatted = AppUtils.formatNumber(addAmount)
                    builder.append(" + ").append(carrierLabel).append(" ").append(formatted.replace("-", "")).append("원")
                }

                val choiceAmount = subPlan.calcChoiceAmount(true)
                if (choiceAmount != 0) {
                    val formatted = AppUtils.formatNumber(choiceAmount)
                    builder.append(" - ").append("선택약정").append(" ").append(formatted.replace("-", "")).append("원")
                }

                val promotionList = subPlan.promotionDataList
                // Discounts are looked up by index, so calcOptionDiscount(index) must follow the
                // order of promotionDataList; customized promotions print '수기 프로모션' instead of
                // their name.
                for (index in promotionList.indices) {
                    val promotion = promotionList[index]
                    val optionAmount = subPlan.calcOptionDiscount(index, true)
                    if (optionAmount != 0) {
                        val label = if (promotion.isCustomized) "수기 프로모션" else promotion.name
                        // The formatWon result is used without an extra '원', unlike the
                        // formatNumber parts around it.
                        val formatted = AppUtils.formatWon(optionAmount, false)
                        builder.append(" - ").append(label).append(" ").append(formatted.replace("-", ""))
                    }
                }

                val bundleDiscount = subPlan.calcDiscountAmount(true)
                if (bundleDiscount != 0) {
                    val formatted = AppUtils.formatNumber(bundleDiscount)
                    builder.append(" - ").append("결합할인").append(" ").append(formatted.replace("-", "")).append("원")
                }

                val welfareDiscount = subPlan.welfareDiscount(true)
                if (welfareDiscount != 0) {
                    val formatted = AppUtils.formatNumber(welfareDiscount)
                    builder.append(" - ").append("복지할인").append(" ").append(formatted.replace("-", "")).append("원")
                }

                val cashbackAmount = subPlan.cashbackAmount
                if (cashbackAmount != 0) {
                    val formatted = AppUtils.formatNumber(cashbackAmount)
                    builder.append(" - ").append("청구할인카드").append(" ").append(formatted.replace("-", "")).append("원")
                }

                val itemTotal = subPlan.calcItemTotal(true)
                if (itemTotal != 0) {
                    // A nonzero item total is listed only for KT as '교원라이프/보람' and for LG as
                    // '소노라이프'; for any other carrier it is left out even when nonzero.
                    if (subPlan.telecom == Carrier.KT || subPlan.telecom == Carrier.LG) {
                        val itemLabel = if (subPlan.telecom == Carrier.KT) {
                            "교원라이프/보람"
                        } else {
                            "소노라이프"
                        }
                        val formatted = AppUtils.formatNumber(itemTotal)
                        builder.append(" - ").append(itemLabel).append(" ").append(formatted.replace("-", "")).append("원")
                    }
                }

                builder.append(")")
            }
        }

        // The add-on text goes after the closing parenthesis, only for a subscribed plan whose
        // optionalPriceArr has entries; buildOptionalPriceText repeats the same checks.
        val optionalPlan = subDetailMobileData
        if (optionalPlan != null && optionalPlan.isSubscribed && optionalPlan.addon != null &&
            optionalPlan.addon.optionalPriceArr != null
        ) {
            if (optionalPlan.addon.optionalPriceArr.isNotEmpty()) {
                builder.append(" + ")
                builder.append(buildOptionalPriceText(optionalPlan))
            }
        }

        return builder.toString()
    }

    /**
     * Lets the footer show nothing when setPrintDate has not supplied a note.
     */
    private fun getNoteOrEmpty() =
        extraNote ?: ""

    /**
     * Returns the monthly installment text for the main plan: for SKT, or a Hello plan whose
     * vendor is KT, the installment is prorated by contractDate and rounded to tens; other
     * carriers use the form's preformatted text.
     */
    private fun formatBillingAmount(plan: TariffPlan): String {
        val carrier = plan.telecom
        val vendor = plan.vendor
        val isSktOrHelloKt = carrier == Carrier.SKT || (
                carrier == Carrier.Hello && vendor == Carrier.KT
                )

        val value = if (isSktOrHelloKt) {
            val prorated = AppUtils.calcProratedAmount(plan.monthlyInstallment(), false, contractDate)
                .toString().toDouble()
            // Math.rint rounds half to even: 33333.3 becomes 3333.33, then 3333, then 33330; 33325
            // becomes 3332.5, which rounds to 3332 and gives 33320, while 33335 gives 33340.
            val normalized = Math.rint(prorated / 10.0) * 10
            AppUtils.formatWon(normalized.toInt(), false)
        } else {
            purchaseFormData?.monthDeviceHalbu.toString()
        }

        return value
    }

    /**
     * Formats the info suffix of a life service row: monthCount 36, pendingStorage P and count 2
     * give '(36개월 P, 2구좌)', while a count of 1 drops the account part and gives '(36개월 P)'.
     */
    private fun formatLifeServiceSummary(itemList: CartItem): String {
        val months = itemList.plan.monthCount
        val period = itemList.plan.pendingStorage
        var summary = "($months" + "개월 ${period}"

        if (itemList.count > 1) {
            summary = summary + ", ${itemList.count}" + "구좌"
        }

        summary += ")"
        return summary
    }

    /**
     * Builds the kept-plan cost line for the main plan: an optional '1구간 ' prefix, the installment
     * from formatBillingAmount unless in sangdam mode, basicFee as the monthly fee, and the
     * prorated add-on charge when it rounds to a nonzero amount.
     */
    private fun buildPriceSummaryLine(): String {
        val builder = StringBuilder()
        val form = purchaseFormData

        if (form != null && form.halbuOriginal2 != placeholderText && detailMobileData?.telecom == Carrier.LG) {
            builder.append("1구간 ")
        }

        if (!isSangdamMode) {
            val plan = detailMobileData
            if (plan != null) {
                // Unlike buildSimplePriceSummary, the installment here goes through
                // formatBillingAmount, so SKT plans show a prorated figure rather than the form
                // text.
                val formattedBilling = formatBillingAmount(plan)
                builder.append("월 할부금 ").append(formattedBilling).append(" + ")
            }
        }

        val plan = detailMobileData
        builder.append("월 요금").append(" ").append(AppUtils.formatNumber(plan?.basicFee() ?: 0)).append("원")

        // Rounded to the nearest 10 won
        val subscriptionFee = (optionalPriceAmount() + 5) / 10 * 10
        if (subscriptionFee != 0) {
            // The label falls back to BillingManager.labelFor the carrier when the add-on has no
            // label of its own.
            val name =
                if (AppUtils.isEmpty(detailMobileData?.addon?.label())) {
                    BillingManager.labelFor(detailMobileData?.telecom)
                } else {
                    detailMobileData?.addon?.label()
                }

            val price = AppUtils.formatWon(subscriptionFee, false)
            builder.append(" + ").append(name).append(" ").append(price)
        }

        return builder.toString()
    }

    /**
     * Hides the device group and every installment row of both sections, then sets the valdaro
     * section's side margins; initViews uses it in sangdam mode and for plans marked unregistered
     * or solo.
     */
    private fun hideHalbuSections() {
        binding.section2.apply {
            ViewExtensions.hide(groupPurchaseConfirmDeviceContent)
            ViewExtensions.hide(tvPurchaseConfirmHalbuOriginalPriceNotice)
            ViewExtensions.hide(tvPurchaseConfirmHalbuOriginalPrice)
            ViewExtensions.hide(tvPurchaseConfirmHalbuMonthNotice)
            ViewExtensions.hide(tvPurchaseConfirmHalbuMonth)
            ViewExtensions.hide(tvPurchaseConfirmHalbuCommissionNotice)
            ViewExtensions.hide(tvPurchaseConfirmHalbuCommissionPercent)
            ViewExtensions.hide(tvPurchaseConfirmHalbuCommission)
            ViewExtensions.hide(tvPurchaseConfirmHalbuOriginalPriceSection2)
            ViewExtensions.hide(tvPurchaseConfirmHalbuOriginalPriceNotice2)
            ViewExtensions.hide(tvPurchaseConfirmHalbuOriginalPrice2)
            ViewExtensions.hide(tvPurchaseConfirmHalbuMonthNotice2)
            ViewExtensions.hide(tvPurchaseConfirmHalbuMonth2)
            ViewExtensions.hide(tvPurchaseConfirmHalbuCommissionNotice2)
            ViewExtensions.hide(tvPurchaseConfirmHalbuCommissionPercent2)
            ViewExtensions.hide(tvPurchaseConfirmHalbuCommission2)
            ViewExtensions.hide(tvPurchaseConfirmHalbuPriceNoticeSection1)
            ViewExtensions.hide(tvPurchaseConfirmHalbuPriceNotice)
        }
        applyDividerMargins()
    }

    /**
     * Removes sections 5 and 6 from layout; bindEtcDetails calls this when extra items exist, and
     * the memo and notice text then go to sections 8 and 7.
     */
    private fun hideBottomPanels() {
        ViewExtensions.setGone(binding.section6.root)
        ViewExtensions.setGone(binding.section5.root)
    }

    /**
     * Builds the kept-plan line from the main plan's full fee plus the add-on price as text;
     * unlike buildPriceSummaryLine it uses the form's installment text and calcFullFee.
     */
    private fun buildSimplePriceSummary(): String {
        val builder = StringBuilder()
        val form = purchaseFormData

        if (form != null && form.halbuOriginal2 != placeholderText && detailMobileData?.telecom == Carrier.LG) {
            builder.append("1구간 ")
        }

        if (!isSangdamMode) {
            val loanText = purchaseFormData?.monthDeviceHalbu
            builder.append("월 할부금").append(" ").append(loanText).append(" + ")
        }

        val plan = detailMobileData
        // A null main plan gives a fee of 0.
        val feeText = AppUtils.formatWon(plan?.calcFullFee(true) ?: 0, false)
        builder.append("월 요금").append(" ").append(feeText)

        if (plan != null && plan.isSubscribed && plan.addon != null && plan.addon.optionalPriceArr != null) {
            if (plan.addon.optionalPriceArr.isNotEmpty()) {
                builder.append(" + ")
                builder.append(buildOptionalPriceText(plan))
            }
        }

        return builder.toString()
    }

    /**
     * Fixed monthly amount for the transfer row: 6000 for tablets and 12000 otherwise;
     * bindDiscountSection multiplies it by 24 for the shown total.
     */
    private fun getSwitchingDiscount(plan: TariffPlan): Int {
        return if (plan.isTablet) 6000 else 12000
    }

    /**
     * Returns a note for two promotion families, KT names containing '우리아이' and LG names
     * containing '플러스플랜'; anything else returns an empty string, which keeps the promotion row's
     * info line hidden.
     */
    private fun getPromotionNote(plan: TariffPlan?, promotion: PromotionData): String {
        if (plan != null && plan.telecom == Carrier.KT && promotion.name.contains("우리아이")) {
            return "(만 13세 도래 시까지 할인)"
        } else if (plan != null && plan.telecom == Carrier.LG && promotion.name.contains("플러스플랜")) {
            return "(만 20세 도래 시까지 할인)"
        } else {
            return ""
        }
    }

    /**
     * Builds '<label> <price>원' for a subscribed add-on with a non-empty optionalPriceArr, falling
     * back to BillingManager.labelFor the carrier when the label is empty; otherwise returns an
     * empty string. The price is addon.price() as it stands, not prorated.
     */
    private fun buildOptionalPriceText(plan: TariffPlan?): String {
        if (plan != null && plan.isSubscribed && plan.addon != null && plan.addon.optionalPriceArr != null) {
            if (plan.addon.optionalPriceArr.isNotEmpty()) {
                val title = if (AppUtils.isEmpty(plan.addon.label())) {
                    BillingManager.labelFor(plan.telecom)
                } else {
                    plan.addon?.label()
                }
                return title + " " + AppUtils.formatNumber(plan.addon.price()) + "원"
            }
        }
        return ""
    }

    /**
     * Returns the main plan's add-on charge prorated by contractDate and truncated to Int, or 0
     * when there is no subscribed add-on with options; buildPriceSummaryLine then rounds it to
     * tens.
     */
    private fun optionalPriceAmount(): Int {
        val plan = detailMobileData
        if (plan != null && plan.isSubscribed && plan.addon != null && plan.addon.optionalPriceArr != null) {
            if (plan.addon.optionalPriceArr.isNotEmpty()) {
                return AppUtils.calcProratedAmount(plan.addon.price().toDouble(), false, contractDate).toInt()
            }
        }
        return 0
    }

    /**
     * Builds the change notice with the date and the method each wrapped in '(' and ')' with wide
     * space padding; bindPriceSection colors the text inside the first and the last pair, so
     * neither value may contain parentheses of its own.
     */
    private fun buildChangeNoticeText(changeDate: String, changeWay: String): String {
        var dateLabel = changeDate
        val sdf1 = SimpleDateFormat(getString(R.string.date_format), Locale.getDefault())

        // An empty date shows the '변경날짜' prompt, and a date containing '유지' is shown verbatim
        // without parsing.
        if (changeDate.isEmpty()) {
            dateLabel = "변경날짜"
        } else if (!changeDate.contains("유지")) {
            if (changeDate.contains("년")) {
                // Expects two-digit fields: '24년 03월 15일 ...' is cut to its first 11 characters,
                // split on spaces and each token cut to 2 characters, giving 24, 03 and 15, which
                // become the year 2024, month index 2 and day 15; shorter input makes substring
                // throw.
                val tempDate = changeDate.substring(0, 11)
                val list = tempDate.split(" ").map { it.substring(0, 2) }

                val c1 = Calendar.getInstance()
                c1.set(Integer.parseInt("20" + list[0]), Integer.parseInt(list[1]) - 1, Integer.parseInt(list[2]), 0, 0, 0)

                dateLabel = sdf1.format(c1.time)
            } else {
                // Without '년', the first 7 characters, such as '03월 15일', give month 03 and day
                // 15, and the current year from Calendar.getInstance() is kept.
                val tempDate = changeDate.substring(0, 7)
                val list = tempDate.split(" ").map { it.substring(0, 2) }

                val c1 = Calendar.getInstance()
                // Calendar months are zero-based, hence the minus one.
                c1.set(c1[Calendar.YEAR], Integer.parseInt(list[0]) - 1, Integer.parseInt(list[1]), 0, 0, 0)

                dateLabel = sdf1.format(c1.time)
            }
        }

        // An empty method shows the '변경방법' prompt; bindPriceSection colors empty fields with
        // mutedColor.
        val changeMethod = if (changeWay.isEmpty()) "변경방법" else changeWay

        return " 요금제는 (                      " + dateLabel + "                      )" + " 이후 (                      " + changeMethod + "                      )" + "을 통해 변경 가능합니다."
    }

    /**
     * Hides every change-plan view and shows the keep border line instead; showChangePriceViews
     * does the exact inverse.
     */
    private fun hideChangeSections() {
        binding.section2.apply {
            ViewExtensions.setGone(viewPurchaseConfirmChangePriceDivider)
            ViewExtensions.setGone(tvPurchaseConfirmChangePrice)
            ViewExtensions.setGone(tvPurchaseConfirmChangePriceProcess)
            ViewExtensions.setGone(tvPurchaseConfirmChangePriceResult)
            ViewExtensions.setGone(tvPurchaseConfirmChangeValdaroName)
            ViewExtensions.setGone(tvPurchaseConfirmChangeValdaroInfo)
            ViewExtensions.setGone(clPurchaseConfirmValdaroNotice)
            ViewExtensions.setGone(clPurchaseConfirmPenaltyNotice)
            ViewExtensions.setGone(viewPurchaseConfirmChangePinkBorderLine)
            ViewExtensions.show(viewPurchaseConfirmKeepPinkBorderLine)
        }
    }

    /**
     * Reads each field from the Bundle written by newInstance, using the typed getters on API 33
     * and later and the untyped ones before; missing lists become empty lists and a missing memo
     * becomes an empty string. Nothing is read when arguments are null.
     */
    private fun restoreArguments() {
        arguments?.let { args ->
            confirmData = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(HEADER_DATA_KEY, PurchaseConfirmHeaderData::class.java)
            } else {
                args.getParcelable(HEADER_DATA_KEY)
            }

            detailMobileData = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(DETAIL_MOBILE_DATA_KEY, TariffPlan::class.java)
            } else {
                args.getParcelable(DETAIL_MOBILE_DATA_KEY)
            }

            subDetailMobileData = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(SUB_DETAIL_MOBILE_DATA_KEY, TariffPlan::class.java)
            } else {
                args.getParcelable(SUB_DETAIL_MOBILE_DATA_KEY)
            }

            etcDataList = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelableArrayList(ETC_LIST_KEY, PurchaseConfirmEtcData::class.java)
            } else {
                args.getParcelableArrayList(ETC_LIST_KEY)
            } ?: ArrayList()

            etcDetailDataList = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelableArrayList(ETC_DETAIL_LIST_KEY, PurchaseConfirmEtcDetailData::class.java)
            } else {
                args.getParcelableArrayList(ETC_DETAIL_LIST_KEY)
            } ?: ArrayList()

            noticeDataList = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelableArrayList(NOTICE_LIST_KEY, UserProfile::class.java)
            } else {
                args.getParcelableArrayList(NOTICE_LIST_KEY)
            } ?: ArrayList()

            memo = args.getString(MEMO_KEY, "")

            deviceData = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(USER_FORM_DATA_KEY, PurchaseConfirmUserFormData::class.java)
            } else {
                args.getParcelable(USER_FORM_DATA_KEY)
            }

            purchaseFormData = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(DEVICE_VALDARO_DATA_KEY, PurchaseConfirmDeviceValdaroData::class.java)
            } else {
                args.getParcelable(DEVICE_VALDARO_DATA_KEY)
            }
            // A missing flag reads as false.
            isSangdamMode = args.getBoolean(DEVICE_SANGDAM_MODE_KEY)

            contractDate = if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable(CALENDAR_KEY, Calendar::class.java)
            } else {
                // The safe cast leaves contractDate null if the stored value is not a Calendar.
                args.getSerializable(CALENDAR_KEY) as? Calendar
            }

            userPhoneNumber = args.getString(USER_PHONE_NUMBER_KEY)
        }
    }

    /**
     * Fills the device section for the main plan: name, color, release price and date, one row per
     * nonzero subsidy, and the installment block in one of three layouts. The shown rows are
     * counted in rowcount, which decides whether applyPenaltyLayout re-anchors the discount
     * section.
     */
    private fun bindDetailData(plan: TariffPlan?) {
        binding.section2.apply {
            if (plan != null) {
                // Installment months are shown as 0 for SKT gongsi no-contract plans
                val halbuMonths = if (plan.isCustomerMode() && plan.telecom == Carrier.SKT && plan.isGongsi &&
                    plan.rate?.isPaid == true
                ) {
                    0
                } else {
                    plan.installmentMonths()
                }
                tvPurchaseConfirmDeviceName.text = plan.displayName()
                // colorIndex has to be a valid index into extraInfo.items, or the lookup throws.
                tvPurchaseConfirmDeviceOption.text = plan.extraInfo.items[plan.contractDetail.colorIndex].label
                tvPurchaseConfirmFactoryPrice.text = AppUtils.formatNumber(plan.planAmount()) + "원"
                val regDate = plan.factoryRegDate
                // factoryRegDate needs at least 10 characters: '2024-03-15' becomes '24-03-15',
                // then '24/03/15', shown as '(24/03/15 기준)'.
                val s2 = regDate.substring(2, 10)
                val dateTxt = s2.replace("-", "/")
                tvPurchaseConfirmFactoryRegDate.text = "($dateTxt 기준)"

                // rowcount adds one per visible row plus one for each row whose info line is
                // shown; above 5 it triggers the layout change at the end of this method.
                var rowcount: Int
                val gongsiRow = itemGongsiDiscount
                if (plan.supportAmount != 0) {
                    // Eligible plans label the support row '무약정할인' instead of the carrier support
                    // label.
                    if (isSpecialPromoEligible(plan)) {
                        gongsiRow.secondText.text = "무약정할인"
                    } else {
                        gongsiRow.secondText.text =
                            SubsidyLabels.getCarrierSupportLabel(plan.telecom, plan.vendor).toString()
                    }
                    gongsiRow.thirdText.text = "-" + AppUtils.formatNumber(plan.supportAmount) + "원"
                    var infoRows = 0
                    val yogData = purchaseFormData
                    if (yogData != null) {
                        if (yogData.gongsiDate.isNotEmpty()) {
                            // The gongsi date line counts as a second row.
                            gongsiRow.tvItemPurchaseConfirmDiscountInfo.text = yogData.gongsiDate
                            gongsiRow.tvItemPurchaseConfirmDiscountInfo.setTextColor(highlightColor)
                            ViewExtensions.show(gongsiRow.tvItemPurchaseConfirmDiscountInfo)
                            infoRows = 1
                        }
                    }
                    ViewExtensions.show(gongsiRow.root)
                    rowcount = infoRows + 1
                } else {
                    rowcount = 0
                }

                val preorderRow = itemPreorderDiscount
                val addDiscountAmount = plan.addDiscountAmount()
                if (plan.isPreorder() && plan.isPreorderDiscountApplied()) {
                    preorderRow.secondText.text = "사전예약할인"
                    // A preorder discount of 0 or less leaves the amount blank while the row
                    // itself still shows.
                    preorderRow.thirdText.text =
                        if (addDiscountAmount > 0) "-" + AppUtils.formatNumber(addDiscountAmount) + "원" else ""
                    ViewExtensions.setGone(preorderRow.tvItemPurchaseConfirmDiscountInfo)
                    ViewExtensions.show(preorderRow.root)
                    rowcount++
                }

                val halbuCardRow = itemHalbuCardDiscount
                // Shown when the card discount is nonzero; the row counts as two because its card
                // name line is shown too.
                if (plan.halbuCardDiscount() != 0 || (
                            plan.telecom == Carrier.SKT && plan.telecom == Carrier.KT
                                    && plan.telecom == Carrier.LG)) {
                    halbuCardRow.secondText.text =
                        when (plan.telecom) {
                            Carrier.SKT -> "라이트할부카드"
                            Carrier.KT -> "슈퍼할부카드"
                            else -> "장기할부카드"
                        }

                    halbuCardRow.thirdText.text = "-" + AppUtils.formatNumber(plan.halbuCardDiscount()) + "원"
                    halbuCardRow.tvItemPurchaseConfirmDiscountInfo.text = "(" + plan.halbuCardName() + ")"
                    ViewExtensions.show(halbuCardRow.tvItemPurchaseConfirmDiscountInfo)
                    ViewExtensions.show(halbuCardRow.root)
                    rowcount += 2
                }

                val additionalRow = itemAdditionalSupport
                if (plan.calcPointOption() != 0) {
                    additionalRow.secondText.text =
                        SubsidyLabels.getAdditionalSupportLabel(
                            detailMobileData?.telecom, detailMobileData?.vendor)
                    additionalRow.thirdText.text =
                        "-" + AppUtils.formatNumber(plan.calcPointOption()) + "원"
                    ViewExtensions.show(additionalRow.root)
                    rowcount++
                }

                val usedPhoneRow = itemUsedPhoneDiscount
                if (plan.calcCashOption() != 0) {
                    usedPhoneRow.secondText.text = "중고폰할인"
                    usedPhoneRow.thirdText.text = "-" + AppUtils.formatNumber(plan.calcCashOption()) + "원"
                    ViewExtensions.show(usedPhoneRow.root)
                    rowcount++
                }

                val receiptRow = itemReceiptDiscount
                if (plan.otherCount != 0) {
                    receiptRow.secondText.text = "수납금"
                    receiptRow.thirdText.text = "-" + AppUtils.formatNumber(plan.otherCount) + "원"
                    ViewExtensions.show(receiptRow.root)
                    rowcount++
                }

                val etcSupportRow = itemEtcSupport
                if (plan.calcPointDiscount() != 0) {
                    etcSupportRow.secondText.text = "기타지원"
                    etcSupportRow.thirdText.text = "-" + AppUtils.formatNumber(plan.calcPointDiscount()) + "원"
                    ViewExtensions.show(etcSupportRow.root)
                    rowcount++
                }

                val pointRow = itemPointDiscount
                // Coupon and cash amounts share one row showing their sum, labeled 'T모아쿠폰' for
                // SKT, '포인트할인' for KT and '포인트파크' otherwise.
                if (plan.otherAmountValue != 0 || plan.cashAmount != 0) {
                    val s3 = if (plan.telecom == Carrier.SKT) "T모아쿠폰"
                    else if (plan.telecom == Carrier.KT) "포인트할인" else "포인트파크"
                    pointRow.secondText.text = s3
                    pointRow.thirdText.text =
                        "-" + AppUtils.formatNumber(plan.otherAmountValue + plan.cashAmount) + "원"
                    ViewExtensions.show(pointRow.root)
                    rowcount++
                }

                // First layout: a non-LG plan without an add-on, or with a non-compensation
                // category, shows the computed rental principal, plus a respite row for KT
                // subscription categories with an add-on.
                if (plan.telecom != Carrier.LG && (plan.addon == null || !RentalType.isCompensation(plan.planCategory))) {
                    val originalPrice = plan.buildRentalPrice().roundedPrincipal
                    if (plan.telecom == Carrier.KT && plan.addon != null && (plan.planCategory == RentalType.TYPE_POSTPONE_SUBSCRIPT || plan.planCategory == RentalType.TYPE_SUBSCRIPT)) {
                        // TYPE_SUBSCRIPT hides the section label, while TYPE_POSTPONE_SUBSCRIPT
                        // labels the first section '유예구간 '.
                        if (plan.planCategory == RentalType.TYPE_SUBSCRIPT) {
                            tvPurchaseConfirmHalbuOriginalPriceSection1.text = ""
                            ViewExtensions.setGone(tvPurchaseConfirmHalbuOriginalPriceSection1)
                        } else {
                            tvPurchaseConfirmHalbuOriginalPriceSection1.text = "유예구간 "
                            ViewExtensions.show(tvPurchaseConfirmHalbuOriginalPriceSection1)
                        }
                        ViewExtensions.show(tvPurchaseConfirmHalbuRespiteNotice)
                        ViewExtensions.show(tvPurchaseConfirmHalbuRespite)
                        // With a PERCENT add-on, addMonths is read as a percentage of planAmount,
                        // so 1,200,000 with 30 gives 360,000; otherwise addMonths is shown
                        // directly as the amount.
                        val respite = if (plan.addon?.kind() == BillingManager.PriceKind.PERCENT) {
                            (plan.planAmount() * (plan.addMonths() / 100f)).toInt()
                        } else {
                            plan.addMonths()
                        }
                        tvPurchaseConfirmHalbuRespite.text = AppUtils.formatNumber(respite) + "원"
                    } else {
                        ViewExtensions.setGone(tvPurchaseConfirmHalbuOriginalPriceSection1)
                        ViewExtensions.setGone(tvPurchaseConfirmHalbuRespiteNotice)
                        ViewExtensions.setGone(tvPurchaseConfirmHalbuRespite)
                    }
                    tvPurchaseConfirmHalbuOriginalPrice.text = AppUtils.formatNumber(originalPrice) + "원"
                    // Installment month format string
                    tvPurchaseConfirmHalbuMonth.text = getString(2131886176, halbuMonths)
                    // In this branch the commission rate and amount still come from the form, even
                    // though the principal is computed here.
                    tvPurchaseConfirmHalbuCommissionPercent.text = purchaseFormData?.halbuSusuRate
                    tvPurchaseConfirmHalbuCommission.text = purchaseFormData?.halbuSusu
                } else if (plan.addon == null) {
                    tvPurchaseConfirmHalbuOriginalPrice.text =
                        AppUtils.formatNumber(plan.buildRentalPrice().roundedPrincipal) + "원"
                    tvPurchaseConfirmHalbuMonth.text = getString(2131886176, halbuMonths)
                    tvPurchaseConfirmHalbuCommissionPercent.text = purchaseFormData?.halbuSusuRate
                    tvPurchaseConfirmHalbuCommission.text = purchaseFormData?.halbuSusu
                } else {
                    val form = purchaseFormData
                    if (form != null) {
                        tvPurchaseConfirmHalbuOriginalPrice.text = form.halbuOriginalPrice
                        // The month text is cut before its parenthesized suffix, also dropping the
                        // character before '(': '24개월 (x)' becomes '24개월'.
                        val s = if (form.halbuSusuMonth.contains("(")) form.halbuSusuMonth.substring(
                            0, form.halbuSusuMonth.indexOf("(") - 1
                        ) else form.halbuSusuMonth
                        tvPurchaseConfirmHalbuMonth.text = s
                        tvPurchaseConfirmHalbuCommissionPercent.text = form.halbuSusuRate
                        tvPurchaseConfirmHalbuCommission.text = form.halbuSusu
                        tvPurchaseConfirmHalbuOriginalPriceSection1.text = "1구간"
                        ViewExtensions.show(tvPurchaseConfirmHalbuOriginalPriceSection1)
                        // A second section exists only when halbuOriginal2 differs from
                        // placeholderText.
                        if (form.halbuOriginal2 != placeholderText) {
                            tvPurchaseConfirmHalbuOriginalPrice2.text = form.halbuOriginal2
                            val s4 = if (form.halbuSusuMonth2.contains("(")) form.halbuSusuMonth2.substring(
                                0, form.halbuSusuMonth2.indexOf("(") - 1
                            ) else form.halbuSusuMonth2
                            tvPurchaseConfirmHalbuMonth2.text = s4
                            tvPurchaseConfirmHalbuCommissionPercent2.text = form.halbuSusuRate2
                            tvPurchaseConfirmHalbuCommission2.text = form.halbuSusu2
                            ViewExtensions.show(tvPurchaseConfirmHalbuOriginalPriceSection1)
                            // Discounted add-ons show only the compensation amount in the second
                            // section, labeled '미리보상금' for TYPE_ADVANCE_COMPENSATION and '즉시보상금'
                            // otherwise; other add-ons show the full second installment row
                            // labeled '할부원금'.
                            if (plan.addon?.isDiscounted() == true) {
                                tvPurchaseConfirmHalbuOriginalPriceNotice2.text =
                                    if (plan.planCategory == RentalType.TYPE_ADVANCE_COMPENSATION) "미리보상금" else "즉시보상금"
                                ViewExtensions.show(tvPurchaseConfirmHalbuOriginalPriceSection2)
                                ViewExtensions.show(tvPurchaseConfirmHalbuOriginalPriceNotice2)
                                ViewExtensions.show(tvPurchaseConfirmHalbuOriginalPrice2)
                                ViewExtensions.setGone(tvPurchaseConfirmHalbuMonthNotice2)
                                ViewExtensions.setGone(tvPurchaseConfirmHalbuMonth2)
                                ViewExtensions.setGone(tvPurchaseConfirmHalbuCommissionNotice2)
                                ViewExtensions.setGone(tvPurchaseConfirmHalbuCommissionPercent2)
                                ViewExtensions.setGone(tvPurchaseConfirmHalbuCommission2)
                                ViewExtensions.setGone(tvPurchaseConfirmHalbuPriceNoticeSection1)
                            } else {
                                tvPurchaseConfirmHalbuOriginalPriceNotice2.text = "할부원금"
                                ViewExtensions.show(tvPurchaseConfirmHalbuOriginalPriceSection2)
                                ViewExtensions.show(tvPurchaseConfirmHalbuOriginalPriceNotice2)
                                ViewExtensions.show(tvPurchaseConfirmHalbuOriginalPrice2)
                                ViewExtensions.show(tvPurchaseConfirmHalbuMonthNotice2)
                                ViewExtensions.show(tvPurchaseConfirmHalbuMonth2)
                                ViewExtensions.show(tvPurchaseConfirmHalbuCommissionNotice2)
                                ViewExtensions.show(tvPurchaseConfirmHalbuCommissionPercent2)
                                ViewExtensions.show(tvPurchaseConfirmHalbuCommission2)
                                ViewExtensions.show(tvPurchaseConfirmHalbuPriceNoticeSection1)
                            }
                        }
                    }
                }
                // Example: a gongsi row with its date (2), a card row (2), a used phone row (1)
                // and a receipt row (1) give 6, which re-anchors the discount section unless a
                // second installment section is present.
                if (rowcount > 5) {
                    val form = purchaseFormData
                    if (form != null) {
                        if (form.halbuOriginal2 == placeholderText) {
                            applyPenaltyLayout()
                        }
                    } else {
                        applyPenaltyLayout()
                    }
                }
                tvPurchaseConfirmHalbuMonthPrice.text = "월 " + purchaseFormData?.monthDeviceHalbu
                // The cast relies on the TextView holding its text as a Spannable; the size span
                // covers only the first character, '월'.
                val monthPriceText = tvPurchaseConfirmHalbuMonthPrice.text as Spannable
                val size = requireContext().resources.getDimension(R.dimen._10ssp).toInt()
                monthPriceText.setSpan(AbsoluteSizeSpan(size), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * True only for a customer-mode gongsi plan whose rate is paid; a null plan or a null rate
     * gives false.
     */
    private fun isSpecialPromoEligible(plan: TariffPlan?) = plan?.let { plan ->
        if (plan.isCustomerMode() && plan.isGongsi) {
            val rate = plan.rate
            rate != null && rate.isPaid
        } else {
            false
        }
    } ?: false

    /**
     * Drops the device border for plans without a maker name or marked unregistered or solo, and
     * draws a 2-width highlight border around the change line when a change plan exists, otherwise
     * around the keep line.
     */
    private fun updateBackgrounds() {
        val section = binding.section2

        detailMobileData?.let { tariffPlan ->
            if (tariffPlan.valvoriaMakerName == null || isUnregisteredOrSolo(tariffPlan)) {
                section.viewPurchaseConfirmDeviceBorder.background = null
            }
        }

        val borderDrawable = ShapeDrawables.createBorderDrawable(null, 2, highlightColor, null)

        if (subDetailMobileData != null) {
            section.viewPurchaseConfirmChangePinkBorderLine.background = borderDrawable
            val size = requireContext().resources.getDimension(R.dimen._9ssp)
            section.tvPurchaseConfirmKeepPrice.setTextSize(1, size)
        } else {
            section.viewPurchaseConfirmKeepPinkBorderLine.background = borderDrawable
        }
    }

    /**
     * Re-anchors the discount section under the anchor view, then stretches the valdaro section's
     * bottom to match it. The second ConstraintSet clones the result of the first, so the two
     * passes must keep this order.
     */
    private fun applyPenaltyLayout() {
        // Both passes act on section2's root through clone and applyTo, so the two sections have
        // to be direct children of that ConstraintLayout.
        binding.section2.apply {
            val constraintSet = ConstraintSet()
            // Fresh params with MATCH_CONSTRAINT width and WRAP_CONTENT height replace the old
            // ones before cloning, so the constraints held by the old params are discarded and
            // only those connected below remain.
            clPurchaseConfirmDiscountSection.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            constraintSet.clone(root)
            constraintSet.clear(clPurchaseConfirmDiscountSection.id, ConstraintSet.BOTTOM)
            constraintSet.connect(clPurchaseConfirmDiscountSection.id, ConstraintSet.TOP, viewPurchaseConfirmDiscountAnchor.id, ConstraintSet.BOTTOM)
            constraintSet.connect(clPurchaseConfirmDiscountSection.id, ConstraintSet.START, viewPurchaseConfirmDiscountAnchor.id, ConstraintSet.START)
            constraintSet.connect(clPurchaseConfirmDiscountSection.id, ConstraintSet.END, viewPurchaseConfirmDiscountAnchor.id, ConstraintSet.END)
            constraintSet.applyTo(root)

            val anchorConstraintSet = ConstraintSet()
            anchorConstraintSet.clone(root)
            anchorConstraintSet.connect(clPurchaseConfirmValdaroSection.id, ConstraintSet.BOTTOM, clPurchaseConfirmDiscountSection.id, ConstraintSet.BOTTOM)
            // A size of 0 is MATCH_CONSTRAINT, so the valdaro section spans its constraints and
            // its bottom follows the discount section's bottom.
            anchorConstraintSet.constrainWidth(clPurchaseConfirmValdaroSection.id, 0)
            anchorConstraintSet.constrainHeight(clPurchaseConfirmValdaroSection.id, 0)
            anchorConstraintSet.applyTo(root)
        }
    }

    /**
     * Sets _30sdp left and right margins and zero top and bottom on the valdaro section by editing
     * its current layout params in place.
     */
    private fun applyDividerMargins() {
        val dimensionPixelSize = requireContext().resources.getDimensionPixelSize(R.dimen._30sdp)
        val dp = binding.section2.clPurchaseConfirmValdaroSection.layoutParams as ConstraintLayout.LayoutParams
        dp.setMargins(dimensionPixelSize, 0, dimensionPixelSize, 0)
    }

    private fun showChangePriceViews() {
        binding.section2.apply {
            ViewExtensions.show(viewPurchaseConfirmChangePriceDivider)
            ViewExtensions.show(tvPurchaseConfirmChangePrice)
            ViewExtensions.show(tvPurchaseConfirmChangePriceProcess)
            ViewExtensions.show(tvPurchaseConfirmChangePriceResult)
            ViewExtensions.show(tvPurchaseConfirmChangeValdaroName)
            ViewExtensions.show(tvPurchaseConfirmChangeValdaroInfo)
            ViewExtensions.show(clPurchaseConfirmValdaroNotice)
            ViewExtensions.show(clPurchaseConfirmPenaltyNotice)
            ViewExtensions.show(viewPurchaseConfirmChangePinkBorderLine)
            ViewExtensions.setGone(viewPurchaseConfirmKeepPinkBorderLine)
        }
    }

    /**
     * Fills the kept-plan discount area for the main plan: monthly base, add amount, each nonzero
     * discount row, inflated promotion and life service rows, and the full fee. Rows are only
     * appended, so running it twice on the same view would add a second set of inflated rows.
     */
    private fun bindDiscountSection(plan: TariffPlan?) {
        binding.section2.apply {
            plan?.let {
                tvPurchaseConfirmKeepValdaroName.text = it.productName()
                tvPurchaseConfirmKeepValdaroInfo.text = it.planInfo().summaryText()
                tvPurchaseConfirmKeepMonthlyBase.text = AppUtils.formatNumber(it.calcMonthlyBase(true)) + "원"

                // The add amount text is set only when nonzero; otherwise the view keeps its
                // layout text.
                if (it.addAmount() != 0) {
                    tvPurchaseConfirmKeepAddAmount.text = "+ " +
                        ObraZoData.getCarrierLabel(it.telecom) +
                            " " + AppUtils.formatWon(it.addAmount(), false)
                }

                val feeContractRow = itemFeeContractDiscount
                val baseFee = it.calcBaseFee(true)
                if (baseFee != 0) {
                    feeContractRow.secondText.text = "요금약정"
                    feeContractRow.thirdText.text = "-" + AppUtils.formatNumber(baseFee) + "원"
                    ViewExtensions.show(feeContractRow.root)
                }

                val switchingRow = itemChoiceContractDiscount
                // Transfer-supported plans use the fixed amount from getSwitchingDiscount instead
                // of extraAmount.
                val transferSupported = isTransferSupported(it)
                val baseDiscount = if (transferSupported) {
                    getSwitchingDiscount(it)
                } else {
                    it.extraAmount(true)
                }

                if (baseDiscount != 0) {
                    val calculatedDiscount = if (transferSupported) {
                        "전환지원할인"
                    } else if (isSwitchingPrompt(it)) {
                        "선택약정70%"
                    } else {
                        "선택약정"
                    }
                    switchingRow.secondText.text = calculatedDiscount
                    switchingRow.thirdText.text = "-" + AppUtils.formatNumber(baseDiscount) + "원"

                    // Example: a phone with transfer support shows 12000 and a total of 12000 × 24
                    // = 288000; other plans multiply extraAmount by rentalBase.
                    val months = if (transferSupported) 24 else it.rentalBase
                    switchingRow.tvItemPurchaseConfirmDiscountTotalPrice.text =
                        "(총 -${AppUtils.formatNumber(baseDiscount * months)}원)"
                    ViewExtensions.show(switchingRow.tvItemPurchaseConfirmDiscountTotalPrice)
                    ViewExtensions.show(switchingRow.root)
                }

                val promotionList = it.promotionDataList
                // The promotion container is shown whenever promotions exist, even if every
                // discount is 0 and no row gets added.
                if (promotionList.isNotEmpty()) {
                    ViewExtensions.show(llPurchaseConfirmDiscountPromotion)
                    for ((key, value) in it.promotionDataList.withIndex()) {
                        val discount = it.calcOptionDiscount(key, true)
                        if (discount != 0) {
                            // The content layout is passed only so the row gets matching layout
                            // params; attachToParent is false and the row is added to the
                            // promotion list instead.
                            val promotionRow = QuadLabelBinding
                                .inflate(
                                    LayoutInflater.from(requireContext()),
                                    clPurchaseConfirmSectionValdaroDiscountContent,
                                    false
                                )

                            promotionRow.apply {
                                secondText.text = if (value.isCustomized) "수기 프로모션" else value.name
                                thirdText.text = AppUtils.formatWon(discount, true)
                                tvItemPurchaseConfirmDiscountInfo.text = getPromotionNote(detailMobileData, value)
                                // An empty note from getPromotionNote leaves the info line hidden.
                                val hasAdditionalNote = tvItemPurchaseConfirmDiscountInfo.text.length > 0

                                if (hasAdditionalNote) {
                                    tvItemPurchaseConfirmDiscountInfo.setTextColor(highlightColor)
                                    ViewExtensions.show(tvItemPurchaseConfirmDiscountInfo)
                                }
                            }
                            llPurchaseConfirmDiscountPromotion.addView(promotionRow.root)
                        }
                    }
                }

                val bundleRow = itemBundleDiscount
                val bundleDiscount = it.calcDiscountAmount(true)
                if (bundleDiscount != 0) {
                    bundleRow.secondText.text = "결합할인"
                    bundleRow.thirdText.text = "-" + AppUtils.formatNumber(bundleDiscount) + "원"
                    // The bundle row's info line lists the plan's cart items in parentheses.
                    bundleRow.tvItemPurchaseConfirmDiscountInfo.text = "(" + it.getCartItemsText() + ")"
                    ViewExtensions.show(bundleRow.tvItemPurchaseConfirmDiscountInfo)
                    ViewExtensions.show(bundleRow.root)
                }

                val welfareRow = itemWelfareDiscount
                val welfareDiscount = it.welfareDiscount(true)
                if (welfareDiscount != 0) {
                    welfareRow.secondText.text = "복지할인"
                    welfareRow.thirdText.text = "-" + AppUtils.formatNumber(welfareDiscount) + "원"
                    // The welfare row's info line is filled from getCashbackText.
                    welfareRow.tvItemPurchaseConfirmDiscountInfo.text = "(" + it.getCashbackText() + ")"
                    ViewExtensions.show(welfareRow.tvItemPurchaseConfirmDiscountInfo)
                    ViewExtensions.show(welfareRow.root)
                }

                val cashbackRow = itemBillingCardDiscount
                val cashbackAmount = it.cashbackAmount
                if (cashbackAmount != 0) {
                    cashbackRow.secondText.text = "청구할인카드"
                    cashbackRow.thirdText.text = "-" + AppUtils.formatNumber(cashbackAmount) + "원"
                    cashbackRow.tvItemPurchaseConfirmDiscountInfo.text = "(" + it.cashLabel + ")"
                    ViewExtensions.show(cashbackRow.tvItemPurchaseConfirmDiscountInfo)
                    ViewExtensions.show(cashbackRow.root)
                }

                val lifeServiceLayout = llPurchaseConfirmLifeService
                if (it.calcItemTotal(true) != 0 || (it.telecom == Carrier.KT &&
                            it.telecom == Carrier.LG)) {

                    // Only cart entries with a nonzero count get a row, each showing the add-on
                    // discount and a formatLifeServiceSummary suffix in highlightColor.
                    val cartItems = it.lifeServiceList
                    for (cart in cartItems) {
                        if (cart.count != 0) {
                            val lifeServiceRow = QuadLabelBinding
                                .inflate(LayoutInflater.from(requireContext()), clPurchaseConfirmSectionValdaroDiscountContent, false)

                            lifeServiceRow.apply {
                                secondText.text = cart.plan.tvLabel
                                thirdText.text = AppUtils.formatWon(cart.plan.calcAddonDiscount(), true)
                                tvItemPurchaseConfirmDiscountInfo.text = formatLifeServiceSummary(cart)
                                tvItemPurchaseConfirmDiscountInfo.setTextColor(highlightColor)
                                ViewExtensions.show(tvItemPurchaseConfirmDiscountInfo)
                            }

                            llPurchaseConfirmLifeService.addView(lifeServiceRow.root)
                        }
                    }
                    ViewExtensions.show(lifeServiceLayout)
                }

                // The total uses calcFullFee(true), the same figure buildSimplePriceSummary prints
                // for this plan.
                val fullFee = it.calcFullFee(true)
                tvPurchaseConfirmTotalFee.text = AppUtils.formatWon(fullFee, false)
            }
        }
    }

    /**
     * True for a customer-mode plan with a subscription, which selects the '선택약정70%' label.
     */
    private fun isSwitchingPrompt(plan: TariffPlan?): Boolean {
        return plan?.let {
            val customerMode = it.isCustomerMode()
            customerMode && it.hasSubscription
        } ?: false
    }

    /**
     * True for a customer-mode SKT gongsi plan whose rate is paid or visible; a null rate returns
     * false before the other checks.
     */
    private fun isTransferSupported(plan: TariffPlan): Boolean {
        val rate = plan.rate ?: return false

        return plan.isCustomerMode()
                && plan.isGongsi
                && plan.telecom == Carrier.SKT
                && (rate.isPaid || rate.isVisible)
    }

    /**
     * Same checks as isTransferSupported without the gongsi requirement; the footer uses it to
     * waive the gongsi memo.
     */
    private fun isAdvanceCompensation(plan: TariffPlan?) = plan?.let { plan ->
        val customerMode = plan.isCustomerMode()
        if (!customerMode || plan.telecom != Carrier.SKT) false
        else plan.rate?.isPaid == true || plan.rate?.isVisible == true
    } ?: false

    /**
     * A null maker name counts as unregistered, and names containing '미구매' or '단독' match too.
     */
    private fun isUnregisteredOrSolo(plan: TariffPlan): Boolean {
        val makerName = plan.valvoriaMakerName ?: return true
        return makerName.contains("미구매") || makerName.contains("단독")
    }

    /**
     * Inflates one footer row per etc detail entry and, if extra items exist, binds the item grid
     * and swaps sections 5 and 6 for 7 and 8.
     */
    private fun bindEtcDetails() {
        binding.section3.apply {
            if (etcDetailDataList.isNotEmpty()) {
                for (etc in etcDetailDataList) {
                    val footer = FooterBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        llPurchaseConfirmEtcDetailList,
                        false
                    )

                    footer.labelView.text = etc.info

                    detailMobileData?.let { plan ->
                        val list = plan.serviceCardDiscountDataList
                        if (list != null && list.isNotEmpty()) {
                            // With service card discounts present, everything from the first '-'
                            // in the info text to its end is highlighted, so the info text has to
                            // contain '-' and be held as a Spannable.
                            val spannable = footer.labelView.text as Spannable
                            spannable.setSpan(
                                ForegroundColorSpan(highlightColor),
                                spannable.indexOf("-"),
                                footer.labelView.text.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    footer.valueView.text = etc.period

                    // Characters 0 to 7 of the price get the _8ssp size and those from index 9 to
                    // the end the _7ssp size, so the price text needs at least 9 characters.
                    val priceText = SpannableString.valueOf(etc.price)
                    priceText.setSpan(
                        AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen._8ssp)),
                        0,
                        8,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    priceText.setSpan(
                        AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen._7ssp)),
                        9,
                        priceText.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    footer.footerView.text = priceText

                    llPurchaseConfirmEtcDetailList.addView(footer.root)
                }
            }

            // bindNoticeText and bindMemoText use the same emptiness test to send their text to
            // sections 7 and 8 instead of 5 and 6.
            if (etcDataList.isNotEmpty()) {
                bindEtcDetailList()
                hideBottomPanels()
                showExtraSections()
            }
        }
    }

    /**
     * Outlines the extra-items area with a 2-width border in textColor.
     */
    private fun applyEtcBackground() {
        binding.section3.viewPurchaseConfirmEtcBorder.background =
            ShapeDrawables.createBorderDrawable(null, 2, textColor, null)
    }

    /**
     * Binds the keep price block, then, for a change plan, its price lines, plan name and the
     * change and penalty notices; without a change plan it hides the change views and returns. Its
     * summaries read discount row visibility, so bindDiscountSection must run first.
     */
    private fun bindPriceSection() {
        binding.section2.apply {
            purchaseFormData?.let { form ->
                tvPurchaseConfirmKeepPriceProcess.text = buildPriceSummaryLine()
                tvPurchaseConfirmKeepPriceCurrent.text = form.currentPrice
                tvPurchaseConfirmKeepPriceSummary.text = buildSimplePriceSummary()
                tvPurchaseConfirmKeepPrice.text = form.keepPrice

                // The title and keep price sizes each switch between two dimensions depending on
                // whether changePrice is present.
                val titleSize = (if (form.changePrice == placeholderText) {
                    requireContext().resources.getDimension(2131166444)
                } else {
                    requireContext().resources.getDimension(R.dimen._9ssp)
                }).toInt()
                // The cast relies on the TextView keeping Spannable text; the span covers the
                // whole title.
                val titleText = tvPurchaseConfirmKeepPriceTitle.text as Spannable
                titleText.setSpan(AbsoluteSizeSpan(titleSize), 0, titleText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val keepSize = (if (form.changePrice != placeholderText) {
                    requireContext().resources.getDimension(2131166430)
                } else {
                    requireContext().resources.getDimension(2131166431)
                }).toInt()
                val keepText = tvPurchaseConfirmKeepPrice.text as Spannable
                keepText.setSpan(AbsoluteSizeSpan(keepSize), 0, keepText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // With a second keep price, the result group is shown and the keep price's bottom
                // is chained to it; otherwise the keep price is pinned to the parent bottom.
                if (form.keepPrice2 != placeholderText) {
                    tvPurchaseConfirmKeepPriceResult.text = form.keepPrice2
                    ViewExtensions.show(groupPurchaseConfirmKeepPriceResult)
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(clPurchaseConfirmKeepPrice)
                    constraintSet.connect(tvPurchaseConfirmKeepPrice.id, ConstraintSet.BOTTOM, tvPurchaseConfirmKeepPriceResult.id, ConstraintSet.TOP)
                    constraintSet.applyTo(clPurchaseConfirmKeepPrice)
                } else {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(clPurchaseConfirmKeepPrice)
                    constraintSet.connect(tvPurchaseConfirmKeepPrice.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.applyTo(clPurchaseConfirmKeepPrice)
                }
            }

            val plan = subDetailMobileData
            if (plan == null) {
                hideChangeSections()
                return
            }

            purchaseFormData?.let { form ->
                tvPurchaseConfirmChangePriceProcess.text = buildMonthlyPriceSummary()
                tvPurchaseConfirmChangePriceResult.text = form.changePrice
                val resultText = tvPurchaseConfirmChangePriceResult.text as Spannable
                // Size and gray color cover the text up to and including the first ')'.
                resultText.setSpan(
                    AbsoluteSizeSpan(requireContext().resources.getDimension(2131165390).toInt()),
                    0,
                    resultText.indexOf(")") + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                resultText.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.gray_gum)),
                    0,
                    resultText.indexOf(")") + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Without a second change price, the first result line is pinned to the parent
                // bottom instead of stacking above the second.
                if (form.changePrice2 != placeholderText) {
                    tvPurchaseConfirmChangePriceResult2.text = form.changePrice2
                    ViewExtensions.show(groupPurchaseConfirmChangePriceResult)
                } else {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(clPurchaseConfirmChangePriceContent)
                    constraintSet.connect(tvPurchaseConfirmChangePriceResult.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.applyTo(clPurchaseConfirmChangePriceContent)
                }
            }

            tvPurchaseConfirmChangeValdaroName.text = plan.productName()
            tvPurchaseConfirmChangeValdaroInfo.text = plan.planInfo().summaryText()

            var penaltyText = ""
            // Null form values become empty strings, which buildChangeNoticeText replaces with
            // prompts.
            val date: String = purchaseFormData?.changeDate ?: ""
            val way: String = purchaseFormData?.changeMethod ?: ""
            tvPurchaseConfirmValdaroNotice.text = buildChangeNoticeText(date, way)

            val changeNoticeSpannable = tvPurchaseConfirmValdaroNotice.text as Spannable
            // Start + 1 skips '(' and end - 1 skips the padding space before ')', coloring the
            // padded value; empty inputs get mutedColor instead of highlightColor.
            changeNoticeSpannable.setSpan(
                ForegroundColorSpan(
                    if (date.isEmpty()) mutedColor else highlightColor
                ),
                changeNoticeSpannable.indexOf("(") + 1,
                changeNoticeSpannable.indexOf(")") - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            changeNoticeSpannable.setSpan(
                ForegroundColorSpan(
                    if (way.isEmpty()) mutedColor else highlightColor
                ),
                changeNoticeSpannable.lastIndexOf("(") + 1,
                changeNoticeSpannable.lastIndexOf(")") - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Length of the main plan's additional support label, used as the offset past that
            // label when its value is highlighted in the gongsi branch.
            var labelLength = SubsidyLabels.getAdditionalSupportLabel(
                detailMobileData?.telecom,
                detailMobileData?.vendor
            ).length

            val mainPlan = detailMobileData
            if (mainPlan != null) {
                // Gongsi plans get a notice on the carrier support difference with the gongsi
                // date, extended with the additional support part when calcPointOption is
                // positive.
                if (mainPlan.isGongsi) {
                    val time = purchaseFormData?.gongsiDateText ?: ""
                    // The extra note loses its first '※ ' because the notice already starts with
                    // one.
                    val price = purchaseFormData?.extraNoteText?.replaceFirst("※ ", "")

                    if (mainPlan.calcPointOption() > 0) {
                        val additionalLabel = SubsidyLabels.getAdditionalSupportLabel(
                            mainPlan.telecom,
                            mainPlan.vendor
                        )
                        penaltyText = ",  " + additionalLabel + "차액은 (  " + purchaseFormData?.changeDateWay + "  )"
                    }

                    val isNoteEmpty: Boolean? = price?.isEmpty()
                    // An empty extra note ends the sentence in '입니다.'; otherwise it continues with
                    // '이며,' and the note, as in '※ <support label>차액은 (  <date>  ) ,  <additional
                    // label>차액은 (  <way>  )이며,  <note>'.
                    val noticeText = if (isNoteEmpty!!) {
                        "※ " + SubsidyLabels.getCarrierSupportLabel(
                            mainPlan.telecom,
                            mainPlan.vendor
                        ) + "차액은 (  " + time + "  ) " + penaltyText + "입니다."
                    } else {
                        "※ " + SubsidyLabels.getCarrierSupportLabel(
                            mainPlan.telecom,
                            mainPlan.vendor
                        ) + "차액은 (  " + time + "  ) " + penaltyText + "이며,  " + price
                    }
                    tvPurchaseConfirmPenaltyNotice.text = noticeText

                    val selection = tvPurchaseConfirmPenaltyNotice.text as Spannable
                    selection.setSpan(
                        ForegroundColorSpan(highlightColor),
                        selection.indexOf("(") + 1,
                        selection.indexOf(")") - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // The additional value is highlighted only in the '이며' form; with the '입니다.'
                    // ending ')이며' is absent and that value keeps the default color.
                    if (selection.indexOf(SubsidyLabels.getAdditionalSupportLabel(
                            mainPlan.telecom,
                            mainPlan.vendor
                        ) + "차액은 (") > 0 &&
                        selection.indexOf(")이며") > 0) {
                        val span = ForegroundColorSpan(highlightColor)
                        val labelStart = selection.indexOf(SubsidyLabels.getAdditionalSupportLabel(
                            mainPlan.telecom,
                            mainPlan.vendor
                        ) + "차액은 (")
                        // Skip the label plus "차액은 (" to highlight only the value
                        labelLength += 5
                        // labelStart + labelLength lands just after '(': for a four-character
                        // label the offset is 4 + 5 = 9.
                        selection.setSpan(
                            span,
                            labelStart + labelLength,
                            selection.indexOf(")이며") - 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    purchaseFormData?.gongsiDateText
                    // Non-gongsi plans get a notice only when calcPointOption is positive, and the
                    // extra note is appended only in that case.
                    val nextTime = if (mainPlan.calcPointOption() > 0) {
                        purchaseFormData?.extraNoteText ?: ""
                    } else {
                        ""
                    }
                    if (mainPlan.calcPointOption() > 0) {
                        val additionalLabel = SubsidyLabels.getAdditionalSupportLabel(
                            mainPlan.telecom,
                            mainPlan.vendor
                        )
                        penaltyText = " " + additionalLabel + "차액은 (  " + purchaseFormData?.changeDateWay + "  )"
                    }

                    // With no additional support the notice view is hidden.
                    if (penaltyText.isNotEmpty()) {
                        tvPurchaseConfirmPenaltyNotice.text = if (nextTime.isEmpty()) {
                            "※ " + penaltyText + "입니다."
                        } else {
                            "※ " + penaltyText + "이며,  " + nextTime
                        }
                        ViewExtensions.show(tvPurchaseConfirmPenaltyNotice)
                    } else {
                        ViewExtensions.setGone(tvPurchaseConfirmPenaltyNotice)
                    }

                    val selection2 = tvPurchaseConfirmPenaltyNotice.text as Spannable
                    // The parenthesis check avoids negative span positions when the hidden notice
                    // holds layout text without parentheses.
                    if (selection2.indexOf("(") >= 0 && selection2.indexOf(")") >= 0) {
                        selection2.setSpan(
                            ForegroundColorSpan(highlightColor),
                            selection2.indexOf("(") + 1,
                            selection2.indexOf(")") - 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    if (selection2.indexOf(SubsidyLabels.getAdditionalSupportLabel(
                            mainPlan.telecom,
                            mainPlan.vendor
                        ) + "차액은 (") > 0 &&
                        selection2.indexOf(")이며") > 0) {
                        // The fixed 9 skips the label and '차액은 (' when the additional support
                        // label is four characters long, the same offset the gongsi branch
                        // computes as labelLength + 5.
                        selection2.setSpan(ForegroundColorSpan(
                            highlightColor),
                            selection2.indexOf(SubsidyLabels.getAdditionalSupportLabel(
                                mainPlan.telecom,
                                mainPlan.vendor) + "차액은 (") + 9,
                            selection2.indexOf(")이며") - 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            // Reached only when a change plan exists, after every change view has its text.
            showChangePriceViews()
        }
    }

    /**
     * Fills the signature footer with seller, note and creation date, then, when some of the main
     * plan's prices were entered by hand, shows which ones.
     */
    private fun bindHandWriteFooter(deviceData: PurchaseConfirmUserFormData?) {
        binding.section4.apply {
            deviceData ?: return

            tvPurchaseConfirmFooterSeller.text = deviceData.sellerName
            tvPurchaseConfirmFooterNote.text = getNoteOrEmpty()
            tvPurchaseConfirmFooterDate.text = deviceData.formattedCreateDate

            // Without a main plan the footer keeps its texts but shows no hand-entry line.
            val plan = detailMobileData ?: return

            val isAdvanceCompensation = this@PurchaseConfirmFragment.isAdvanceCompensation(plan)
            // A memo is needed when the hand-entered device price differs from the release
            // price, or when the gongsi support differs from the limit. The second case is waived
            // for advance compensation and for the 18/18 case.
            val needsMemo = plan.contractAmount != plan.planAmount()
            val gongsiNeedsMemo =
                !isAdvanceCompensation && plan.isGongsi && plan.contractLength() != plan.limitValue
            // Example: a contract length of 18 with calcLimitValue of 18 suppresses a line that
            // only gongsiNeedsMemo would trigger, while a price mismatch still shows it.
            val isAux18 = plan.contractLength() == 18 &&
                    plan.calcLimitValue(plan.isGongsi, false) == 18

            if (needsMemo || (gongsiNeedsMemo && !isAux18)) {
                // The flags line up with the labels below by index.
                val items = booleanArrayOf(needsMemo, gongsiNeedsMemo, false)

                val labels = arrayOf(
                    "출고가",
                    SubsidyLabels.getCarrierSupportLabel(
                        detailMobileData?.telecom,
                        detailMobileData?.vendor
                    ) + "금",
                    "프로모션"
                )

                // Example: with both flags set the text reads '출고가, <support label>금 수기 입력'; with
                // only the price flag it reads '출고가 수기 입력'.
                val joined = StringBuilder()

                for (index in 0..2) {
                    if (items[index]) {
                        if (joined.isNotEmpty()) {
                            joined.append(", ")
                        }
                        joined.append(labels[index])
                    }
                }

                joined.append(" 수기 입력")

                if (joined.isNotEmpty()) {
                    tvPurchaseConfirmFooterHandWrite.text = joined.toString()
                    ViewExtensions.show(tvPurchaseConfirmFooterHandWrite)
                    // Padding is removed when the hand-entry line shows.
                    clPurchaseConfirmFooter.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * Fills the header: highlights the join type, writes the title from the stored member name and
     * the date from printYear and printMonth, loads carrier and vendor logos, and highlights the
     * contract type.
     */
    private fun bindNewPrintHeader() {
        binding.section1.apply {
            when (detailMobileData?.changeType) {
                ApplyType.NEW -> ViewExtensions.highlight(tvNewPrintHeaderJoinTypeNEW)
                ApplyType.MNP -> ViewExtensions.highlight(tvNewPrintHeaderJoinTypeMNP)
                ApplyType.CHANGE -> ViewExtensions.highlight(tvNewPrintHeaderJoinTypeCHANGE)
                else -> {}
            }

            val memberName = PrefStore.getPref(requireContext(), "mName")
            tvNewPrintHeaderTitle.text = "$memberName 구매 확인서"
            // printYear and printMonth come from setPageNumber and setTotalPageCount and are 0
            // unless those run before initViews.
            tvNewPrintHeaderDate.text = getString(R.string.print_date_format, printYear, printMonth)

            detailMobileData?.let { plan ->
                if (plan.vendor != null) {
                    ivNewPrintHeaderLogo.loadResource(plan.telecom.thumbnailRes())
                    ivNewPrintHeaderSubLogo.loadResource(plan.vendor.bannerRes())
                    ViewExtensions.show(ivNewPrintHeaderSubLogo)
                } else {
                    ivNewPrintHeaderLogo.loadResource(plan.telecom.thumbnailRes())
                }
            }

            detailMobileData?.let { plan ->
                val makerName = plan.valvoriaMakerName

                // The contract type is marked only for a main plan with a maker name not
                // containing '미구매', outside sangdam mode.
                if (makerName != null && !makerName.contains("미구매") && !isSangdamMode) {
                    when (plan.contractType) {
                        ContractType.GONGSI -> {
                            ViewExtensions.highlight(tvNewPrintHeaderGongsiTypeGongsi)
                        }
                        ContractType.CHOICE -> {
                            // A choice contract with rentalBase 0 is marked as none.
                            if (plan.rentalBase == 0) {
                                ViewExtensions.highlight(tvNewPrintHeaderGongsiTypeNone)
                            } else {
                                ViewExtensions.highlight(tvNewPrintHeaderGongsiTypeChoice)
                            }
                        }
                        ContractType.NONE -> {
                            ViewExtensions.highlight(tvNewPrintHeaderGongsiTypeNone)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Writes the memo and sets section5's header to auto-size up to a factor picked by the stored
     * mMemoFontSize index.
     */
    private fun bindMemoText() {
        binding.apply {
            val sizes = arrayOf(1.0f, 1.3f, 1.5f, 1.8f, 2.0f)
            // The stored value is an index into sizes; values above 4 are clamped to the last
            // entry, and a non-numeric value uses index 0 and rewrites the preference to '0'.
            val fontSize = PrefStore.getPref(requireContext(), "mMemoFontSize", "0")!!
            val position = fontSize.toIntOrNull()

            val initPosition = if (position != null) {
                position.coerceAtMost(sizes.lastIndex)
            } else 0

            if (fontSize.toIntOrNull() == null) {
                PrefStore.putPref(requireContext(), "mMemoFontSize", "0")
            }

            val textSize = resources.getDimensionPixelSize(R.dimen._14sdp)
            // Example: with _14sdp at 42 px and index 2, text sizes range from 14 px to 63 px in
            // steps of 1; the last argument 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel
            // sizes.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                section5.header,
                textSize / 3,
                (textSize * sizes[initPosition]).toInt(),
                1,
                0
            )

            // With extra items the memo goes to section8, while the auto-size setting above
            // applies only to section5.
            if (etcDataList.isNotEmpty()) {
                section8.header.text = memo
            } else {
                section5.header.text = memo
            }
        }
    }

    /**
     * Builds the notice text from each UserProfile's phone field and places it in section7 when
     * extra items exist, otherwise in section6.
     */
    private fun bindNoticeText() {
        binding.apply {
            val appContext = requireContext().applicationContext
            val builder = SpanTextBuilder(appContext, 3, 8, true, R.color.black_main)

            val notice = noticeDataList.map {
                it.phone
            }.toTypedArray()

            if (etcDataList.isNotEmpty()) {
                section7.header.text = builder.build(notice)
            } else {
                // section6's header height is switched to WRAP_CONTENT before its text is set.
                section6.header.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                section6.header.text = builder.build(notice)
            }
        }
    }

    /**
     * Shows section3, attaches a new PurchaseConfirmAdapter with the extra items, and shows the
     * detail container only when detail entries exist.
     */
    private fun bindEtcDetailList() {
        binding.section3.apply {
            ViewExtensions.show(root)
            val adapter = PurchaseConfirmAdapter()
            rvPurchaseConfirmEtc.adapter = adapter

            if (etcDetailDataList.isEmpty()) {
                ViewExtensions.setGone(clPurchaseConfirmEtcDetailContainer)
            } else {
                ViewExtensions.show(clPurchaseConfirmEtcDetailContainer)
            }

            // Pad to an even count so the two-column grid stays aligned
            if (etcDataList.size % 2 == 1) {
                etcDataList.add(PurchaseConfirmEtcData())
            }
            adapter.addItems(etcDataList)
        }
    }

    /**
     * Shows the sections that take the notice and memo text when extra items exist.
     */
    private fun showExtraSections() {
        binding.apply {
            ViewExtensions.show(section7.root)
            ViewExtensions.show(section8.root)
        }
    }

    /**
     * Applies the device and price borders, plus the extra-items border when detail entries exist.
     */
    private fun bindEtcSection() {
        updateBackgrounds()
        if (etcDetailDataList.isNotEmpty()) {
            applyEtcBackground()
        }
    }

    /**
     * Registers a one-shot listener that invokes callback once the view hierarchy has been laid
     * out.
     */
    private fun observeLayout(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutListener(view, this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields are restored here, before any view exists, so the lateinit lists and memo are set
        // before any binder runs.
        restoreArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view gets its own registration, which fires once after its next layout.
        observeLayout(view)
    }

    /**
     * Stores the note and, if the view exists, updates the footer directly; otherwise
     * bindHandWriteFooter picks it up later.
     */
    override fun setPrintDate(note: String?) {
        extraNote = note
        if (view != null) {
            binding.section4.tvPurchaseConfirmFooterNote.text = getNoteOrEmpty()
        }
    }

    override fun setCaptureSignal(callback: (() -> Unit)?) {
        this.callback = callback
    }

    /**
     * The value passed here is used as the year of the header date.
     */
    override fun setPageNumber(year: Int) {
        this.printYear = year
    }

    /**
     * The value passed here is used as the month of the header date.
     */
    override fun setTotalPageCount(month: Int) {
        printMonth = month
    }

    /**
     * Runs the binders in order: header, device section (hidden in sangdam mode or for
     * unregistered or solo plans), kept-plan discounts, price and change section, extra items,
     * notices, memo, footer and borders. bindDiscountSection must precede bindPriceSection, and a
     * null main plan skips the device section without hiding it.
     */
    override fun initViews() {
        binding.apply {
            bindNewPrintHeader()

            if (!isSangdamMode) {
                val detail = detailMobileData
                if (detail != null) {
                    if (isUnregisteredOrSolo(detail)) {
                        hideHalbuSections()
                    } else {
                        bindDetailData(detail)
                    }
                }
            } else {
                hideHalbuSections()
            }

            bindDiscountSection(detailMobileData)
            bindPriceSection()
            bindEtcDetails()
            bindNoticeText()
            bindMemoText()
            bindHandWriteFooter(deviceData)
            bindEtcSection()
        }
    }

    companion object {
        /**
         * Inside the companion, javaClass resolves to the companion's own class, whose name
         * suffixes every key; newInstance and restoreArguments read the same values.
         */
        val HEADER_DATA_KEY: String = "PURCHASE_CONFIRM_HEADER_DATA_KEY_" + javaClass.getName()
        val DETAIL_MOBILE_DATA_KEY: String = "PURCHASE_CONFIRM_DETAIL_MOBLE_DATA_KEY_" +
                javaClass.getName()
        val SUB_DETAIL_MOBILE_DATA_KEY: String = "PURCHASE_CONFIRM_SUB_DETAIL_MOBILE_DATA_KEY_" +
                javaClass.getName()
        val ETC_LIST_KEY: String = "PURCHASE_CONFIRM_ETC_LIST_KEY_" + javaClass.getName()
        val ETC_DETAIL_LIST_KEY: String = "PURCHASE_CONFIRM_ETC_DETAIL_LIST_KEY_" +
                javaClass.getName()
        val NOTICE_LIST_KEY: String = "PURCHASE_CONFIRM_NOTICE_LIST_KEY_" + javaClass.getName()
        val MEMO_KEY: String = "PURCHASE_CONFIRM_MEMO_KEY_" + javaClass.getName()
        val USER_FORM_DATA_KEY: String = "PURCHASE_CONFIRM_USER_FORM_DATA_KEY_" + javaClass.getName()
        val DEVICE_VALDARO_DATA_KEY: String = "PURCHASE_CONFIRM_DEVICE_VALDARO_DATA_KEY_" + javaClass.getName()
        val DEVICE_SANGDAM_MODE_KEY: String = "PURCHASE_CONFIRM_DEVICE_SANGDAM_MODE_KEY_" + javaClass.getName()
        val CALENDAR_KEY: String = "PURCHASE_CONFIRM_CALENDAR_KEY_" + javaClass.getName()
        val USER_PHONE_NUMBER_KEY: String = "PURCHASE_CONFIRM_USER_PHONE_NUMBER_" + javaClass.getName()

        /**
         * Creates the fragment with every input in its arguments; using it instead of the
         * constructor is what lets restoreArguments assign the lateinit lists and memo.
         */
        fun newInstance(
            headerData: PurchaseConfirmHeaderData?,
            detailMobileData: TariffPlan,
            subDetailMobileData: TariffPlan?,
            etcList: List<PurchaseConfirmEtcData>,
            etcDetailList: List<PurchaseConfirmEtcDetailData>,
            noticeDataList: List<UserProfile>,
            memo: String,
            deviceData: PurchaseConfirmUserFormData?,
            purchaseFormData: PurchaseConfirmDeviceValdaroData?,
            isSangdamMode: Boolean,
            calendar: Calendar?,
            userPhoneNumber: String?): PurchaseConfirmFragment {
            return PurchaseConfirmFragment().apply {
                arguments = bundleOf(
                    HEADER_DATA_KEY to headerData,
                    DETAIL_MOBILE_DATA_KEY to detailMobileData,
                    SUB_DETAIL_MOBILE_DATA_KEY to subDetailMobileData,
                    ETC_LIST_KEY to etcList,
                    ETC_DETAIL_LIST_KEY to etcDetailList,
                    NOTICE_LIST_KEY to noticeDataList,
                    MEMO_KEY to memo,
                    USER_FORM_DATA_KEY to deviceData,
                    DEVICE_VALDARO_DATA_KEY to purchaseFormData,
                    DEVICE_SANGDAM_MODE_KEY to isSangdamMode,
                    CALENDAR_KEY to calendar,
                    USER_PHONE_NUMBER_KEY to userPhoneNumber)
            }
        }
    }

    /**
     * Holds the root view and the fragment, removes itself on its first call and invokes the
     * fragment's callback at most once per registration.
     */
    class GlobalLayoutListener(private val docView: View, private val fragment: PurchaseConfirmFragment) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing the listener first keeps later layout passes from invoking the callback
            // again.
            docView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            fragment.callback?.invoke()
        }
    }
}

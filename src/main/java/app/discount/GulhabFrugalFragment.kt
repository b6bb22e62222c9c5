package app.discount

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.carrier.Carrier
import app.core.monkeysphone.R
import app.plan4.PlanDetail
import app.plan4.Product
import app.util2.AppUtils
import app.util2.ToastUtil
import app.util3.ViewExtensions
import plan.DiscountSet
import plan.ExtendedDiscountSet
import plan.GulhabDeal
import plan.MvnoBrand

/**
 * Product-selection dialog whose state lives in a GulhabDeal held in the inherited discountSet;
 * every cast of discountSet to GulhabDeal or ExtendedDiscountSet assumes that object is what
 * createPlanData built.
 */
class GulhabFrugalFragment : ProductSelectFragment() {

    /**
     * Copies the three values written by Builder.toBundle into the deal, so each key string here
     * must match the one used there character for character, including the hyphen in the second
     * key; the !! throws if the fragment has no arguments, and the cast to MvnoBrand fails if the
     * lookup yields null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (discountSet as GulhabDeal).bonusEligible =
            arguments?.getBoolean("_P_IS_TV_EXIST")!!
        (discountSet as GulhabDeal).discountApplied =
            arguments?.getBoolean("_P-IS_B_TV_POP")!!
        (discountSet as GulhabDeal).frugalType =
            AppUtils.getSerializableCompat(arguments, "_P_FRUGAL_TYPE", MvnoBrand::class.java) as MvnoBrand
    }

    /**
     * Carrier, sub-carrier and product name are ignored; the deal is built from the tiers alone,
     * with its other two constructor arguments null.
     */
    override fun createPlanData(
        selectedTelecom: Carrier,
        selectedSub: Carrier?,
        productName: String,
        tiers: Array<PlanDetail?>?
    ): DiscountSet = GulhabDeal(tiers, null, null)

    /**
     * Passes only when at least one option is counted and a provider other than NONE is set; with
     * no option and NONE both true, only the first toast shows because of the else-if, and the
     * result is false.
     */
    override fun checkJoinCondition(): Boolean {
        val noneSelected = (discountSet as ExtendedDiscountSet).countOptions() == 0
        val noneFrugal = (discountSet as GulhabDeal).frugalType == MvnoBrand.NONE
        if (noneSelected) {
            // Asks the user to pick an internet product.
            ToastUtil.showToast(requireContext(), "인터넷 상품을 선택해주세요.")
        } else if (noneFrugal) {
            // Asks the user to pick a plan provider.
            ToastUtil.showToast(requireContext(), "요금제 사업자를 선택해주세요.")
        }
        return !noneSelected && !noneFrugal
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restoring the checked button before the listener exists means this programmatic check
        // does not run through setupRadioListeners and rewrite frugalType.
        updateRadioSelection()
        setupRadioListeners()
    }

    /**
     * Maps the deal's current provider to its radio button; NONE or any brand without a case
     * leaves every button as it is.
     */
    private fun updateRadioSelection() {
        val radioLayout = view?.findViewById<View>(R.id.mft_id_last_frugal_type_view)!!
        when ((discountSet as GulhabDeal).frugalType) {
            MvnoBrand.SEVEN_MOBILE -> radioLayout.findViewById<RadioButton>(R.id.mft_id_seven)!!.isChecked = true
            MvnoBrand.TOSS_MOBILE  -> radioLayout.findViewById<RadioButton>(R.id.mft_id_toss)!!.isChecked = true
            MvnoBrand.LIIV_MOBILE  -> radioLayout.findViewById<RadioButton>(R.id.mft_id_liiv)!!.isChecked = true
            MvnoBrand.EYAGI_MOBILE -> radioLayout.findViewById<RadioButton>(R.id.mft_id_eyagi)!!.isChecked = true
            MvnoBrand.EYES_MOBILE  -> radioLayout.findViewById<RadioButton>(R.id.mft_id_eyes)!!.isChecked = true
            MvnoBrand.MOBING_MOBILE-> radioLayout.findViewById<RadioButton>(R.id.mft_id_moving)!!.isChecked = true
            MvnoBrand.T_PLUS       -> radioLayout.findViewById<RadioButton>(R.id.mft_id_t_plus)!!.isChecked = true
            MvnoBrand.SMT          -> radioLayout.findViewById<RadioButton>(R.id.mft_id_smt)!!.isChecked = true
            else                   -> {}
        }
    }

    /**
     * Writes the chosen brand back into the deal; checkedId is matched against each button's id
     * looked up on every change, and an id with no case, such as -1 after the group is cleared,
     * leaves frugalType unchanged.
     */
    private fun setupRadioListeners() {
        val radioLayout = view?.findViewById<View>(R.id.mft_id_last_frugal_type_view)!!
        radioLayout.findViewById<RadioGroup>(R.id.mft_id_last_frugal_type)!!
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    radioLayout.findViewById<RadioButton>(R.id.mft_id_seven)!!.id  -> (discountSet as GulhabDeal).frugalType = MvnoBrand.SEVEN_MOBILE
                    radioLayout.findViewById<RadioButton>(R.id.mft_id_toss)!!.id   -> (discountSet as GulhabDeal).frugalType = MvnoBrand.TOSS_MOBILE
                    radioLayout.findViewById<RadioButton>(R.id.mft_id_liiv)!!.id   -> (discountSet as GulhabDeal).frugalType = MvnoBrand.LIIV_MOBILE
                    radioLayout.findViewById<RadioButton>(R.id.mft_id_eyagi)!!.id  -> (discountSet as GulhabDeal).frugalType = MvnoBrand.EYAGI_MOBILE
                    radioLayout.findViewById<RadioButton>(R.id.mft_id_eyes)!!.id   -> (discountSet as GulhabDeal).frugalType = MvnoBrand.EYES_MOBILE
                    radioLayout.findViewById<RadioButton>(R.id.mft_id_moving)!!.id -> (discountSet as GulhabDeal).frugalType = MvnoBrand.MOBING_MOBILE
                    radioLayout.findViewById<RadioButton>(R.id.mft_id_t_plus)!!.id -> (discountSet as GulhabDeal).frugalType = MvnoBrand.T_PLUS
                    radioLayout.findViewById<RadioButton>(R.id.mft_id_smt)!!.id    -> (discountSet as GulhabDeal).frugalType = MvnoBrand.SMT
                }
            }
    }

    /**
     * Runs after the base layout setup and overrides some of its visibility choices, then gives
     * the change-product view match-parent width (-1), wrap-content height (-2) and a top margin
     * taken from gap_18.
     */
    override fun setupViews() {
        super.setupViews()
        ViewExtensions.setVisible(view?.findViewById<View>(R.id.mft_id_label_detail_container)!!)
        ViewExtensions.setGone(view?.findViewById<View>(R.id.mft_id_last_frugal_type_view)!!)
        ViewExtensions.setGone(view?.findViewById<View>(R.id.mft_id_full_seller_dialog_description)!!)
        ViewExtensions.setVisible(view?.findViewById<View>(R.id.product_select_last_reward_value_container)!!)
        ViewExtensions.setGone(view?.findViewById<View>(R.id.mft_id_last_reward_value_title)!!)
        view?.findViewById<View>(R.id.mft_id_change_product)!!.layoutParams =
            LinearLayout.LayoutParams(-1, -2).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.gap_18)
            }
    }

    /**
     * Relabels the header column and shows the detail, discount and divider views that this
     * variant needs.
     */
    override fun bindHeaderViews(header: View) {
        super.bindHeaderViews(header)
        header.findViewById<TextView>(R.id.mft_id_label_sub_num)!!.text = "요금제 사업자"
        ViewExtensions.setVisible(header.findViewById(R.id.mtf_id_card_info_value))
        ViewExtensions.setVisible(header.findViewById(R.id.mft_id_card_info_name))
        ViewExtensions.setVisible(header.findViewById(R.id.mft_id_label_detail))
        ViewExtensions.setVisible(header.findViewById(R.id.mft_id_label_discount_org))
        ViewExtensions.setVisible(header.findViewById(R.id.mft_id_dotted_line))
    }

    /**
     * Shows the same column views on every row as bindHeaderViews does on the header; position is
     * not used.
     */
    override fun bindItemView(itemView: View, position: Int) {
        ViewExtensions.setVisible(itemView.findViewById(R.id.mtf_id_card_info_value))
        ViewExtensions.setVisible(itemView.findViewById(R.id.mtf_id_card_info_value))
        ViewExtensions.setVisible(itemView.findViewById(R.id.mft_id_card_info_name))
        ViewExtensions.setVisible(itemView.findViewById(R.id.mft_id_label_detail))
        ViewExtensions.setVisible(itemView.findViewById(R.id.mft_id_label_discount_org))
        ViewExtensions.setVisible(itemView.findViewById(R.id.mft_id_dotted_line))
    }

    /**
     * Redraws the slot rows, the reward amount and the totals from the current deal after the base
     * refresh.
     */
    override fun refreshUi() {
        super.refreshUi()
        val opts = (discountSet as ExtendedDiscountSet).options
        val counts = (discountSet as ExtendedDiscountSet).extraOptions
        // opts and counts are indexed by i, so both need at least childCount - 1 entries; the last
        // child of slotContainer is not touched by this loop.
        for (i in 0 until slotContainer.childCount - 1) {
            // The first slot is always shown; later slots only when their option has a plan name
            val visi = if (i == 0) View.VISIBLE else if (opts[i] == null || AppUtils.isEmpty(opts[i]!!.planName)) View.GONE else View.VISIBLE
            slotContainer.getChildAt(i).visibility = visi
            slotContainer.getChildAt(i).findViewById<TextView>(R.id.nameText)!!.text = buildSlotLabel(opts[i], counts[i])
        }
        // Bonus amount is rounded, formatted and given the won suffix.
        view?.findViewById<TextView>(R.id.mft_id_last_reward_value)!!.text = AppUtils.formatNumber(
            PlanSelectDialog.roundFee((discountSet as GulhabDeal).getBonusAmount())
        ) + "원"
        var total = (discountSet as ExtendedDiscountSet).sumCounts()
        // The summed option count and the deal's totalValue feed the price row, with 0 as its
        // first argument.
        updatePrices(0, total, (discountSet as GulhabDeal).totalValue)
    }

    /**
     * Empty override, so nothing happens when this dialog schedules a scroll.
     */
    override fun scheduleScroll() {}

    /**
     * 97% of screen width, truncated: a 1080 px screen gives 1047.6, so 1047; throws if the dialog
     * or its window is null.
     */
    override fun computeWidth(): Int = (AppUtils.getScreenWidth(dialog!!.window!!.windowManager) * 0.97f).toInt()
    override fun computeHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * Collects the arguments for a GulhabFrugalFragment; the two flags start false and the
     * provider starts as SEVEN_MOBILE unless a setter changes them before toBundle.
     */
    class Builder : ProductSelectFragment.SelectionArgs {

        private var isTvExist = false
        private var isBTvPop = false
        private var frugalType = MvnoBrand.SEVEN_MOBILE

        /**
         * Passes no sub-carrier and wraps primary and additional each in a one-element array,
         * which may hold null.
         */
        constructor(
            selectedTelecom: Carrier?, productName: String?,
            tiers: Array<PlanDetail>?, primary: Product?, additional: Product?
        ) : super(selectedTelecom, null, productName, tiers, arrayOf(primary), arrayOf(additional)) {
            setCarrier(carrier)
        }

        /**
         * Builds the arguments from an existing set and takes the carrier from its carrierKind.
         */
        constructor(gulhabData: ExtendedDiscountSet) : super(gulhabData) {
            setCarrier(gulhabData.carrierKind)
        }

        override fun createFragment(): PlanSelectDialog = GulhabFrugalFragment()

        /**
         * Adds this variant's three values on top of the base bundle; onCreate reads them back
         * under the same keys.
         */
        override fun toBundle(): Bundle {
            super.toBundle()
            return super.toBundle().apply {
                putBoolean("_P_IS_TV_EXIST", isTvExist)
                putBoolean("_P-IS_B_TV_POP", isBTvPop)
                putSerializable("_P_FRUGAL_TYPE", frugalType)
            }
        }

        /**
         * The flags and provider set here only reach the fragment through toBundle, so they must
         * be set before it is called.
         */
        fun setTvIncluded(tvExist: Boolean) { isTvExist = tvExist }
        fun setBTvPop(bTvPop: Boolean) { isBTvPop = bTvPop }

        fun setFrugalType(type: MvnoBrand) { frugalType = type }
    }

    companion object
}

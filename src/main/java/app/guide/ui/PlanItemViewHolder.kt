/*
 * Binds one ValvoriaDataUiState row into a GuidelineRecyclerBinding. It stacks the active
 * situation badges in a vertical chain, shows or hides the subsidy and monthly-price columns
 * according to data.subsidyType, and builds the join-type text in tvMnpPrice. It also marks the
 * highest positive price group in badgeText. A single ConstraintSet is cloned from the layout at
 * the start of each bind, edited and applied, so constraints from a recycled row never survive.
 * initAdapter must run before the first bind, because bind hands the lateinit hashTagAdapter to
 * the tag list.
 */
package app.guide.ui

import app.core.monkeysphone.R
import app.hashtag.HashTagAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.SubsidyLabels
import app.sync.ValvoriaDataUiState
import app.ui.binding.GuidelineRecyclerBinding
import app.util2.AppUtils
import app.util3.hide
import app.util3.show

/**
 * View holder for one plan row; every view reference goes through the binding passed in, and
 * create is the inflating entry point.
 */
class PlanItemViewHolder constructor(private val binding: GuidelineRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only by initAdapter; bind reads it in the tag branch, so calling bind first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hashTagAdapter: HashTagAdapter
    /**
     * Color resource ids, resolved through ContextCompat.getColor at each use; applyPriceColors
     * gives colorAccent to the favoured price, colorNormal to the other and colorSecondary to
     * tvMnpPrice in every branch.
     */
    private val colorNormal = R.color.color79
    private val colorAccent = R.color.colorAccent
    private val colorSecondary = R.color.color09

    /**
     * Reused across binds; clone at the top of bind overwrites whatever the previous row left in
     * it.
     */
    private val constraintSet: ConstraintSet = ConstraintSet()

    companion object {

        // Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
        fun create(parent: ViewGroup): PlanItemViewHolder {
            val binding = GuidelineRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PlanItemViewHolder(binding)
        }
    }

    /**
     * data.subsidyType drives the column layout, while the subsidyType parameter is only compared
     * with "선택약정"; selectedChildOptions is the join-type filter, and empty means no filter.
     */
    fun bind(data: ValvoriaDataUiState, context: Context, isSecondSim: Boolean, selectedChildOptions: List<String>, subsidyType: String) {
        // Tokens must match the when labels exactly, so an empty field (yielding [""]) or a token
        // with surrounding spaces adds no badge.
        val situationList = data.mdSpecialSituation.split(",")
        val visibleSituations: ArrayList<Situation> = ArrayList()

        // Captures the current constraints and visibilities of every child, so the edits below
        // start from the inflated layout state.
        constraintSet.clone(binding.layout)

        // Added before the split tokens, so the event badge is always the top of the chain when
        // eventYN is "Y".
        if (data.eventYN == "Y") visibleSituations.add(Situation("이벤트", binding.tvEventBtn))

        binding.tvGongsi.setText(SubsidyLabels.getCommonSupportLabel(data.telecom, data.subTelecom))

        // Badge order follows token order in mdSpecialSituation, and that order decides each
        // badge's position in the chain.
        for (situation in situationList) {
            when (situation) {
                "사전예약" -> visibleSituations.add(Situation("사전예약", binding.tvPreReservation))
                "출시예정" -> visibleSituations.add(Situation("출시예정", binding.tvScheduledRelease))
                "NEW출시" -> visibleSituations.add(Situation("NEW출시", binding.tvNewRelease))
                "출고가인하" -> visibleSituations.add(Situation("출고가인하", binding.tvPriceReduction))
                "색상추가" -> visibleSituations.add(Situation("색상추가", binding.tvAddColor))
                "지원금상승" -> visibleSituations.add(Situation("지원금상승", binding.tvNoticeIncrease))
                "지원금하락" -> visibleSituations.add(Situation("지원금하락", binding.tvNoticeDecline))
            }
        }

        // All eight badges go GONE in the set first; only the ones applyConstraints reaches are
        // switched back to VISIBLE.
        constraintSet.setVisibility(binding.tvScheduledRelease.id, View.GONE)
        constraintSet.setVisibility(binding.tvPreReservation.id, View.GONE)
        constraintSet.setVisibility(binding.tvNewRelease.id, View.GONE)
        constraintSet.setVisibility(binding.tvPriceReduction.id, View.GONE)
        constraintSet.setVisibility(binding.tvNoticeIncrease.id, View.GONE)
        constraintSet.setVisibility(binding.tvNoticeDecline.id, View.GONE)
        constraintSet.setVisibility(binding.tvAddColor.id, View.GONE)
        constraintSet.setVisibility(binding.tvEventBtn.id, View.GONE)

        // Example: eventYN "Y" and mdSpecialSituation "NEW출시" give size 2, so tvEventBtn sits on
        // top and tvNewRelease below it, anchored to bottomDivider.
        when (visibleSituations.size) {
            0 -> {}
            // A lone badge has its top on the parent (reference 0) and its bottom on
            // bottomDivider.
            1 -> {
                applyItemConstraint(visibleSituations, this, context, binding, 0, 0, binding.bottomDivider.id)
            }
            // The first badge's bottom goes to the second badge, and the second badge's top goes
            // to the first badge's bottom, forming a packed chain.
            2 -> {
                applyItemConstraint(visibleSituations, this, context, binding, 0, 0, visibleSituations[1].view.id)
                applyItemConstraint(visibleSituations, this, context, binding, 1, visibleSituations[0].view.id, binding.bottomDivider.id)
            }
            // Three or more badges use only indices 0 to 2; any further badges stay GONE from the
            // reset above.
            3 -> applyThreeItemChain(visibleSituations, binding, this, context)
            else -> applyThreeItemChain(visibleSituations, binding, this, context)
        }

        // Direct show/hide calls must come after this, since applying a cloned set rewrites the
        // visibility of every child it captured.
        constraintSet.applyTo(binding.layout)

        when (data.subsidyType) {
            "ALL" -> {
                // Both columns are shown, and the text colors depend on how the open subsidy
                // compares with the choice price.
                setMonthPriceVisibility(binding, true)
                setGongsiPriceVisibility(binding, true)
                applyPriceColors(isSecondSim, data, binding, context, this)

                // The MNP line starts visible only when tdOpenSubsidy differs from
                // tdOpenSubsidySec; the join-type logic below can still change it.
                if (data.tdOpenSubsidy != data.tdOpenSubsidySec) setMnpPriceVisibility(isSecondSim, binding, true)
                else setMnpPriceVisibility(isSecondSim, binding, false)
            }
            "GONGSI_ALL" -> {
                // The subsidy column alone takes the accent color and is moved so tvGongsi starts
                // at guidelineBottom with its price between tvGongsi and divider.
                binding.tvGongsiPrice.setTextColor(ContextCompat.getColor(context, colorAccent))

                constraintSet.connect(binding.tvGongsi.id, ConstraintSet.START, binding.guidelineBottom.id, ConstraintSet.START, 0)
                constraintSet.connect(binding.tvGongsiPrice.id, ConstraintSet.START, binding.tvGongsi.id, ConstraintSet.END, 0)
                constraintSet.connect(binding.tvGongsiPrice.id, ConstraintSet.END, binding.divider.id, ConstraintSet.START, 0)
                // A second applyTo is needed because the set was already applied once above.
                constraintSet.applyTo(binding.layout)

                setMonthPriceVisibility(binding, false)
                setGongsiPriceVisibility(binding, true)

                if (data.tdOpenSubsidy != data.tdOpenSubsidySec) setMnpPriceVisibility(isSecondSim, binding, true)
                else setMnpPriceVisibility(isSecondSim, binding, false)
            }
            "GONGSI_CHOICE" -> {
                // Both columns are shown and the MNP line is always hidden here.
                setMonthPriceVisibility(binding, true)
                setGongsiPriceVisibility(binding, true)
                setMnpPriceVisibility(isSecondSim, binding, false)
                applyPriceColors(isSecondSim, data, binding, context, this)
            }
            "CHOICE" -> {
                // Only the choice column stays visible, so both of its prices take the accent
                // color.
                binding.tvSeontaegyakjeongPrice.setTextColor(ContextCompat.getColor(context, colorAccent))
                binding.tvMonthPrice.setTextColor(ContextCompat.getColor(context, colorAccent))

                // Pins tvSeontaegyakjeong and its price between dateText and divider as a packed
                // horizontal chain.
                constraintSet.connect(binding.tvSeontaegyakjeong.id, ConstraintSet.START, binding.dateText.id, ConstraintSet.END)
                constraintSet.connect(binding.tvSeontaegyakjeong.id, ConstraintSet.END, binding.tvSeontaegyakjeongPrice.id, ConstraintSet.START)
                constraintSet.connect(binding.tvSeontaegyakjeongPrice.id, ConstraintSet.START, binding.tvSeontaegyakjeong.id, ConstraintSet.END)
                constraintSet.connect(binding.tvSeontaegyakjeongPrice.id, ConstraintSet.END, binding.divider.id, ConstraintSet.START)
                constraintSet.setHorizontalChainStyle(binding.tvSeontaegyakjeongPrice.id, ConstraintSet.CHAIN_PACKED)
                constraintSet.applyTo(binding.layout)

                setMonthPriceVisibility(binding, true)
                setGongsiPriceVisibility(binding, false)
                setMnpPriceVisibility(isSecondSim, binding, false)
            }
            "GONGSI" -> {
                // Same repositioning as GONGSI_ALL, but the MNP line is hidden regardless of the
                // amounts.
                binding.tvGongsiPrice.setTextColor(ContextCompat.getColor(context, colorAccent))
                constraintSet.connect(binding.tvGongsi.id, ConstraintSet.START, binding.guidelineBottom.id, ConstraintSet.START, 0)
                constraintSet.connect(binding.tvGongsiPrice.id, ConstraintSet.START, binding.tvGongsi.id, ConstraintSet.END, 0)
                constraintSet.connect(binding.tvGongsiPrice.id, ConstraintSet.END, binding.divider.id, ConstraintSet.START, 0)
                constraintSet.applyTo(binding.layout)

                setMonthPriceVisibility(binding, false)
                setMnpPriceVisibility(isSecondSim, binding, false)
                setGongsiPriceVisibility(binding, true)
            }
        }

        // Compared as strings below; tdSubSec feeds the "번호이동"/"MNP" labels and tdSubNew the "신규"
        // labels.
        val tdSub = data.tdOpenSubsidy
        val tdSubSec = data.tdOpenSubsidySec
        val tdSubNew = data.tdOpenSubsidyNew
        val isChoiceContract = subsidyType == "선택약정"
        // Default tvMnpPrice text; a value of "18" gets the "번호이동 확인불가" text instead of an amount,
        // and the branches below may overwrite it.
        if (data.tdOpenSubsidySec == "18") {
            binding.tvMnpPrice.text = "번호이동 확인불가"
        } else {
            binding.tvMnpPrice.text = "(번호이동 " + AppUtils.formatNumberString(data.tdOpenSubsidySec) + "원)"
        }

        // True when no join type is filtered or all three are selected (and not a choice contract)
        val allJoinTypesSelected = !(isChoiceContract || selectedChildOptions.isNotEmpty() &&
                (!selectedChildOptions.contains("기기변경") || !selectedChildOptions.contains("번호이동") || !selectedChildOptions.contains("신규가입")))

        // A choice contract always hides the MNP line, whatever the amounts are.
        if (isChoiceContract) {
            binding.tvMnpPrice.visibility = View.GONE
            setMnpPriceVisibility(isSecondSim, binding, false)
        } else {
            // When all three amounts are equal, no branch matches, so the default text and the
            // earlier visibility stand.
            when {
                // The 신규 and MNP amounts match each other but differ from tdSub. Example: tdSub
                // "300000" with the other two at "350000" and no filter shows "(신규/MNP " plus the
                // formatted 350000 plus "원)".
                tdSubNew == tdSubSec && tdSub != tdSubNew && tdSub != tdSubSec -> {
                    // This path is taken when the filter picks just one of 신규가입 and 번호이동, so only
                    // that one's amount is shown.
                    if (!allJoinTypesSelected && !(selectedChildOptions.contains("번호이동") && selectedChildOptions.contains("신규가입"))) {
                        if (selectedChildOptions.contains("신규가입")) {
                            if (tdSubNew != "18") {
                                setMnpPriceVisibility(isSecondSim, binding, true)
                                binding.tvMnpPrice.text = "(신규 " + AppUtils.formatNumberString(tdSubNew) + "원)"
                            } else {
                                binding.tvMnpPrice.text = "(신규가입 확인불가)"
                            }
                        } else if (selectedChildOptions.contains("번호이동")) {
                            if (tdSubSec != "18") {
                                setMnpPriceVisibility(isSecondSim, binding, true)
                                binding.tvMnpPrice.text = "(MNP " + AppUtils.formatNumberString(tdSubSec) + "원)"
                            } else {
                                binding.tvMnpPrice.text = "(번호이동 확인불가)"
                            }
                        }
                    } else if (tdSubNew != "18" && tdSubSec != "18") {
                        setMnpPriceVisibility(isSecondSim, binding, true)
                        binding.tvMnpPrice.text = "(신규/MNP " + AppUtils.formatNumberString(tdSubSec) + "원)"
                    } else {
                        binding.tvMnpPrice.text = "(신규/MNP 확인불가)"
                    }
                }
                // Only the 신규 amount differs from the other two, so only it is announced, and only
                // when 신규가입 is included.
                tdSub == tdSubSec && tdSub != tdSubNew && tdSubNew != tdSubSec -> {
                    if (allJoinTypesSelected || selectedChildOptions.contains("신규가입")) {
                        if (tdSubNew != "18") {
                            setMnpPriceVisibility(isSecondSim, binding, true)
                            binding.tvMnpPrice.text = "(신규 " + AppUtils.formatNumberString(tdSubNew) + "원)"
                        } else {
                            binding.tvMnpPrice.text = "(신규가입 확인불가)"
                        }
                    }
                }
                // Only the MNP amount differs, so it is shown when 번호이동 is included or no join
                // type is filtered out.
                tdSubNew == tdSub && tdSub != tdSubSec -> {
                    if (allJoinTypesSelected || selectedChildOptions.contains("번호이동")) {
                        if (tdSubSec != "18") {
                            setMnpPriceVisibility(isSecondSim, binding, true)
                            binding.tvMnpPrice.text = "(MNP " + AppUtils.formatNumberString(tdSubSec) + "원)"
                        } else {
                            binding.tvMnpPrice.text = "(번호이동 확인불가)"
                        }
                    }
                }
                // All three amounts differ; with every join type selected both appear on two
                // lines.
                tdSub != tdSubSec && tdSub != tdSubNew && tdSubNew != tdSubSec -> {
                    if (allJoinTypesSelected) {
                        setMnpPriceVisibility(isSecondSim, binding, true)
                        binding.tvMnpPrice.text = "(신규 " + AppUtils.formatNumberString(tdSubNew) + "원)\n(MNP " + AppUtils.formatNumberString(tdSubSec) + "원)"
                    } else if (selectedChildOptions.size == 2 && !selectedChildOptions.contains("번호이동")) {
                        if (tdSubNew != "18") {
                            setMnpPriceVisibility(isSecondSim, binding, true)
                            binding.tvMnpPrice.text = "(신규 " + AppUtils.formatNumberString(tdSubNew) + "원)"
                        } else {
                            binding.tvMnpPrice.text = "(신규가입 확인불가)"
                        }
                    } else if (selectedChildOptions.size == 2 && !selectedChildOptions.contains("신규가입")) {
                        if (tdSubSec != "18") {
                            setMnpPriceVisibility(isSecondSim, binding, true)
                            binding.tvMnpPrice.text = "(MNP " + AppUtils.formatNumberString(tdSubSec) + "원)"
                        } else {
                            binding.tvMnpPrice.text = "(번호이동 확인불가)"
                        }
                    }
                }
            }
        }

        // Non-numeric amounts become 0 and drop out at the positive filter; "18" parses as 18 and
        // stays in.
        val priceA = tdSub.toIntOrNull() ?: 0
        val priceB = tdSubSec.toIntOrNull() ?: 0
        val priceC = tdSubNew.toIntOrNull() ?: 0
        val priceGroup = ArrayList<Pair<Int, String>>()
        if (!isChoiceContract) {
            // Group order is 기변, 신규, MNP, and an empty filter includes all three.
            if (selectedChildOptions.isEmpty() || selectedChildOptions.contains("기기변경")) priceGroup.add(Pair<Int, String>(priceA, "기변"))
            if (selectedChildOptions.isEmpty() || selectedChildOptions.contains("신규가입")) priceGroup.add(Pair<Int, String>(priceC, "신규"))
            if (selectedChildOptions.isEmpty() || selectedChildOptions.contains("번호이동")) priceGroup.add(Pair<Int, String>(priceB, "MNP"))
        }

        val priceGroup2 = priceGroup.filter { it.first > 0 }
        val topPriceGroup = priceGroup2.maxByOrNull { it.first }
        val pricesWithOutZero = priceGroup2.map { it.first }

        // The badge appears only with at least two distinct positive prices. Example: 기변 300000,
        // 신규 350000, MNP 350000 gives the set size 2 and the top price 350000, so the badge lists
        // 신규 and MNP.
        if (pricesWithOutZero.toSet().size > 1 && topPriceGroup != null) {
            binding.badgeText.visibility = View.VISIBLE
            val highBundlePrice = priceGroup2.filter { it.first == topPriceGroup.first }.map { it.second }
            // Ties at the top are sorted by ItemOrderComparator and joined with "/"; a single
            // winner shows its label directly.
            binding.badgeText.text = if (highBundlePrice.size > 1) highBundlePrice.sortedWith(ItemOrderComparator()).joinToString("/") { if (it == "기기변경") "기변" else if (it == "신규가입") "신규" else if (it == "번호이동") "MNP" else it } else highBundlePrice[0]
        } else {
            binding.badgeText.visibility = View.GONE
        }

        binding.labelText.text = data.mdModel
        // A value of "18" in tdOpenSubsidy yields 확인불가 even for a second SIM, before the
        // SIM-specific check.
        if (data.tdOpenSubsidy == "18") {
            binding.tvGongsiPrice.text = "확인불가"
        } else if ((if (isSecondSim) data.tdOpenSubsidySec else data.tdOpenSubsidy) == "18") {
            binding.tvGongsiPrice.text = "확인불가"
        } else {
            binding.tvGongsiPrice.text = AppUtils.formatNumberString(if (isSecondSim) data.tdOpenSubsidySec else data.tdOpenSubsidy) + "원"
        }

        binding.countText.text = data.psName
        binding.subtitleText.text = AppUtils.formatNumberString(data.mdReleasePrice) + "원"
        binding.dateText.text = wrapHashTags(data.pPlanName)
        binding.tvSeontaegyakjeongPrice.text = AppUtils.formatNumberString(data.pPlanPriceChoiceResult) + "원"

        // Compared with the string "0", so a value such as "00" still shows the monthly price.
        if (data.pPlanPriceChoiceResult == "0") binding.tvMonthPrice.hide()
        else binding.tvMonthPrice.text = "(월 " + AppUtils.formatNumberString(data.pPlanPriceChoice25) + "원)"

        binding.imageLeft.isSelected = data.isFavorite
        val layoutParam = (binding.labelText.layoutParams as ConstraintLayout.LayoutParams)

        // True only for a list holding exactly one empty string; an empty list gives null and goes
        // to the else branch, which submits an empty list.
        if (data.psDeviceTags.singleOrNull() == "") {
            layoutParam.bottomMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.design_four)
            binding.rvHashTagItem.hide()
        } else {
            layoutParam.bottomMargin = 0

            with(binding.rvHashTagItem) {
                show()
                // The layout manager and adapter are reassigned on every bind, always to this
                // holder's single hashTagAdapter.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = hashTagAdapter
                itemAnimator = null
                setHasFixedSize(true)
                hashTagAdapter.submitList(data.psDeviceTags)
            }
        }
        // Reassigning layoutParams requests a layout so the changed bottom margin takes effect.
        binding.labelText.layoutParams = layoutParam
    }

    /**
     * Toggles only the favourite image; bind resets it from data.isFavorite on the next bind.
     */
    fun setSelected(selected: Boolean) {
        binding.imageLeft.isSelected = selected
    }

    fun initAdapter() {
        hashTagAdapter = HashTagAdapter()
    }

    /**
     * Exposes the binding to outside callers, for example for click handling.
     */
    fun getBinding(): GuidelineRecyclerBinding {
        return binding
    }

    /**
     * Places one badge horizontally between the start guideline and overlay. Its top goes to the
     * bottom of topItemId, or to the parent top (PARENT_ID is 0) when topItemId is 0, and its
     * bottom goes to the top of bottomItemId. The only caller passes hasTopItem false.
     */
    private fun applyConstraints(context: Context, targetViewId: Int, startGuidelineId: Int, endGuidelineId: Int, topItemId: Int, bottomItemId: Int, hasTopItem: Boolean) {
        constraintSet.connect(targetViewId, ConstraintSet.START, startGuidelineId, ConstraintSet.END)
        constraintSet.connect(targetViewId, ConstraintSet.END, endGuidelineId, ConstraintSet.START)

        if (topItemId != 0 && !hasTopItem) constraintSet.connect(targetViewId, ConstraintSet.TOP, topItemId, ConstraintSet.BOTTOM)
        else constraintSet.connect(targetViewId, ConstraintSet.TOP, topItemId, ConstraintSet.TOP)

        if (hasTopItem) constraintSet.connect(targetViewId, ConstraintSet.BOTTOM, bottomItemId, ConstraintSet.BOTTOM)
        else constraintSet.connect(targetViewId, ConstraintSet.BOTTOM, bottomItemId, ConstraintSet.TOP)

        constraintSet.setMargin(targetViewId, ConstraintSet.END, context.resources.getDimensionPixelSize(R.dimen.design_one))
        constraintSet.setMargin(targetViewId, ConstraintSet.LEFT, context.resources.getDimensionPixelSize(R.dimen.design_two))
        // Packed style on each badge keeps the chained badges grouped together vertically.
        constraintSet.setVerticalChainStyle(targetViewId, ConstraintSet.CHAIN_PACKED)
        // Overrides the GONE set in bind, so only placed badges become visible.
        constraintSet.setVisibility(targetViewId, View.VISIBLE)
    }

    /**
     * situationIndex must be a valid index; the emptiness check does not guard against an
     * out-of-range index.
     */
    private fun applyItemConstraint(situationItems: ArrayList<Situation>, holder: PlanItemViewHolder, context: Context, binding: GuidelineRecyclerBinding, situationIndex: Int, startReference: Int, endReference: Int) {
        if (situationItems.isNotEmpty()) {
            holder.applyConstraints(context, situationItems[situationIndex].view.id, binding.guidelineStart.id, binding.overlay.id, startReference, endReference, false)
        }
    }

    /**
     * Requires at least three items: badge 1 links between badges 0 and 2, and badge 2 ends on
     * bottomDivider.
     */
    private fun applyThreeItemChain(situationItems: ArrayList<Situation>, binding: GuidelineRecyclerBinding, holder: PlanItemViewHolder, context: Context) {
        applyItemConstraint(situationItems, holder, context, binding, 0, 0, situationItems[1].view.id)
        applyItemConstraint(situationItems, holder, context, binding, 1, situationItems[0].view.id, situationItems[2].view.id)
        applyItemConstraint(situationItems, holder, context, binding, 2, situationItems[1].view.id, binding.bottomDivider.id)
    }

    private fun applyPriceColors(isSecondSim: Boolean, data: ValvoriaDataUiState, binding: GuidelineRecyclerBinding, context: Context, holder: PlanItemViewHolder) {
        // The second SIM compares its own amount; the second branch below still tests
        // tdOpenSubsidy.
        val targetPrice = if (isSecondSim) data.tdOpenSubsidySec else data.tdOpenSubsidy
        val selectedChoicePrice = data.pPlanPriceChoiceResult

        // With no choice price, the subsidy column is highlighted whether the target is "0" or
        // "18".
        if (targetPrice == "0" && selectedChoicePrice == "0" || targetPrice == "18" && selectedChoicePrice == "0") {
            binding.tvGongsiPrice.setTextColor(ContextCompat.getColor(context, holder.colorAccent))
            binding.tvMnpPrice.setTextColor(ContextCompat.getColor(context, holder.colorSecondary))
            binding.tvSeontaegyakjeongPrice.setTextColor(ContextCompat.getColor(context, holder.colorAccent))
            binding.tvMonthPrice.setTextColor(ContextCompat.getColor(context, holder.colorAccent))
        } else if (data.tdOpenSubsidy == "18" && Integer.parseInt(selectedChoicePrice) > 0) {
            binding.tvGongsiPrice.setTextColor(ContextCompat.getColor(context, holder.colorAccent))
            binding.tvMnpPrice.setTextColor(ContextCompat.getColor(context, holder.colorSecondary))
            binding.tvSeontaegyakjeongPrice.setTextColor(ContextCompat.getColor(context, holder.colorNormal))
            binding.tvMonthPrice.setTextColor(ContextCompat.getColor(context, holder.colorNormal))
        } else if (Integer.parseInt(targetPrice) > Integer.parseInt(selectedChoicePrice) || Integer.parseInt(targetPrice) == Integer.parseInt(selectedChoicePrice)) {
            binding.tvGongsiPrice.setTextColor(ContextCompat.getColor(context, holder.colorNormal))
            binding.tvMnpPrice.setTextColor(ContextCompat.getColor(context, holder.colorSecondary))
            binding.tvSeontaegyakjeongPrice.setTextColor(ContextCompat.getColor(context, holder.colorAccent))
            binding.tvMonthPrice.setTextColor(ContextCompat.getColor(context, holder.colorAccent))
        } else if (Integer.parseInt(targetPrice) < Integer.parseInt(selectedChoicePrice)) {
            binding.tvGongsiPrice.setTextColor(ContextCompat.getColor(context, holder.colorAccent))
            binding.tvMnpPrice.setTextColor(ContextCompat.getColor(context, holder.colorSecondary))
            binding.tvSeontaegyakjeongPrice.setTextColor(ContextCompat.getColor(context, holder.colorNormal))
            binding.tvMonthPrice.setTextColor(ContextCompat.getColor(context, holder.colorNormal))
        }
    }

    /**
     * Hides or shows the choice label, its price and the monthly price together.
     */
    private fun setMonthPriceVisibility(binding: GuidelineRecyclerBinding, visible: Boolean) {
        if (visible) {
            binding.tvSeontaegyakjeong.show()
            binding.tvSeontaegyakjeongPrice.show()
            binding.tvMonthPrice.show()
        } else {
            binding.tvSeontaegyakjeong.hide()
            binding.tvSeontaegyakjeongPrice.hide()
            binding.tvMonthPrice.hide()
        }
    }

    /**
     * Hides or shows the subsidy label and its price as a pair.
     */
    private fun setGongsiPriceVisibility(binding: GuidelineRecyclerBinding, visible: Boolean) {
        if (visible) {
            binding.tvGongsiPrice.show()
            binding.tvGongsi.show()
        } else {
            binding.tvGongsiPrice.hide()
            binding.tvGongsi.hide()
        }
    }

    /**
     * With the second SIM, the MNP line is always hidden and the visible flag is ignored.
     */
    private fun setMnpPriceVisibility(isSecondSim: Boolean, binding: GuidelineRecyclerBinding, visible: Boolean) {
        if (isSecondSim) {
            binding.tvMnpPrice.hide()
        } else {
            if (visible) {
                binding.tvMnpPrice.show()
            } else {
                binding.tvMnpPrice.hide()
            }
        }
    }

    // Joins the letters of each word with word joiners so lines break only between words
    private fun wrapHashTags(text: String): String = text.trim().split(Regex(" +"))
        .joinToString(" ") { word -> word.toCharArray().joinToString("\u2060") }
}

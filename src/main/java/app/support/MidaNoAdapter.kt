/*
 * Shows a list of MidaNoDetailDalmelinChange entries, one row each, where a row compares "before"
 * and "change" amounts for three kinds (gongsi, new, Mnp) and shows change badges and price lines.
 * replaceItems and clearItems fill the list and redraw it. onBindViewHolder hands each entry,
 * together with the adapter-wide currentDate and chulgoDate, to MidaNoViewHolder.bind. bind fills
 * the name, then the badge row, then the price lines. Both the badge and price logic treat the
 * value "18" as an unavailable amount, and they hide a badge or line when an earlier one already
 * shows the same change. Set both date strings before rows bind, because the badge logic compares
 * them and may parse them with LocalDate.parse.
 */
package app.support

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.binding.GuidelineTextBinding
import app.util2.AppUtils
import app.util3.ViewExtensions
import app.util3.applyColorRes
import price.display.priceChangeText
import price.display.shrinkText
import price.display.showNotice
import midano.MidaNoDetailDalmelinChange
import java.time.LocalDate

/**
 * Binds each entry in items to a GuidelineTextBinding row; all rows share the same currentDate and
 * chulgoDate.
 */
class MidaNoAdapter : RecyclerView.Adapter<MidaNoAdapter.MidaNoViewHolder>() {
    /**
     * Backing list in display order; position in this list is the adapter position used by
     * onBindViewHolder.
     */
    private val items = mutableListOf<MidaNoDetailDalmelinChange>()
    
    /**
     * Shared by every row; bindNotice compares it with chulgoDate and firstGongsiDate, and in the
     * unchanged case parses it as an ISO local date, so it must be in that format when that branch
     * runs.
     */
    var currentDate: String = ""
    /**
     * Compared with currentDate to choose the "NEW 출시" badges and the unchanged-case notice; also
     * parsed as an ISO local date there.
     */
    var chulgoDate: String = ""



    /**
     * Inserts before the entry now at position and shifts later entries up; position must lie in
     * 0..items.size or MutableList.add throws IndexOutOfBoundsException.
     */
    fun addItem(position: Int, dalmelin: MidaNoDetailDalmelinChange) {
        items.add(position, dalmelin)
    }

    fun removeItem(position: Int) {
        notifyItemRangeRemoved(position, items.size)
    }

    /**
     * Empties the list and redraws every row.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * The entries are copied into items with addAll, so later changes to the caller's list do not
     * change what the adapter holds; then every row is redrawn.
     */
    fun replaceItems(list: List<MidaNoDetailDalmelinChange>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MidaNoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = GuidelineTextBinding.inflate(inflater, parent, false)
        return MidaNoViewHolder(binding)
    }

    /**
     * The dates are passed on each bind, so a row reflects whatever the adapter fields hold at the
     * time it binds.
     */
    override fun onBindViewHolder(holder: MidaNoViewHolder, position: Int) {
        holder.bind(items[position], currentDate, chulgoDate)
    }

    class MidaNoViewHolder(private val binding: GuidelineTextBinding) : RecyclerView.ViewHolder(binding.root
    ) {
        /**
         * Lazy because itemView is only known after the superclass constructor runs; it reuses the
         * row view's context for colors and dimensions.
         */
        private val context: Context by lazy { itemView.context }

        /**
         * Rows are recycled, so all three badges are hidden first and only the ones chosen below
         * are shown again. If the two gongsi amounts and firstGongsiDate are all empty, only the
         * gongsi badge shows "확인불가". Otherwise all six amounts are parsed as integers and each
         * badge is picked from the paired values.
         */
        private fun bindNotice(
            change: MidaNoDetailDalmelinChange,
            currentDate: String,
            chulgoDate: String
        ) {
            val noticeGongsi: TextView = binding.tvItemMidaNoDetailNoticeGongsi
            val noticeJoin: TextView = binding.tvItemMidaNoDetailNoticeJoin
            val noticeChangeNum: TextView = binding.tvItemMidaNoDetailNoticeChangeNum

            ViewExtensions.hide(noticeGongsi)
            ViewExtensions.hide(noticeJoin)
            ViewExtensions.hide(noticeChangeNum)

            if (AppUtils.isEmpty(change.changeGongsi) && AppUtils.isEmpty(change.beforeGongsi) && AppUtils.isEmpty(
                    change.firstGongsiDate
                )
            ) {
                ViewExtensions.show(noticeGongsi)
                noticeGongsi.text = "확인불가"
                noticeGongsi.setBackgroundResource(0)
                noticeGongsi.setTextColor(ContextCompat.getColor(context, R.color.charcoal2))
            } else {
                // All six amounts must be integer text here, since Integer.parseInt throws
                // NumberFormatException on anything else, including empty text.
                val cGongsi = Integer.parseInt(change.changeGongsi)
                val bGongsi = Integer.parseInt(change.beforeGongsi)
                val cMnp = Integer.parseInt(change.changeMnp)
                val bMnp = Integer.parseInt(change.beforeMnp)
                val cNew = Integer.parseInt(change.changeNew)
                val bNew = Integer.parseInt(change.beforeNew)
                val firstDate = change.firstGongsiDate

                // "18" marks an amount that could not be checked
                val gScenarioA = bGongsi != Integer.parseInt("18") && bGongsi < cGongsi
                // gScenarioA and gScenarioB mean that gongsi rose or fell while the compared older
                // value was readable; they are used later to hide a new or MNP badge that would
                // repeat the same direction.
                val gScenarioB = cGongsi != Integer.parseInt("18") && cGongsi < bGongsi
                val jScenarioA = bNew != Integer.parseInt("18") && bNew < cNew
                val jScenarioB = cNew != Integer.parseInt("18") && cNew < bNew
                // scenario9 means gongsi went from unavailable to available, and scenario10 means
                // the reverse. scenario11 and scenario12 mean the same for new. These suppress
                // repeated availability badges further down.
                val scenario9 =
                    bGongsi == Integer.parseInt("18") && cGongsi != Integer.parseInt("18")
                val scenario10 =
                    cGongsi == Integer.parseInt("18") && bGongsi != Integer.parseInt("18")
                val scenario11 =
                    cNew != Integer.parseInt("18") && bNew == Integer.parseInt("18")
                val scenario12 =
                    bNew != Integer.parseInt("18") && cNew == Integer.parseInt("18")

                // Apply only when chulgoDate equals currentDate. The !scenario3A and !scenario3B
                // terms make them exclusive in the order gongsi, new, MNP. For example, if all
                // three pairs are equal, only the gongsi badge reads "NEW 출시".
                val scenario3A =
                    chulgoDate == currentDate && cGongsi == bGongsi
                val scenario3B =
                    chulgoDate == currentDate && cNew == bNew && !scenario3A
                val scenario3C =
                    chulgoDate == currentDate && cMnp == bMnp && !scenario3A && !scenario3B
                // True only when the dates differ and none of the three pairs changed; in that
                // case only the gongsi badge is used and the other two stay hidden.
                val notChanged =
                    chulgoDate != currentDate && cGongsi == bGongsi && cMnp == bMnp && cNew == bNew

                if (notChanged) {
                    val subicDayEnd: LocalDate? = LocalDate.of(2025, 9, 12)
                    val endDate: LocalDate? = LocalDate.parse(currentDate)
                    val chulgoDayEnd: LocalDate? = LocalDate.parse(chulgoDate)

                    // When the first gongsi date is today, the text depends on currentDate. Before
                    // the fixed cutoff it is "확인불가". Before chulgoDate it is the orange "사전예약"
                    // badge. Otherwise it is "변경없음". In any other case the text is always "변경없음".
                    if (firstDate == currentDate) {
                        if (endDate!!.isBefore(subicDayEnd)) {
                            noticeGongsi.text = "확인불가"
                            noticeGongsi.setBackgroundResource(0)
                            noticeGongsi.setTextColor(ContextCompat.getColor(context, R.color.charcoal2))
                        } else if (endDate.isBefore(chulgoDayEnd)) {
                            noticeGongsi.setBackgroundResource(R.drawable.button_round_orange_line)
                            noticeGongsi.setTextColor(ContextCompat.getColor(context, R.color.orangeBrand1))
                            noticeGongsi.text = "사전예약"
                            ViewExtensions.applyTintRes(noticeGongsi, R.color.orangeBrand4)
                        } else {
                            noticeGongsi.setBackgroundColor(Color.TRANSPARENT)
                            noticeGongsi.text = "변경없음"
                            noticeGongsi.setTextColor(ContextCompat.getColor(context, R.color.charcoal2))
                        }
                    } else {
                        noticeGongsi.setBackgroundColor(Color.TRANSPARENT)
                        noticeGongsi.text = "변경없음"
                        noticeGongsi.setTextColor(ContextCompat.getColor(context, R.color.charcoal2))
                    }
                    ViewExtensions.show(noticeGongsi)
                } else {
                    // The gongsi badge is checked in this order: became unavailable, became
                    // available, rose, fell; "NEW 출시" appears only when the pair is equal and
                    // scenario3A holds.
                    if (bGongsi != cGongsi) {
                        if (cGongsi == Integer.parseInt("18")) {
                            showNotice(noticeGongsi, "지원금 확인불가", R.color.darkRed)
                        } else if (bGongsi == Integer.parseInt("18")) {
                            showNotice(noticeGongsi, "지원금 확인가능", R.color.orange800)
                        } else if (bGongsi < cGongsi) {
                            showNotice(noticeGongsi, "지원금 상승", R.color.brown1)
                        } else {
                            showNotice(noticeGongsi, "지원금 하락", R.color.blue700)
                        }
                    } else if (scenario3A) {
                        showNotice(noticeGongsi, "NEW 출시", R.color.orange800)
                    }

                    // The new badge is dropped when the gongsi badge already shows the same thing.
                    // For example, with gongsi 100→200 and new 100→200, gScenarioA is true, so
                    // only the gongsi badge says "지원금 상승". With new 200→100 instead, the fall is
                    // still shown.
                    if (bNew != cNew) {
                        if (cNew == Integer.parseInt("18")) {
                            if (!scenario10) showNotice(
                                noticeJoin,
                                "지원금 확인불가",
                                R.color.darkRed
                            )
                        } else if (bNew == Integer.parseInt("18")) {
                            if (!scenario9) showNotice(
                                noticeJoin,
                                "지원금 확인가능",
                                R.color.orange800
                            )
                        } else if (bNew < cNew && !gScenarioA) {
                            showNotice(noticeJoin, "지원금 상승", R.color.brown1)
                        } else if (cNew < bNew && !gScenarioB) {
                            showNotice(noticeJoin, "지원금 하락", R.color.blue700)
                        }
                    } else if (scenario3B) {
                        showNotice(noticeJoin, "NEW 출시", R.color.orange800)
                    }

                    // The MNP badge is dropped when either the gongsi or the new badge already
                    // shows the same direction or availability change, so a change shared by all
                    // three kinds is announced once.
                    if (bMnp != cMnp) {
                        if (cMnp == Integer.parseInt("18")) {
                            if (!scenario10 && !scenario12) showNotice(
                                noticeChangeNum,
                                "지원금 확인불가",
                                R.color.darkRed
                            )
                        } else if (bMnp == Integer.parseInt("18")) {
                            if (!scenario9 && !scenario11) showNotice(
                                noticeChangeNum,
                                "지원금 확인가능",
                                R.color.orange800
                            )
                        } else if (bMnp < cMnp && !gScenarioA && !jScenarioA) {
                            showNotice(noticeChangeNum, "지원금 상승", R.color.brown1)
                        } else if (cMnp < bMnp && !gScenarioB && !jScenarioB) {
                            showNotice(noticeChangeNum, "지원금 하락", R.color.blue700)
                        }
                    } else if (scenario3C) {
                        showNotice(noticeChangeNum, "NEW 출시", R.color.orange800)
                    }
                }
            }
        }

        /**
         * Shows valdaroName and makes its view visible again in case a recycled row hid it.
         */
        private fun bindDalmelin(change: MidaNoDetailDalmelinChange) {
            binding.tvItemMidaNoDetailDalmelin.text = change.valdaroName
            ViewExtensions.show(binding.tvItemMidaNoDetailDalmelin)

        }

        /**
         * Builds up to three price lines: the gongsi line is always shown. The join line appears
         * only when new differs from gongsi. The MNP line appears on its own, is folded into the
         * join label as "/MNP", or stays hidden.
         */
        private fun bindPrices(change: MidaNoDetailDalmelinChange) {
            val gongsi: TextView = binding.tvItemMidaNoDetailDeviceChangePrice
            val join: TextView = binding.tvItemMidaNoDetailGongsiPrice1
            val changeNum: TextView = binding.tvItemMidaNoDetailGongsiPrice2

            ViewExtensions.show(gongsi)

            // Covers the case where every amount is empty; the labels built below then all read
            // "확인불가" as well.
            if (AppUtils.isEmpty(change.changeGongsi) && AppUtils.isEmpty(change.beforeGongsi) &&
                AppUtils.isEmpty(change.changeNew) && AppUtils.isEmpty(change.beforeNew) &&
                AppUtils.isEmpty(change.changeMnp) && AppUtils.isEmpty(change.beforeMnp)
            ) {
                gongsi.text = "확인불가"
                gongsi.setTextColor(ContextCompat.getColor(context, R.color.grey1))
            }

            // "18" marks an amount that could not be checked
            val finalGongsi =
                if (change.changeGongsi != "18" && !AppUtils.isEmpty(change.changeGongsi)) AppUtils.formatNumberString(
                    change.changeGongsi
                ) + "원"
                else "확인불가"
            // Each label is the formatted amount with "원", or "확인불가" when the value is "18" or
            // empty; the comparisons below compare these labels, so "18" and empty count as equal.
            val beforeGongsi =
                if (change.beforeGongsi != "18" && !AppUtils.isEmpty(change.beforeGongsi)) AppUtils.formatNumberString(
                    change.beforeGongsi
                ) + "원"
                else "확인불가"
            val finalJoin =
                if (change.changeNew != "18" && !AppUtils.isEmpty(change.changeNew)) AppUtils.formatNumberString(
                    change.changeNew
                ) + "원"
                else "확인불가"
            val beforeJoin =
                if (change.beforeNew != "18" && !AppUtils.isEmpty(change.beforeNew)) AppUtils.formatNumberString(
                    change.beforeNew
                ) + "원"
                else "확인불가"
            val finalChangeNum =
                if (change.changeMnp != "18" && !AppUtils.isEmpty(change.changeMnp)) AppUtils.formatNumberString(
                    change.changeMnp
                ) + "원"
                else "확인불가"
            val beforeChangeNum =
                if (change.beforeMnp != "18" && !AppUtils.isEmpty(change.beforeMnp)) AppUtils.formatNumberString(
                    change.beforeMnp
                ) + "원"
                else "확인불가"

            // scenario16A means the new amounts differ from the gongsi amounts in either the
            // before or the after value; the join line is shown only then.
            val scenario16A = beforeJoin != beforeGongsi || finalJoin != finalGongsi
            // scenario15A and scenario16B compare the MNP before value with the gongsi and join
            // before values, and require those pairs to be unchanged; an unchanged MNP line is
            // shown on its own only when neither holds.
            val scenario15A =
                beforeChangeNum == beforeGongsi && finalGongsi == beforeGongsi
            val scenario16B =
                beforeChangeNum == beforeJoin && finalJoin == beforeJoin
            // scenario15B means the MNP pair differs from the gongsi pair, and originMerged means
            // it differs from the join pair; a changed MNP line is shown on its own only when both
            // hold.
            val scenario15B =
                !(beforeChangeNum == beforeGongsi && finalChangeNum == finalGongsi)
            val originMerged = !(beforeChangeNum == beforeJoin && finalChangeNum == finalJoin)

            // One builder feeds join.text, so the later "/MNP" insertion edits the same text the
            // join line already shows.
            val dynamic: SpannableStringBuilder = SpannableStringBuilder()

            // Reset for recycled rows: both extra lines start hidden and empty, so join.isVisible
            // and join.text below reflect only this bind.
            ViewExtensions.hide(join)
            ViewExtensions.hide(changeNum)

            join.text = ""
            changeNum.text = ""

            // An unchanged gongsi shows the plain label in grey1; a changed one shows
            // priceChangeText built from the before and after labels with red200.
            if (beforeGongsi == finalGongsi) {
                gongsi.text = finalGongsi
                gongsi.applyColorRes(R.color.grey1)
            } else {
                gongsi.text = priceChangeText(beforeGongsi, finalGongsi, context, R.color.red200)
            }

            // The join label is prefixed "(신규)" and passed through shrinkText with 5; it is shown
            // only when scenario16A holds, whether or not new itself changed.
            if (beforeJoin == finalJoin) {
                if (scenario16A) {
                    ViewExtensions.show(join)
                    dynamic.append(shrinkText(SpannableString("(신규) $finalJoin"), 5))
                    join.text = dynamic
                }
            } else {
                if (scenario16A) {
                    ViewExtensions.show(join)
                    dynamic.append(
                        shrinkText(
                            priceChangeText(
                                "(신규) $beforeJoin",
                                finalJoin,
                                context,
                                R.color.red200
                            ), 5
                        )
                    )
                    join.text = dynamic
                }
            }

            // the MNP price equals the new-subscription price, so it is merged into that line
            val mnpMerged = join.text.contains("신규") &&
                    beforeJoin == beforeChangeNum &&
                    finalJoin == finalChangeNum

            // For example, with join text "(신규) 10,000원" and matching MNP values, mnpMerged is
            // true and "/MNP" is inserted before the first ")" at index 3, giving "(신규/MNP)
            // 10,000원". If join is hidden, mnpMerged is false and nothing is added.
            if (beforeChangeNum == finalChangeNum) {
                if (!scenario15A && !scenario16B) {
                    ViewExtensions.show(changeNum)
                    changeNum.text = shrinkText(SpannableString("(MNP) $finalChangeNum"), 6)
                } else {
                    if (mnpMerged) {
                        dynamic.insert(join.text.indexOf(")"), "/MNP")
                        join.text = dynamic
                    }
                }

            } else {
                // A changed MNP line uses the "(MNP)" prefix and shrinkText with 6; otherwise it
                // falls back to the same "/MNP" merge as the unchanged case.
                if (scenario15B && originMerged) {
                    ViewExtensions.show(changeNum)
                    changeNum.text = shrinkText(
                        priceChangeText(
                            "(MNP) $beforeChangeNum",
                            finalChangeNum,
                            context,
                            R.color.red200
                        ), 6
                    )
                } else {
                    if (mnpMerged) {
                        dynamic.insert(join.text.indexOf(")"), "/MNP")
                        join.text = dynamic
                    }
                }

            }

            // The layout follows which lines are visible. With three lines, heights are fixed and
            // the middle line hugs the top one, while the MNP line starts at the top of its slot.
            // With two lines, heights are set to 0 so ConstraintLayout sizes them from their
            // constraints, and the gravities meet at the middle. With only gongsi, it is centered.
            if (join.isVisible && changeNum.isVisible) {
                gongsi.layoutParams = (gongsi.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height =
                        context.resources.getDimensionPixelSize(R.dimen.dimen23dp)
                }
                join.layoutParams = (join.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height =
                        context.resources.getDimensionPixelSize(R.dimen.dimen22dp)
                }
                changeNum.layoutParams =
                    (changeNum.layoutParams as ConstraintLayout.LayoutParams).apply {
                        height =
                            context.resources.getDimensionPixelSize(R.dimen.dimen22dp)
                    }

                gongsi.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

                join.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

                changeNum.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            } else if (join.isVisible && !changeNum.isVisible) {
                gongsi.layoutParams = (gongsi.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = 0
                }
                join.layoutParams = (join.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = 0
                }

                gongsi.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

                join.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            } else if (!join.isVisible && changeNum.isVisible) {
                gongsi.layoutParams = (gongsi.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = 0
                }
                changeNum.layoutParams =
                    (changeNum.layoutParams as ConstraintLayout.LayoutParams).apply { height = 0 }
                gongsi.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

                changeNum.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

            } else if (!join.isVisible && !changeNum.isVisible) {
                gongsi.gravity = Gravity.CENTER
            }

        }

        /**
         * Entry point from onBindViewHolder. Each step resets the views it owns, so a recycled row
         * keeps nothing from its previous entry.
         */
        fun bind(
            change: MidaNoDetailDalmelinChange,
            currentDate: String,
            chulgoDate: String
        ) {
            bindDalmelin(change)
            bindNotice(change, currentDate, chulgoDate)
            bindPrices(change)
        }

    }

}

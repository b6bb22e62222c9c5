/*
 * Reads text back out of already inflated Android view trees and turns it into purchase model
 * objects. Each function walks the children of a container LinearLayout and reads views at fixed
 * child positions, so every row must match the layout that function expects. A mismatched child
 * type throws ClassCastException, and a missing id throws through !!. The functions share no state
 * and can be called in any order.
 */
package app.ui.parser

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.R
import app.purchase.model.QuadeRioDiscountInfoData
import app.purchase.model.QuadeRioEtcData
import app.purchase.model.PurchaseConfirmEtcData
import app.purchase.model.PurchaseConfirmEtcDetailData

object SectionParser {

    /** 2단 섹션(제목 + 다행 텍스트) 파서 */
    fun readSections(containers: List<LinearLayout>): List<QuadeRioDiscountInfoData> =
        containers.map { c ->
            val title = c.findViewById<TextView>(R.id.tv_discount_info_title)!!.text.toString()
            val values = ArrayList<CharSequence>()
            val group = c.findViewById<LinearLayout>(R.id.group_discount_info_detail)!!
            for (row in group.children) {
                val rel = row as RelativeLayout
                val tv = rel.getChildAt(1) as TextView
                // Only the second child of each RelativeLayout row is read, and empty texts are
                // skipped: three rows with one blank give two values. The CharSequence is stored
                // without toString, so any styling stays.
                if (tv.text.isNotEmpty()) values.add(tv.text)
            }
            QuadeRioDiscountInfoData(title, values)
        }

    /** 각 행의 0번, 1번(ConstraintLayout 내부), 3번 자식 텍스트를 읽는 파서 */
    fun readRows(container: LinearLayout): List<QuadeRioEtcData> =
        if (container.childCount == 0) {
            ArrayList()
        } else {
            // Each row must be a LinearLayout with a ConstraintLayout at position 1 whose first
            // child is a TextView.
            container.children.map { v ->
                val group = v as LinearLayout
                val left  = group.getChildAt(0) as TextView
                val mid   = (group.getChildAt(1) as ConstraintLayout).getChildAt(0) as TextView
                // Position 2 is skipped, so each row needs at least four children.
                val right = group.getChildAt(3) as TextView
                QuadeRioEtcData(
                    left.text.toString(),
                    mid.text.toString(),
                    right.text.toString()
                )
            }.toList()
        }

    /** USIM/eSIM 항목은 "1회 청구", 그 외 빈 값은 기본 문구로 채우는 파서 */
    fun readStatusRows(container: LinearLayout): List<PurchaseConfirmEtcData> =
        if (container.childCount == 0) {
            ArrayList()
        } else {
            container.children.map { v ->
                val group = v as LinearLayout
                val left  = group.getChildAt(0) as TextView
                val mid   = (group.getChildAt(1) as ConstraintLayout).getChildAt(0) as TextView
                val right = group.getChildAt(2) as TextView

                PurchaseConfirmEtcData(
                    name = left.text.toString(),
                    period = if (left.text.contains("USIM") || left.text.contains("eSIM")) {
                        "1회 청구"
                    } else {
                        right.text.ifEmpty { "해지 가능 날짜" }.toString()
                    },
                    price = mid.text.toString()
                )
            }.toList()
        }

    /** 각 행의 AppCompatTextView 세 개 텍스트를 읽는 파서 */
    fun readPlainRows(container: LinearLayout): List<PurchaseConfirmEtcDetailData> =
        if (container.childCount == 0) {
            ArrayList()
        } else {
            container.children.map { v ->
                val group = v as LinearLayout
                // The casts need AppCompatTextView, so a plain TextView in these slots throws.
                val number        = group.getChildAt(0) as AppCompatTextView
                val rateShort     = group.getChildAt(1) as AppCompatTextView
                val deliveryTime  = group.getChildAt(2) as AppCompatTextView

                PurchaseConfirmEtcDetailData(
                    number.text.toString(),
                    rateShort.text.toString(),
                    deliveryTime.text.toString()
                )
            }.toList()
        }

}

/*
 * Paints a divider drawable under each visible RecyclerView row. getItemOffsets reserves a gap
 * below every item equal to the drawable's intrinsic height, and onDraw fills that gap; if the
 * drawable fails to load, neither happens.
 */
package app.support

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.R

class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val divider = ResourcesCompat.getDrawable(context.resources, R.drawable.divider, null)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (divider != null) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        val dividerHeight = (divider?.intrinsicHeight ?: 0)
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts below the child's bottom margin, so a child ending at 300 with
            // margin 8 and a 2px divider gets bounds 308 to 310.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + dividerHeight

            // Divider is inset by 20px on both sides
            if (divider != null) {
                divider.setBounds(left + 20, top, right - 20, bottom)
            }
            if (divider != null) {
                divider.draw(c)
            }
        }
    }
}

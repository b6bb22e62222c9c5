/*
 * On the first pre-draw, refreshes the tooltip view's available bounds within root and recomputes
 * its bounds from boundaryRect and root's width, then unregisters itself.
 */
package app.tooltip

import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver

/** Updates the tooltip view's bounds once, right before the first draw. */
class TooltipPreDrawListener(
    private val tooltip: Tooltip,
    private val root: ViewGroup,
    private val boundaryRect: Rect
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val availableBounds = tooltip.getAvailableBounds(root)
        tooltip.tooltip_view.setAvailableBounds(availableBounds)

        tooltip.tooltip_view.updateBounds(boundaryRect, root.width)
        tooltip.tooltip_view.viewTreeObserver.removeOnPreDrawListener(this)
        // Returning true lets the pending draw proceed.
        return true
    }
}

/*
 * Runs once, on the tooltip view's first global layout. It reads the view's measured size, gives
 * the view the bounds available in root, and computes a position against boundaryRect. It then
 * applies that position.
 */
package app.tooltip

import android.graphics.Point
import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver

/** Positions the tooltip view once, after its first layout pass. */
class TooltipLayoutListener(
    private val tooltip: Tooltip,
    private val root: ViewGroup,
    private val boundaryRect: Rect
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Width and height are only meaningful after layout, which is why this runs in
        // onGlobalLayout.
        val tooltipSize = Point(tooltip.tooltip_view.width, tooltip.tooltip_view.height)
        val position = tooltip.tooltip_view.position
        val availableBounds = tooltip.getAvailableBounds(root)
        tooltip.tooltip_view.setAvailableBounds(availableBounds)

        val bounds = tooltip.calculatePosition(
            position,
            boundaryRect,
            tooltipSize,
            availableBounds
        )
        tooltip.tooltip_view.position = bounds
        // Unregistering makes positioning happen once; otherwise every later layout would
        // reposition.
        tooltip.tooltip_view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}

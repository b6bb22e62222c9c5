package app.tooltip

import android.view.View

/** Dismisses the tooltip once its view is detached from the window. */
class TooltipAttachStateListener(private val tooltip: Tooltip) :
    View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // no implementation
    }

    /**
     * Dismisses and unregisters itself, so a later reattach of the same view does not dismiss
     * again.
     */
    override fun onViewDetachedFromWindow(v: View) {
        tooltip.dismiss()
        tooltip.tooltip_view.removeOnAttachStateChangeListener(this)
    }
}

/*
 * Sizes the scroll panel once the toolbar has been laid out. It uses either the measured toolbar
 * and middle-panel sizes plus dimension resources, or sizes already stored on the spec view.
 */
package app.common.callback

import android.view.ViewTreeObserver
import app.ui.binding.ExpandedItemBinding

class SpecLayoutListener(
    private val binding: ExpandedItemBinding,
    private val deviceSpecView: DeviceSpecView,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregisters first so the resize runs only once; otherwise every later layout pass would
        // set the params again and trigger yet another layout.
        binding.toolbar.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        var defaultSpecWidth = binding.toolbar.root.width + deviceSpecView.resources.getDimensionPixelSize(2131165275)
        var defaultSpecHeight = binding.toolbar.root.height + binding.panelMiddle.height + deviceSpecView.resources.getDimensionPixelSize(2131165378) * 2

        val params = binding.scrollPanel.root.layoutParams
        // Stored sizes, when both are known, replace the measured defaults
        if (deviceSpecView.hasValvoriaWidthOf() && deviceSpecView.hasSangdamWidthOf()) {
            defaultSpecWidth = deviceSpecView.valvoriaSpecWidthOf()!!
            // A missing stored height keeps the measured default height.
            defaultSpecHeight = deviceSpecView.valvoriaSpecHeightOf() ?: defaultSpecHeight
        }
        params.width = defaultSpecWidth
        params.height = defaultSpecHeight
        binding.scrollPanel.root.layoutParams = params
    }
}

package app.util3

import android.view.View

/**
 * [hidden]: the view is disabled and GONE (the load dialog's delete buttons in overwrite mode, its count labels
 * while rows are being selected or when there are none); otherwise it is enabled and VISIBLE.
 */
fun View.setEnabledOrHidden(hidden: Boolean) {
    isEnabled = !hidden
    visibility = if (hidden) View.GONE else View.VISIBLE
}

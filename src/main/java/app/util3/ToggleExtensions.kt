package app.util3

import android.view.View

/** A toggle button starts off (not selected); its clicks flip the selected state (updateSelected). */
fun View.initToggle() = ViewExtensions.deselect(this)

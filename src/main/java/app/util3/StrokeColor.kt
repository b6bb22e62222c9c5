package app.util3

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Recolours the outline of a view's shape background (a badge box such as bg_render_box_new) with
 * the colour resource [colorRes], keeping a 1dp line. The background is mutated first so the other
 * views that share the drawable keep their colour. A background that is not a shape is left as is.
 * (Written for MidaNoDetailFragment's price badges.)
 */
fun View.setStrokeColor(@ColorRes colorRes: Int) {
    val shape = background?.mutate() as? GradientDrawable ?: return
    val width = (resources.displayMetrics.density + 0.5f).toInt()
    shape.setStroke(width, ContextCompat.getColor(context, colorRes))
}

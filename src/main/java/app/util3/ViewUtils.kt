/*
 * Extension functions cover visibility, selection, clickability, animation and touch-area helpers
 * for Android views. Touch areas are widened by insetting a view's hit rect with a negative amount
 * and wrapping it in a TouchDelegate. Background tinting picks the color-filter API by SDK level.
 */
package app.util3

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Build
import android.view.TouchDelegate
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import app.core.monkeysphone.R
import app.util2.ThrottledClickListener

fun View.setVisible(
    visible: Boolean = true
) {
    // False gives GONE, not INVISIBLE, so the view also frees its layout space.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun touch.TouchAreaHost.addTouchDelegates(views: List<touch.TouchArea>) {
    views.forEach {
        val rect = Rect()
        it.view.getHitRect(rect)
        // A negative inset grows each side: hit rect (10,10,50,50) with extraSpace 8 becomes
        // (2,2,58,58).
        rect.inset(-it.extraSpace, -it.extraSpace)
        addDelegate(TouchDelegate(rect, it.view))
    }
}

fun View.expandTouchArea(expandPxEachSide: Int) {
    // This cast throws if the view has no parent or its parent is not a View.
    val parentView = parent as View
    // Waits for pre-draw so the hit rect holds laid-out bounds. The new delegate replaces any
    // delegate the parent already had.
    parentView.doOnPreDraw {
        val rect = Rect()
        getHitRect(rect)
        rect.inset(-expandPxEachSide, -expandPxEachSide)
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

fun View.containsScreenPoint(x: Int, y: Int): Boolean {
    val rect = Rect()
    val locationArray = IntArray(2)
    getDrawingRect(rect)
    getLocationOnScreen(locationArray)
    // Shifting the drawing rect by the view's screen position lets it be checked against screen
    // coordinates.
    rect.offset(locationArray[0], locationArray[1])
    return rect.contains(x, y)
}

fun View.startFadeAnimation(duration: Long = 1000L, startOffset: Long = 0L) {
    val anim: Animation =
        AnimationUtils.loadAnimation(context, R.anim.alpha_fade)
    anim.duration = duration
    anim.interpolator = LinearInterpolator()
    anim.startOffset = startOffset

    startAnimation(anim)
}

fun View.tintBackground(color: Int) {
    // BlendModeColorFilter needs API 29 (Q); older versions take the PorterDuff overload. Color is
    // a resource id, and the view must have a background.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

        background.colorFilter =
            BlendModeColorFilter(
                ContextCompat.getColor(context, color),
                BlendMode.SRC_ATOP
            )
    } else {
        background.setColorFilter(
            ContextCompat.getColor(context, color),
            PorterDuff.Mode.SRC_ATOP
        )
    }
}

fun View.setOnSingleClickListener(
    intervalInMs: Int = 400,
    onSingleClick: (View) -> Unit
) {
    setOnClickListener(
        ThrottledClickListener(intervalInMs) {
            // The listener hands back the clicked view, which is cast to View for the caller.
            onSingleClick(it as View)
        }
    )
}

fun View.cancelAnimation() {
    // Cancels the running animation first, then detaches it from the view.
    animation?.cancel()
    clearAnimation()
}

fun View.enableClick() {
    this.isClickable = true
}

fun View.applyEnabled(isEnabled: Boolean) {
    this.setEnabled(isEnabled)
}

fun View.setGoneOrVisible(isGone: Boolean = true) {
    // The flag is inverted: true hides the view with GONE.
    visibility = if (isGone) View.GONE else View.VISIBLE
}

fun View.setInvisibleOrVisible(isInvisible: Boolean = true) {
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.selectView() {
    this.isSelected = true
}

fun View.setSelectedState(state: Boolean) {
    isSelected = state
}

fun View.disableClick() {
    isClickable = false
}

fun View.deselectView() {
    this.isSelected = false
}

fun View.setSelectedValue(value: Boolean = false) {
    this.isSelected = value
}

fun View.setVisibleOrInvisible(isVisible: Boolean = true) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

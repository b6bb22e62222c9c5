package app.tooltip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Forwards the animation end to [listener] and then lets [contentView] finish its animation. */
class TooltipAnimatorListener(
    private val listener: Animator.AnimatorListener,
    private val contentView: Tooltip.Companion.TooltipContentView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The caller's listener runs before the content view is told to finish its animation.
        listener.onAnimationEnd(animation)
        contentView.finishAnimation()
    }
}

/*
 * Moves a ViewPager2 forward by one page width with a timed fake drag driven by a ValueAnimator.
 * Only one animator is tracked, and starting a new scroll cancels the running one. Each update
 * turns the animated pixel value into a per-frame delta.
 */
package app.mcare

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2

object ViewPagerScroller {

    private var currentAnimator: ValueAnimator? = null

    @JvmStatic
    fun animateScroll(viewPager2: ViewPager2, duration: Long) {
        currentAnimator?.cancel()

        val startX = 0
        val endX = viewPager2.width

        val valueAnimator = ValueAnimator.ofInt(startX, endX)
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            var previousValue = startX

            override fun onAnimationUpdate(animation: ValueAnimator) {
                val currentValue = animation.animatedValue as Int
                // Delta since the last tick, e.g. values 120 then 150 give a 30 px drag. It is
                // negated because a negative fakeDragBy moves toward the next page.
                val currentPxToDrag = (currentValue - previousValue).toFloat()
                viewPager2.fakeDragBy(-currentPxToDrag)
                previousValue = currentValue
            }
        })

        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                viewPager2.beginFakeDrag()
            }
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                viewPager2.endFakeDrag()
                // This identity check keeps an older animator that ends late from clearing the
                // reference to a newer one.
                if (currentAnimator === animation) {
                    currentAnimator = null
                }
            }
        })

        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.duration = duration
        currentAnimator = valueAnimator
        valueAnimator.start()
    }
}

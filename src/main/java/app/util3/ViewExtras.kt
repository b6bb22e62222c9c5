@file:JvmName("ViewExtrasKt")

package app.util3

import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import app.core.monkeysphone.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target

// View and image helpers the Kotlin screens import from app.util3 beside ViewUtils.kt and ImageLoader.kt.

fun View.setInvisible() = ViewExtensions.setInvisible(this)

// Widens a small button's touch target to at least size px each way without changing its drawn content.
fun View.setMinTouchSize(size: Int) {
    minimumWidth = size
    minimumHeight = size
    if (this is TextView) {
        minWidth = size
        minHeight = size
    }
}

fun View.setStartMargin(margin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = margin
    layoutParams = params
}

// Rounds the view's corners (clipping its content and background) with the given radius in px.
fun View.setCircleRadius(radius: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
    clipToOutline = true
}

// The blinking of the recorder's circles: the alpha_fade fade, repeated back and forth until stopped.
fun View.startAnimation() {
    val anim: Animation = AnimationUtils.loadAnimation(context, R.anim.alpha_fade)
    anim.duration = 1000L
    anim.repeatCount = Animation.INFINITE
    anim.repeatMode = Animation.REVERSE
    startAnimation(anim)
}

fun View.stopAnimation() = cancelAnimation()

fun ImageView.load(url: String?, diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.NONE) {
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(diskCacheStrategy)
        .into(this)
}

// source is a URL, a file path or a drawable id; imageResId is used when there is no source. With a width,
// the image is decoded at most that wide (isAspectFit keeps its aspect ratio inside the view).
fun ImageView.loadImage(
    source: Any? = null,
    width: Int = 0,
    isAspectFit: Boolean = false,
    imageResId: Int = 0
) {
    var request = Glide.with(context).load(source ?: imageResId)
    if (width > 0) {
        request = request.override(width, Target.SIZE_ORIGINAL)
        if (isAspectFit) request = request.fitCenter()
    }
    request.into(this)
}

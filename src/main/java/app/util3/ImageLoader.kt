/*
 * Extension functions start Glide image loads into an ImageView from a file, a resource id, a URL
 * or either of a URL and a resource id. Each one builds a request from the view's context, applies
 * the disk cache strategy and finishes with into(this). The strategy defaults to NONE everywhere.
 * The file and string-or-resource loaders can add a cross-fade from one shared factory. The
 * listener variant sends results through one listener shared by every call.
 */
@file:JvmName("ImageLoader")

package app.util3

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import java.io.File

/**
 * One cross-fade factory with fading turned on, built once and reused by every fading request.
 */
private val requestOptions: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

fun ImageView.loadFile(
    file: File,
    shouldFadeIn: Boolean = false,
    diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.NONE
) {
    val requestBuilder = Glide.with(context).load(file)

    (if (shouldFadeIn) requestBuilder.transition(DrawableTransitionOptions.withCrossFade(requestOptions)) else requestBuilder)
        .diskCacheStrategy(diskCacheStrategy)
        .into(this)
}

fun ImageView.loadResource(
    resourceId: Int?,
    diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.NONE
) {
    Glide.with(context)
        .load(resourceId)
        .diskCacheStrategy(diskCacheStrategy)
        .into(this)
}

fun ImageView.loadUrlWithPlaceholder(
    url: String,
    placeHolder: Int = 0,
    diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.NONE,
    centerCrop: Boolean = false
) {
    val request = Glide.with(context)
        .load(url)
        .diskCacheStrategy(diskCacheStrategy)
    // Only positive ids count, so the default 0 means no placeholder.
    if (placeHolder > 0) {
        request.placeholder(placeHolder)
    }
    if (centerCrop)
        request.centerCrop()
    request.into(this)
}

fun ImageView.loadStringOrResource(
    url: String? = null,
    resourceId: Int? = null,
    shouldFadeIn: Boolean = false,
    diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.NONE
) {
    val requestBuilder = Glide.with(context)
        .load(url ?: resourceId)

    (if (shouldFadeIn) requestBuilder.transition(DrawableTransitionOptions.withCrossFade(requestOptions)) else requestBuilder)
        .diskCacheStrategy(diskCacheStrategy)
        .into(this)
}

fun ImageView.loadUrl(url: String, diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.NONE) {
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(diskCacheStrategy)
        .into(this)
}

/**
 * Every call shares this one listener instance, so each call replaces its callback.
 */
private val imageListener = ImageRequestListener()
fun ImageView.loadUrlWithListener(
    url: String,
    diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.NONE,
    block: (Boolean) -> Unit
) {
    // The callback must be set before into(this) starts the request.
    imageListener.setReadyCallback(block)
    Glide.with(context)
        .load(url)
        .listener(imageListener)
        .diskCacheStrategy(diskCacheStrategy)
        .into(this)
}

package app.util3

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.m_2
import java.io.File

private val requestOptions: D2.a_2 = D2.a_2.a_3().b(true).a()

fun ImageView.loadFile(
    file: File,
    shouldFadeIn: Boolean = false,
    diskCacheStrategy: m2.a_2 = m2.a_2.b
) {
    val requestBuilder = Glide.with(context).load(file)

    (if (shouldFadeIn) requestBuilder.l() else requestBuilder)
        .e(diskCacheStrategy)
        .into(this)
}

fun ImageView.loadResource(
    resourceId: Int?,
    diskCacheStrategy: m2.a_2 = m2.a_2.b
) {
    Glide.with(context)
        .load(resourceId)
        .e(diskCacheStrategy)
        .into(this)
}

fun ImageView.loadUrlWithPlaceholder(
    url: String,
    placeHolder: Int = 0,
    diskCacheStrategy: m2.a_2 = m2.a_2.b,
    centerCrop: Boolean = false
) {
    val request = Glide.with(context)
        .load(url)
        .e(diskCacheStrategy)
    // Only positive ids set a placeholder, so the default of 0 means none.
    if (placeHolder > 0) {
        request.f0(placeHolder)
    }
    if (centerCrop)
        m_2()
    request.into(this)
}

fun ImageView.loadStringOrResource(
    url: String? = null,
    resourceId: Int? = null,
    shouldFadeIn: Boolean = false,
    diskCacheStrategy: m2.a_2 = m2.a_2.b
) {
    val requestBuilder = Glide.with(context)
        .load(url ?: resourceId)

    (if (shouldFadeIn) requestBuilder.l() else requestBuilder)
        .e(diskCacheStrategy)
        .into(this)
}

fun ImageView.loadUrl(url: String, diskCacheStrategy: m2.a_2 = m2.a_2.b) {
    Glide.with(context)
        .load(url)
        .e(diskCacheStrategy)
        .into(this)
}

/**
 * One listener is shared by every call, so each call replaces the previous call's block.
 */
private val imageListener = ImageRequestListener()
fun ImageView.loadUrlWithListener(
    url: String,
    diskCacheStrategy: m2.a_2 = m2.a_2.b,
    block: (Boolean) -> Unit
) {
    imageListener.setReadyCallback(block)
    Glide.with(context)
        .load(url)
        .L0(imageListener)
        .e(diskCacheStrategy)
        .into(this)
}

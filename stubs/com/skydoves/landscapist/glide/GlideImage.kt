// Stand-in for com.skydoves.landscapist.glide.GlideImage (landscapist-glide 2.x: not served by the registry): the
// composable loads imageModel with Glide (com.github.bumptech.glide, the real library) into a target of its own,
// reports Loading / Success / Failure to onImageStateChanged, shows the loading or failure slot while it has no
// image, and draws the image with the ImageOptions' alignment, content scale, alpha and colour filter. The
// parameters keep landscapist's order so the compiled callers' positions match; landscapist's image plugins
// (component) and request type are not reproduced (no caller sets them).
package com.skydoves.landscapist.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.skydoves.landscapist.ImageOptions

@Suppress("UNUSED_PARAMETER")
@Composable
fun GlideImage(
    imageModel: () -> Any?,
    modifier: Modifier = Modifier,
    glideRequestType: Any? = null,
    requestBuilder: @Composable () -> RequestBuilder<*> = { Glide.with(LocalContext.current).asDrawable() },
    requestOptions: @Composable () -> RequestOptions = { RequestOptions() },
    requestListener: (() -> RequestListener<*>)? = null,
    component: Any? = null,
    imageOptions: ImageOptions = ImageOptions(),
    clearTarget: Boolean = false,
    onImageStateChanged: (GlideImageState) -> Unit = {},
    previewPlaceholder: Painter? = null,
    loading: @Composable (BoxScope.(imageState: GlideImageState.Loading) -> Unit)? = null,
    success: @Composable (BoxScope.(imageState: GlideImageState.Success, painter: Painter) -> Unit)? = null,
    failure: @Composable (BoxScope.(imageState: GlideImageState.Failure) -> Unit)? = null,
) {
    if (LocalInspectionMode.current && previewPlaceholder != null) {
        DrawImage(previewPlaceholder, imageOptions, modifier)
        return
    }
    val context = LocalContext.current
    val model = imageModel()
    val builder = requestBuilder()
    val options = requestOptions()
    var state: GlideImageState by remember(model) { mutableStateOf(GlideImageState.None) }
    var painter: Painter? by remember(model) { mutableStateOf(null) }

    LaunchedEffect(state) {
        onImageStateChanged(state)
    }

    DisposableEffect(model) {
        state = GlideImageState.Loading
        val packed = imageOptions.requestSize
        val width = (packed shr 32).toInt().takeIf { it > 0 } ?: Target.SIZE_ORIGINAL
        val height = packed.toInt().takeIf { it > 0 } ?: Target.SIZE_ORIGINAL
        val target = object : CustomTarget<Any>(width, height) {
            override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
                painter = resource.toPainter()
                state = GlideImageState.Success(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                state = GlideImageState.Failure(errorDrawable, null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
        @Suppress("UNCHECKED_CAST")
        var request = (builder as RequestBuilder<Any>).apply(options).load(model)
        val listener = requestListener?.invoke()
        if (listener != null) {
            @Suppress("UNCHECKED_CAST")
            request = request.addListener(listener as RequestListener<Any>)
        }
        request.into(target)
        onDispose {
            if (clearTarget) {
                Glide.with(context).clear(target)
            }
        }
    }

    Box(modifier, propagateMinConstraints = true) {
        when (val current = state) {
            is GlideImageState.None, is GlideImageState.Loading -> loading?.invoke(this, GlideImageState.Loading)
            is GlideImageState.Failure -> failure?.invoke(this, current)
            is GlideImageState.Success -> {
                val image = painter ?: return@Box
                if (success != null) {
                    success(this, current, image)
                } else {
                    DrawImage(image, imageOptions, Modifier)
                }
            }
        }
    }
}

@Composable
private fun DrawImage(painter: Painter, imageOptions: ImageOptions, modifier: Modifier) {
    Image(
        painter = painter,
        contentDescription = imageOptions.contentDescription,
        modifier = modifier,
        alignment = imageOptions.alignment,
        contentScale = imageOptions.contentScale,
        alpha = imageOptions.alpha,
        colorFilter = imageOptions.colorFilter,
    )
}

/** A Bitmap or Drawable from Glide as a painter; a drawable without its own size is drawn at 1 x 1. */
private fun Any.toPainter(): Painter? {
    val bitmap = when (this) {
        is Bitmap -> this
        is BitmapDrawable -> bitmap
        is Drawable -> {
            val w = intrinsicWidth.takeIf { it > 0 } ?: 1
            val h = intrinsicHeight.takeIf { it > 0 } ?: 1
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                setBounds(0, 0, w, h)
                draw(canvas)
            }
        }
        else -> null
    } ?: return null
    return BitmapPainter(bitmap.asImageBitmap())
}

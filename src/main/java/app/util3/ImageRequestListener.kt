/*
 * A Glide listener reports whether an image load succeeded by passing true or false to a stored
 * callback. Each result is sent on the main dispatcher.
 */
package app.util3

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ImageRequestListener : RequestListener<Drawable> {
    private var readyCallback: ((Boolean) -> Unit)? = null
    /**
     * SupervisorJob keeps one failing callback from cancelling this scope, so later results still
     * get delivered.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    override fun onLoadFailed(

        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // The callback is read when the coroutine runs, not at launch, so one replaced in between
        // gets the result. Returning false lets Glide go on to notify the target as usual.
        scope.launch { readyCallback?.invoke(false) }
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        scope.launch {
            readyCallback?.invoke(true)
        }
        return false
    }

    fun setReadyCallback(block: (Boolean) -> Unit) {
        readyCallback = block
    }
}

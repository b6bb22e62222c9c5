package app.util3

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import p6.O_2
import p6.S0_2
import p6.c0_2
import p6.i_2

class ImageRequestListener : B2.e_2<Drawable> {
    private var readyCallback: ((Boolean) -> Unit)? = null
    private val scope = O_2.a(c0_2.c().o0(S0_2.b()))
    override fun b(

        e: GlideException?,
        model: Any?,
        target: C2.h_2<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // On failure the block is never called, so it only ever receives true.
        return false
    }

    override fun a(
        resource: Drawable,
        model: Any,
        target: C2.h_2<Drawable>?,
        dataSource: k2.a_2,
        isFirstResource: Boolean
    ): Boolean {
        // The callback is launched on scope, not run inline. It reads readyCallback when it runs,
        // so a newer block may be the one invoked.
        i_2.d(scope) {
            readyCallback?.invoke(true)
        }
        return false
    }

    fun setReadyCallback(block: (Boolean) -> Unit) {
        readyCallback = block
    }
}

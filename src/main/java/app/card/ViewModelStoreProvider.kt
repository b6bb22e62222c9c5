/*
 * Calls the wrapped supplier on every invoke and returns its owner without caching it.
 */
package app.card

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val supplier: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.supplier.invoke()
    }
}

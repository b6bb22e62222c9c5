/*
 * Calls the given owner supplier on every invocation without caching, so repeated calls may return
 * different owners.
 */
package app.settings

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreOwnerProvider(private val ownerSupplier: () -> ViewModelStoreOwner) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerSupplier.invoke()
    }
}

/*
 * Forwards to the given supplier on every call, so the store owner is fetched again each time
 * instead of being cached.
 */
package app.guidebook2

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProvider(private val supplier: () -> ViewModelStoreOwner) : Lambda<androidx.lifecycle.ViewModelStoreOwner>(0), () -> androidx.lifecycle.ViewModelStoreOwner {

    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return this.supplier()
    }
}

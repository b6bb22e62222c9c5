/*
 * Calls the given supplier afresh on every invocation to obtain the store owner.
 */
package app.pagecache.flow

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(private val supplier: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return supplier()
    }
}

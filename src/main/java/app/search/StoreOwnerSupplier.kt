/*
 * Casts the supplier's result to ViewModelStoreOwner, throwing if it is null or some other type.
 */
package app.search

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSupplier(private val supplier: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.supplier.invoke() as ViewModelStoreOwner
    }
}

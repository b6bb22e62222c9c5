/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing the lazy on first use.
 */
package app.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSupplier(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.viewModelLazy.value.viewModelStore
    }
}

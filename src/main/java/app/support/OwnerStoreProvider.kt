/*
 * Returns the ViewModelStore of the lazily resolved owner, so the owner is obtained on invoke
 * rather than at construction.
 */
package app.support

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Resolves the lazily created store owner
        return ownerLazy.value.viewModelStore
    }
}

/*
 * Function object that calls the wrapped supplier for a fresh ViewModelStoreOwner on each
 * invocation.
 */
package app.cache

import androidx.lifecycle.ViewModelStoreOwner

class BackStackOwnerProvider(private val supplier: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return supplier()
    }
}

/*
 * Adapts a supplier into an owner function, calling it anew on each invoke.
 */
package app.midano

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val supplier: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = supplier()
}

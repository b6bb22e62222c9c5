/*
 * Calls the wrapped supplier anew on each invocation and returns the ViewModelStoreOwner it gives.
 */
package guidebook

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val supplier: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return supplier()
    }
}

/*
 * Returns the ViewModelStore of the lazily resolved owner, initializing the Lazy on the first
 * call.
 */
package guidebook

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val lazy1: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return lazy1.value.viewModelStore
    }
}

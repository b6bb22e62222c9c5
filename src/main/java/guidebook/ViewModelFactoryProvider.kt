/*
 * Chooses the ViewModelProvider.Factory: the lazily resolved owner's default factory when the
 * owner has one, otherwise the fragment's own default factory. The owner is read through the Lazy
 * on each call, and the Lazy returns the same instance after its first access.
 */
package guidebook

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        var factory: ViewModelProvider.Factory? = null
        val storeOwner: ViewModelStoreOwner = lazy.value
        if (storeOwner is HasDefaultViewModelProviderFactory) {
            factory = storeOwner.defaultViewModelProviderFactory
        }
        if (factory == null) factory =
            fragment.defaultViewModelProviderFactory
        return factory
    }
}

/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner. If the owner gives no default
 * factory, it falls back to the fragment's own default factory.
 */
package signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactorySupplier(private val fragment: Fragment, private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelLazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null
        val factory = factoryOwner?.defaultViewModelProviderFactory
        // This branch is reached when the owner does not implement
        // HasDefaultViewModelProviderFactory.
        return if (factory != null) factory else fragment.defaultViewModelProviderFactory
    }
}

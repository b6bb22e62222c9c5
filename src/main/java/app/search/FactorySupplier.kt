/*
 * Picks the ViewModelProvider.Factory to use. It returns the lazily resolved owner's default
 * factory when that owner implements HasDefaultViewModelProviderFactory, and the fragment's own
 * default factory otherwise.
 */
package app.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactorySupplier(private val fragment: Fragment, private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner on the first call.
        val from = this.viewModelLazy.value
        val owner = from as? HasDefaultViewModelProviderFactory
        val defaultViewModelProviderFactory = owner?.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
    }
}

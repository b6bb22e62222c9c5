/*
 * Returns the lazily resolved owner's default ViewModelProvider.Factory when the owner has one,
 * and otherwise the fragment's own default factory. The owner is computed once by the Lazy and
 * reused.
 */
package app.insurance2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = (lazy.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}

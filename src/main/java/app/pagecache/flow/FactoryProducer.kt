/*
 * Produces a ViewModel factory on demand; the lazy store owner is read only when invoked, so it is
 * not created before a factory is needed.
 */
package app.pagecache.flow

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefers the owner's default factory, else the fragment's own
        val hasDefaultViewModelProviderFactory = lazy.value as? HasDefaultViewModelProviderFactory
        // An owner that lacks the default-factory interface also falls through to the fragment.
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: this.fragment.defaultViewModelProviderFactory
    }
}

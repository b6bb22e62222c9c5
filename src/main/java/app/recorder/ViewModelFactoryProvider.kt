/*
 * Picks the view model factory. It uses the owner's default factory when the owner offers one, and
 * falls back to the fragment's default factory otherwise.
 */
package app.recorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazy.value
        // The safe cast yields null for owners without a default factory, which selects the
        // fragment fallback.
        val hasFactory = owner as? HasDefaultViewModelProviderFactory
        return hasFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}

/*
 * Chooses the ViewModelProvider.Factory for a view model, asking the lazily resolved owner first
 * and the fragment second.
 */
package app.cache

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        lazy.value.let { owner ->
            return when {
                // An owner with a default factory supplies its own; any other owner falls back to
                // the fragment's default factory.
                owner is HasDefaultViewModelProviderFactory ->
                    owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                else -> fragment.defaultViewModelProviderFactory
            }
        }
    }
}

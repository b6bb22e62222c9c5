/*
 * Picks the ViewModelProvider.Factory for a ViewModel whose store owner is resolved lazily,
 * preferring the owner's default factory and falling back to the fragment's own.
 */
package app.guidebook2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactoryProvider(private val fragment: Fragment, private val lazy: Lazy<*>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The Lazy is read on each invocation; a value that is not a ViewModelStoreOwner throws
        // ClassCastException.
        val owner = (this.lazy.value as androidx.lifecycle.ViewModelStoreOwner)
        val viewModel = owner as? HasDefaultViewModelProviderFactory
        return if (viewModel != null) {
            viewModel.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
        } else this.fragment.defaultViewModelProviderFactory
    }
}

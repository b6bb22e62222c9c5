/*
 * Picks the view-model factory for a lazily resolved store owner, falling back to the fragment's
 * own default factory.
 */
package app.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class BackStackEntryFactoryProvider(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = ownerLazy.value
        var defFactory: ViewModelProvider.Factory? = null
        // An owner that offers a default factory is preferred; if that factory comes back null,
        // the fragment's default is used.
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            defFactory  = viewModelStoreOwner.defaultViewModelProviderFactory
            if (defFactory == null) {
                defFactory = fragment.defaultViewModelProviderFactory
            }
        } else {
            // Plain store owners with no default factory always get the fragment's default
            // factory.
            defFactory = fragment.defaultViewModelProviderFactory
        }
        return defFactory
    }
}

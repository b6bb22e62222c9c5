/*
 * Supplies the creation extras for a view model whose store comes from a lazily resolved owner;
 * caller-given extras win, and otherwise the owner's defaults are used.
 */
package app.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class BackStackEntryExtrasProvider(private val extrasSupplier: (() -> CreationExtras?)?, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val cE = this.extrasSupplier?.invoke()
        if (cE != null) {
            return cE
        }
        // The owner is resolved only on this fallback path, and owners without default extras
        // yield CreationExtras.Empty.
        val viewModelStoreOwner = ownerLazy.value
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else CreationExtras.Empty
    }
}

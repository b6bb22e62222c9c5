/*
 * Resolves CreationExtras in a fixed order. A non-null result from the optional supplier wins.
 * Otherwise the lazily resolved owner's default extras are used if it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty is the last resort.
 */
package app.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(private val supplier: (() -> CreationExtras?)?, private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var creationExtras: CreationExtras? = null
        if (this.supplier != null) {
            creationExtras = this.supplier.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // The lazy owner is only forced when the supplier is absent or returned null.
        val ext = this.viewModelLazy.value
        val extra = ext as? HasDefaultViewModelProviderFactory
        creationExtras = extra?.defaultViewModelCreationExtras
        return creationExtras ?: CreationExtras.Empty
    }
}

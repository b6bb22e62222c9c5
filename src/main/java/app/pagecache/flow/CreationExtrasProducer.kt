/*
 * Supplies creation extras on demand, taking a supplier's non-null result first and only then
 * falling back to the lazily resolved store owner.
 */
package app.pagecache.flow

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val supplier: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val supplier = this.supplier
        // Returning here leaves the lazy owner unresolved whenever the supplier yields extras.
        supplier?.invoke()?.let { return it }
        // Falls back to the owner's default extras, or none at all
        val hasDefaultViewModelProviderFactory = lazy.value as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

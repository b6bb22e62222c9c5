/*
 * Supplies CreationExtras for view model creation. The optional supplier wins when it yields a
 * non-null value. Otherwise the lazily resolved owner's default extras are used, and
 * CreationExtras.Empty is returned when the owner offers none.
 */
package guidebook

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val supplier: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val product = supplier?.invoke()
        if (product != null) {
            return product
        }
        // The owner is resolved only here, so the Lazy stays uninitialized when the supplier has
        // already answered.
        val owner: ViewModelStoreOwner = lazy.value
        var defaultViewModelCreationExtras: CreationExtras? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
        }
        return if (defaultViewModelCreationExtras != null) defaultViewModelCreationExtras else CreationExtras.Empty
    }
}

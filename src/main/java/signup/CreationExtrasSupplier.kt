/*
 * Supplies CreationExtras for a lazily resolved ViewModel owner. A non-null result from the
 * optional supplier wins; otherwise the owner's default extras are used, or empty extras.
 */
package signup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(private val supplier: (() -> Any?)?, private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        if (supplier != null) {
            // The cast throws if the supplier returns a non-null value that is not CreationExtras.
            val creationExtras = supplier() as CreationExtras?
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Reading the Lazy may resolve the owner here.
        val owner = viewModelLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}

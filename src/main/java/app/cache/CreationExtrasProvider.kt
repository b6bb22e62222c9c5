/*
 * Produces the CreationExtras used to create a view model, falling back to the lazily resolved
 * owner when no explicit supplier is given.
 */
package app.cache

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasSupplier: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The explicit supplier wins, and the lazy owner is resolved only when that supplier is
        // null; owners without a default factory yield CreationExtras.Empty.
        return extrasSupplier?.invoke()
            ?: lazy.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}

/*
 * Supplies creation extras for a view model lookup. An explicit provider is used when one is
 * given; otherwise the owner's default extras are used, or empty extras if the owner has no
 * defaults.
 */
package app.recorder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val provider: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        provider?.invoke() ?: run {
            // The lazy owner is resolved only on this path, when no provider was given.
            val owner = lazy.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
}

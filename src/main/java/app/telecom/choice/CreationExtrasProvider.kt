/*
 * Supplies view model creation extras: first the custom provider's non-null result, then the
 * owner's default extras if it has a default factory, and otherwise the empty extras.
 */
package app.telecom.choice

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val provider: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        provider?.let { supplier ->
            supplier()?.let { return it }
        }

        // The lazy owner is only resolved when the provider is absent or returns null.
        val ownerValue = owner.value
        return if (ownerValue is HasDefaultViewModelProviderFactory) {
            ownerValue.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}

/*
 * Supplies the creation extras for a ViewModel, trying three sources in order.
 */
package payment.card

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
        private val provider: (() -> Any?)?,
        private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The explicit provider comes first. The owner's default extras come next, and the owner
        // is resolved only when the provider is absent or returns null. Empty is the last
        // fallback. A provider result that is not CreationExtras throws ClassCastException.
        return provider?.invoke() as CreationExtras?
                ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}

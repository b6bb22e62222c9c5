/*
 * Casts the provider's result to ViewModelStoreOwner; any other type throws ClassCastException.
 */
package payment.card

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
        private val provider: () -> Any?
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}

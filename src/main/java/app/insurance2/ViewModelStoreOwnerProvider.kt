/*
 * Casts whatever the wrapped provider returns to ViewModelStoreOwner, and throws if that result is
 * null or not an owner.
 */
package app.insurance2

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}

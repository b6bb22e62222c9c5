package signup

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier(private val supplier: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The supplied value must be a ViewModelStoreOwner, otherwise the cast throws.
        return supplier() as ViewModelStoreOwner
    }
}

/*
 * Supplies the CreationExtras for building a view model: extras from the optional provider win,
 * then the lazily resolved owner's default extras, then an empty set.
 */
package app.valsano

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extraCreationExtras = extrasProvider?.invoke()
        if (extraCreationExtras != null) {
            return extraCreationExtras
        }
        // The owner is resolved here only when the provider is absent or returned null.
        val owner = lazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}

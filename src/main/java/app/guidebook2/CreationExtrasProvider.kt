/*
 * Supplies the CreationExtras used to build a ViewModel. A supplier passed in by the caller wins
 * when it returns a value; otherwise the extras come from the lazily resolved store owner.
 */
package app.guidebook2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(private val supplier: (() -> CreationExtras?)?, private val lazy: Lazy<*>) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extras: (() -> CreationExtras?)? = this.supplier
        // The supplier may itself be null, so a null supplier and a supplier that returns null
        // both fall through to the owner.
        val supplied = extras?.invoke()
        if (supplied != null) {
            return supplied
        }
        // Fall back to the owner's default extras, or empty ones if it has no default factory.
        val owner: androidx.lifecycle.ViewModelStoreOwner = (this.lazy.value as androidx.lifecycle.ViewModelStoreOwner)
        val viewModel = owner as? HasDefaultViewModelProviderFactory
        return viewModel?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

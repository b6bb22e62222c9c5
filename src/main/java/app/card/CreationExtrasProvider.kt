/*
 * Produces the CreationExtras for a ViewModel lookup. It prefers the caller's supplier when one is
 * given, then the owner's default extras, and finally CreationExtras.Empty.
 */
package app.card

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(
    private val supplier: (() -> CreationExtras)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var creationExtras: CreationExtras? = null
        if (this.supplier != null && this.supplier.invoke().also {
                creationExtras = it
            } != null) {
            return creationExtras!!
        }
        // This point is reached only without a supplier. The lazy owner is first resolved here, so
        // supplying extras never forces it. An owner that is not
        // HasDefaultViewModelProviderFactory gets Empty.
        return lazyOwner.value
            .let { it as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

/*
 * Yields the ViewModelStore of the lazily resolved owner; the Lazy's value must be a
 * ViewModelStoreOwner or the cast throws.
 */
package app.guidebook2

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val lazy: Lazy<*>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return (this.lazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
    }
}

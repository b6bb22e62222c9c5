/*
 * Reads the ViewModelStore from the lazily resolved owner on each call; a value that is not a
 * ViewModelStoreOwner throws ClassCastException at the cast.
 */
package app.gongsi.detail

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreFromOwner(private val lazy: Lazy<*>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (lazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore // Lazy 객체에서 owner를 가져와 viewModelStore를 반환
    }
}

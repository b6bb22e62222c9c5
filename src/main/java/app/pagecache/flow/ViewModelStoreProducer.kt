package app.pagecache.flow

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reading the store forces the lazy owner to resolve on first call, not at construction.
 */
class ViewModelStoreProducer(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Resolves the lazily created owner and hands out its store
        return lazy.value.viewModelStore
    }
}

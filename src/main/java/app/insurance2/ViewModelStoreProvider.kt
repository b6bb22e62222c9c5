package app.insurance2

import K1.r_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * The store is looked up on every call and is never cached here.
     */
    override fun invoke(): ViewModelStore = r_2.a(lazy).viewModelStore
}

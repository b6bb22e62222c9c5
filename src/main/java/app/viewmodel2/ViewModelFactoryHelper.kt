/*
 * Returns the view model stored under key when it has the requested class. Otherwise it creates
 * one through createViewModel and stores it under that key.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import cctvPrices.ViewModelKeys
import kotlin.reflect.KClass

/**
 * Looks up view models in a store by key, creating missing ones through the factory
 * with the given extras.
 */
class ViewModelFactoryHelper(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras
) {

    /**
     * The cast to T is unchecked, but only happens after isInstance confirms the class.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = ViewModelKeys.keyFor(modelClass)
    ): T =
        store.get(key)
            .let {
                // isInstance is false for null, so a missing key also takes the creation branch.
                if (modelClass.isInstance(it)) {
                    // A reused instance is passed to an OnRequeryFactory; the when's result is
                    // discarded.
                    when (factory) {
                        is ViewModelProvider.OnRequeryFactory -> factory.onRequery(it!!)
                        else -> null
                    }
                    it as T
                } else {
                    // Each creation gets a MutableExtras built from extras with ViewModelKeys.KEY
                    // set to the lookup key.
                    MutableExtras(extras)
                        .apply {
                            set(ViewModelKeys.KEY, key)
                        }
                        .let {
                            createViewModel(factory, modelClass, it)
                        }
                        .also {
                            // Any entry under key with a different class is replaced by the new
                            // instance.
                            store.put(key, it)
                        }
                }
            }
}

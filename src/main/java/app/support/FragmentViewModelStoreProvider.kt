/*
 * Returns the host activity's ViewModelStore, so ViewModels are shared at activity scope; this
 * needs an attached fragment.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

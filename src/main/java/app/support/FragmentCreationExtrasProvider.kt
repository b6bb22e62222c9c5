/*
 * Returns the given provider's extras if one is set, else the host activity's default extras; the
 * fragment must be attached.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasProvider(
    private val provider: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return provider?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

/*
 * Supplies creation extras for a view model from the fragment's host activity, preferring extras
 * from the caller's supplier.
 */
package app.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class FragmentExtrasProvider(private val extrasSupplier: (() -> CreationExtras?)?, private val fragment: Fragment) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val cE = this.extrasSupplier?.invoke()
        // requireActivity throws if the fragment is not attached to an activity.
        return cE ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

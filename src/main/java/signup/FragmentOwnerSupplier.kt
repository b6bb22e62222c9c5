/*
 * A function-typed supplier that always returns the fragment it was built with.
 */
package signup

import androidx.fragment.app.Fragment

class FragmentOwnerSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

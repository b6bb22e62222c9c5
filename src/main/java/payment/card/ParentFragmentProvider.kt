/*
 * Returns the fragment it was built with on every call.
 */
package payment.card

import androidx.fragment.app.Fragment

class ParentFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

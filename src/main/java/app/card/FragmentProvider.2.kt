/*
 * Returns the same fragment it was given each time it is called.
 */
package app.card

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

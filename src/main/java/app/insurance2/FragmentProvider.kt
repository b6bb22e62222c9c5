/*
 * A function object that returns the fragment it was constructed with.
 */
package app.insurance2

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

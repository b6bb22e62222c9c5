/*
 * Wraps a fragment as a function that returns the same instance.
 */
package app.telecom.choice

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

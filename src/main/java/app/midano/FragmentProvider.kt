/*
 * Wraps one fixed Fragment as a no-argument function returning it.
 */
package app.midano

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

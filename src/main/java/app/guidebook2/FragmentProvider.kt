/*
 * Wraps one fixed Fragment as a no-argument function that returns it.
 */
package app.guidebook2

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return this.fragment
    }
}

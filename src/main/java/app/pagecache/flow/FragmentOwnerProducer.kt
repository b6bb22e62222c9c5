/*
 * Supplies the fragment given at construction, returning that same instance on every call.
 */
package app.pagecache.flow

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}

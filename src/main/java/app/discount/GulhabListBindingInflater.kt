/*
 * Adapts ListScreenBinding.inflate to a three-argument function object, so the list dialog can
 * hand it to its base class constructor.
 */
package app.discount

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ListScreenBinding

internal object GulhabListBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ListScreenBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        ListScreenBinding.inflate(p1, p2, p3)
}

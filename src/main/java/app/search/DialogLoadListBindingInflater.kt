/*
 * Stateless singleton function that inflates DialogLoadListBinding from an inflater, an optional
 * parent and an attach-to-parent flag.
 */
package app.search

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogLoadListBinding

internal object DialogLoadListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogLoadListBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogLoadListBinding {
        return DialogLoadListBinding.inflate(p1, p2, p3)
    }
}

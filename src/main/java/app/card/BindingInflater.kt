package app.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogCardListBinding

// Reference to DialogCardListBinding.inflate used to create the dialog's view binding.
internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogCardListBinding {
    /**
     * attachToParent is passed through unchanged. When it is true, the inflated root is added to
     * parent.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogCardListBinding =
        DialogCardListBinding.inflate(inflater, parent, attachToParent)
}

/*
 * Exposes the recorder list dialog binding's inflate call as a function value taking an inflater,
 * an optional parent and an attach flag.
 */
package app.recorder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRecorderListBinding

object RecorderListBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> DialogRecorderListBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DialogRecorderListBinding =
        DialogRecorderListBinding.inflate(inflater, parent, attach)
}

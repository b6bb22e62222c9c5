/*
 * Wraps the generated inflate of DialogReceiptRequestBinding as a function object, so it can be
 * passed wherever that three-argument inflater signature is expected.
 */
package payment.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogReceiptRequestBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogReceiptRequestBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogReceiptRequestBinding {
        return DialogReceiptRequestBinding.inflate(inflater, parent, attachToParent)
    }
}

package app.valsano

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogMcareplusJoinBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the binding's static inflate with arity 3; the signature string names a
 * differently packaged binding class than the import, so it is left exactly as given. Its result type is Any?,
 * the one FunctionReferenceImpl (a Function<Any?>) allows.
 */
internal object JoinBindingInflater : FunctionReferenceImpl(
    3,
    DialogMcareplusJoinBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogMcareplusJoinBinding;",
    0
), (LayoutInflater, ViewGroup?, Boolean) -> Any? {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogMcareplusJoinBinding {
        return DialogMcareplusJoinBinding.inflate(inflater, parent, attachToParent)
    }
}

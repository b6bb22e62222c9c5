package app.guidebook2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogGuidebookBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to DialogGuidebookBinding.inflate taking inflater, optional parent and an
 * attach-to-parent flag, so the binding can be created through a plain three-argument function
 * value. Its result type is Any?, the one FunctionReferenceImpl (a Function<Any?>) allows.
 */
internal object GuidebookBindingInflater : FunctionReferenceImpl(3, DialogGuidebookBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogGuidebookBinding;", 0), (LayoutInflater, ViewGroup?, Boolean) -> Any? {

    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): DialogGuidebookBinding {
        return DialogGuidebookBinding.inflate(inflater, group, z)
    }
}

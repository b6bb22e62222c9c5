package app.gongsi.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DialogSupportPriceDetailSettingBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the generated binding's static inflate, arity 3; the signature string must
 * match that method's JVM descriptor or reflection on this reference fails.
 */
internal object PriceDetailBindingInflater : FunctionReferenceImpl(
    3,
    DialogSupportPriceDetailSettingBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogSupportPriceDetailSettingBinding;",
    0
), (LayoutInflater, ViewGroup?, Boolean) -> DialogSupportPriceDetailSettingBinding {
    override fun invoke(
        p0: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): DialogSupportPriceDetailSettingBinding {
        // Passing attachToRoot true adds the inflated view to viewGroup immediately.
        return DialogSupportPriceDetailSettingBinding.inflate(p0, viewGroup, attachToRoot)
    }
}

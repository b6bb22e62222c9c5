/*
 * Wraps the generated settlement base dialog binding's inflate call; ViewInjector passes its
 * reference to the dialog base class as the layout factory.
 */
package settlement

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogMcareplusSettlementBaseBinding

object McareSettlementInflater {
    fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogMcareplusSettlementBaseBinding {
        return DialogMcareplusSettlementBaseBinding.inflate(inflater, container, attachToRoot)
    }
}

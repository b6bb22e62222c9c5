/*
 * Inflates the sales settlement dialog binding through its generated inflate call, with the same
 * signature as the settlement base inflater.
 */
package settlement

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogMcareplusSalesSettlementBinding

object SalesSettlementInflater {
    fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogMcareplusSalesSettlementBinding {
        return DialogMcareplusSalesSettlementBinding.inflate(inflater, container, attachToRoot)
    }
}

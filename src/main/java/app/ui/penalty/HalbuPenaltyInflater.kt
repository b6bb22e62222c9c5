/*
 * Wraps the generated binding's inflate as a plain function, so the dialog can pass it to its base
 * class as the factory for its view binding.
 */
package app.ui.penalty

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogHalbuPenaltyCheckBinding

internal object HalbuPenaltyInflater {

    fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogHalbuPenaltyCheckBinding = DialogHalbuPenaltyCheckBinding.inflate(inflater, container, attachToParent)

}

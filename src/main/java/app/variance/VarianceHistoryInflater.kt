/*
 * Wraps the generated binding's inflate, taking an inflater, an optional container and an attach
 * flag, so it can be passed as a function reference.
 */
package app.variance

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogVarianceHistoryBinding

internal object VarianceHistoryInflater {

    fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogVarianceHistoryBinding = DialogVarianceHistoryBinding.inflate(inflater, container, attachToParent)

}

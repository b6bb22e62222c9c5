/*
 * Adapts HeaderBinding.inflate to a three-argument function object for the percent dialog's base
 * class constructor.
 */
package app.discount

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.HeaderBinding

internal object GulhabPercentListBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> HeaderBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        HeaderBinding.inflate(p1, p2, p3)
}

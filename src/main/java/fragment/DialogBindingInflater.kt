/*
 * Inflates a DetailPanelBinding as a function object, so HiltFragment can receive the inflate call
 * through its constructor.
 */
package fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DetailPanelBinding

object DialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DetailPanelBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): DetailPanelBinding {
        return DetailPanelBinding.inflate(p0, p1, p2)
    }
}

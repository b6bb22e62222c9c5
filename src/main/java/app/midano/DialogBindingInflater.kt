/*
 * Inflates DialogMidaNoSimpleSettingBinding and can be used either as a direct call or as a
 * three-argument function value; invoke only forwards to inflate.
 */
package app.midano

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogMidaNoSimpleSettingBinding

internal object DialogBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogMidaNoSimpleSettingBinding {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DialogMidaNoSimpleSettingBinding {
        return DialogMidaNoSimpleSettingBinding.inflate(inflater, parent, attach)
    }

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogMidaNoSimpleSettingBinding {
        return inflate(p1, p2, p3)
    }
}

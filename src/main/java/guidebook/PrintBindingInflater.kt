/*
 * Singleton with the inflate signature of TextCardBinding, so it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) -> TextCardBinding is expected. invoke forwards its
 * arguments unchanged to inflateBinding, which calls TextCardBinding.inflate.
 */
package guidebook

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TextCardBinding

internal object PrintBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> TextCardBinding {
    fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): TextCardBinding {
        return TextCardBinding.inflate(
            layoutInflater,
            viewGroup,
            attachToParent
        )
    }

    override fun invoke(
        arg0: LayoutInflater,
        arg1: ViewGroup?,
        arg2: Boolean
    ): TextCardBinding {
        return inflateBinding(arg0, arg1, arg2)
    }
}

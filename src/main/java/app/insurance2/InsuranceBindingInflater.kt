/*
 * A singleton function object that inflates ScrollCardBinding, imported here under the alias
 * DialogInsuranceBinding, from an inflater, an optional parent and an attach flag. invoke
 * delegates to inflateBinding, so this object can be passed wherever a three-argument inflate
 * function is expected.
 */
package app.insurance2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ScrollCardBinding as DialogInsuranceBinding

internal object InsuranceBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogInsuranceBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogInsuranceBinding =
        inflateBinding(inflater, parent, attachToParent)

    /**
     * Inflates [DialogInsuranceBinding]; [parent] may be null.
     *
     * @param[inflater] as [LayoutInflater]
     * @param[parent] as [ViewGroup]
     * @param[attachToParent] as [Boolean]
     */
    fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogInsuranceBinding =
        DialogInsuranceBinding.inflate(inflater, parent, attachToParent)
}

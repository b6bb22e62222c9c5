/*
 * Singleton function that inflates FragmentMidaNoDetailBinding, passing the inflater, optional
 * parent and attach flag unchanged to the binding's inflate.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentMidaNoDetailBinding

object MidaNoDetailInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMidaNoDetailBinding {
    override fun invoke(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean
    ): FragmentMidaNoDetailBinding = FragmentMidaNoDetailBinding.inflate(layoutInflater, viewGroup, attachToRoot)
}

/*
 * Exposes DetailBinding4.inflate as a three-argument function object, so binding creation can be
 * handed around as a value of type (LayoutInflater, ViewGroup?, Boolean) -> Any?.
 */
package app.gongsi.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DetailBinding4
import kotlin.jvm.internal.FunctionReferenceImpl

internal object PriceDetailBindingInflater : FunctionReferenceImpl(
    3,
    DetailBinding4::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/DetailBinding4;",
    0
), (LayoutInflater, ViewGroup?, Boolean) -> Any? {
    override fun invoke(
        p0: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): DetailBinding4 {
        // Arguments are forwarded unchanged; the parent may be null.
        return DetailBinding4.inflate(p0, viewGroup, attachToRoot)
    }
}

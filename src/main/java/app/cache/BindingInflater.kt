/*
 * Singleton function object that inflates DialogStandardNoticeScheduleBinding, passing the
 * inflater, optional parent and attach flag unchanged to the binding's inflate.
 */
package app.cache

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogStandardNoticeScheduleBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogStandardNoticeScheduleBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): DialogStandardNoticeScheduleBinding {
        return DialogStandardNoticeScheduleBinding.inflate(inflater, container, attachToParent)
    }
}

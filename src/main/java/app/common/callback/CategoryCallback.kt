/*
 * On success, finds the returned item whose code equals the coupon's number, stores that item's
 * description, or null when none matches, as the coupon's serial, redraws the spec view and
 * forwards the result to the optional listener. On failure it shows only the result message on the
 * spec view.
 */
package app.common.callback

import androidx.appcompat.app.AppCompatActivity
import api.response.PhoneSpecParser
import api.response.ResultCallback
import api.response.ResultData
import app.plan4.Coupon
import app.plan4.ServiceInfo2
import app.util3.isYes

class CategoryCallback(private val coupon: Coupon,
    private val deviceSpecView: DeviceSpecView,
    private val listener: ResultCallback?,
    activity: AppCompatActivity, mode: PhoneSpecParser.RequestMode?) : PhoneSpecParser(activity, mode, true) {
    override fun onResult(resultCode: Int, resultData: ResultData) {
        if (isYes(resultData)) {
            @Suppress("UNCHECKED_CAST")
            val categories = resultData.items as List<ServiceInfo2>
            val category = categories.firstOrNull { it.code == coupon.number }
            coupon.serial = category?.description
            deviceSpecView.updateSpecView()
            listener?.onResult(resultCode, resultData)
        } else {
            deviceSpecView.showEmptyMessage(resultData.message)
        }
    }
}

/*
 * On success, stores the first returned item as the coupon's attachment, redraws the spec view and
 * forwards the result to the optional listener. On failure it shows the result message on the spec
 * view instead.
 */
package app.common.callback

import androidx.appcompat.app.AppCompatActivity
import api.response.PhoneSpecParser
import api.response.ResultCallback
import api.response.ResultData
import app.plan4.Coupon
import app.util3.isYes
import maker.SecondMaker

class SecondMakerCallback(private val coupon: Coupon,
    private val deviceSpecView: DeviceSpecView,
    private val listener: ResultCallback?,
    activity: AppCompatActivity, mode: PhoneSpecParser.RequestMode?) : PhoneSpecParser(activity, mode, false) {
    override fun onResult(resultCode: Int, resultData: ResultData) {
        if (isYes(resultData)) {
            // Only the first item is read, and the cast throws if that item is not a SecondMaker.
            val data = resultData.items[0] as SecondMaker
            coupon.attachment = data
            deviceSpecView.updateSpecView()
            listener?.onResult(resultCode, resultData)
        } else {
            deviceSpecView.showEmptyMessage(resultData.message)
        }
    }
}

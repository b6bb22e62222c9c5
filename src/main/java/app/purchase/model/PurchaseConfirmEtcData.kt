package app.purchase.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One extra-charge row of the purchase confirmation print page: item name, price and period text
 * ("1회 청구" for USIM/eSIM, else the cancellable-from date). All empty is the blank filler row that evens the two-column list.
 */
data class PurchaseConfirmEtcData(
    val name: String = "",
    val price: String = "",
    val period: String = "",
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(price)
        dest.writeString(period)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchaseConfirmEtcData> {
            override fun createFromParcel(source: Parcel): PurchaseConfirmEtcData = PurchaseConfirmEtcData(source)
            override fun newArray(size: Int): Array<PurchaseConfirmEtcData?> = arrayOfNulls(size)
        }
    }
}

package app.purchase.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One detail row of the purchase confirmation print page, read back from the consultation screen's rows
 * (SectionParser.readPlainRows): the row's label (info), its price text and its period text, in row order (GUESS:
 * the third text is the period, as the parser's name for it, "deliveryTime", says).
 */
data class PurchaseConfirmEtcDetailData(
    val info: String,
    val price: String,
    val period: String,
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(info)
        dest.writeString(price)
        dest.writeString(period)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchaseConfirmEtcDetailData> {
            override fun createFromParcel(source: Parcel): PurchaseConfirmEtcDetailData = PurchaseConfirmEtcDetailData(source)
            override fun newArray(size: Int): Array<PurchaseConfirmEtcDetailData?> = arrayOfNulls(size)
        }
    }
}

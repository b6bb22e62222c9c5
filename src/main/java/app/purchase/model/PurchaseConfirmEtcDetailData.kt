package app.purchase.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One detail row of the purchase confirmation print page (B13), read back from the consultation screen's rows;
 * info is the line printed in the page's detail list. GUESS: the three texts are name, price, info in row order.
 */
data class PurchaseConfirmEtcDetailData(
    val name: String,
    val price: String,
    val info: String,
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(price)
        dest.writeString(info)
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

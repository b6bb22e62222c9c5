package app.purchase.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One extra-charge row of the joined-products guide print page (QuadeRioFragment): name, price, info.
 */
data class QuadeRioEtcData(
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
        val CREATOR = object : Parcelable.Creator<QuadeRioEtcData> {
            override fun createFromParcel(source: Parcel): QuadeRioEtcData = QuadeRioEtcData(source)
            override fun newArray(size: Int): Array<QuadeRioEtcData?> = arrayOfNulls(size)
        }
    }
}

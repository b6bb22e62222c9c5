package app.purchase.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The hand-written footer of the purchase confirmation print page: the date and the seller's name.
 * GUESS: MobileDetailActivity passes them in this order (its date text, then the trimmed name).
 */
data class PurchaseConfirmUserFormData(
    val formattedCreateDate: String,
    val sellerName: String,
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(formattedCreateDate)
        dest.writeString(sellerName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchaseConfirmUserFormData> {
            override fun createFromParcel(source: Parcel): PurchaseConfirmUserFormData = PurchaseConfirmUserFormData(source)
            override fun newArray(size: Int): Array<PurchaseConfirmUserFormData?> = arrayOfNulls(size)
        }
    }
}

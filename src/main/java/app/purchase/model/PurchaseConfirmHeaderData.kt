package app.purchase.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Header of the purchase confirmation print page, passed through the page's arguments
 * (NewPrintFragment.setPurchaseConfirmHeader -> PurchaseConfirmFragment). No caller reads a member of it yet.
 */
class PurchaseConfirmHeaderData() : Parcelable {

    constructor(@Suppress("UNUSED_PARAMETER") parcel: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchaseConfirmHeaderData> {
            override fun createFromParcel(source: Parcel): PurchaseConfirmHeaderData = PurchaseConfirmHeaderData(source)
            override fun newArray(size: Int): Array<PurchaseConfirmHeaderData?> = arrayOfNulls(size)
        }
    }
}

package app.purchase.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The device and price texts of the purchase confirmation print page, as the consultation screen shows them:
 * the instalment principal, fee months, fee and fee rate of the first and second instalment section, the monthly
 * instalment, the current / kept / changed price (each with its second value), the change date and method, the
 * support difference ("차액은 (...)"), the public-support date and its text, and the extra note.
 * A value the screen does not show is its placeholder text (PurchaseConfirmFragment compares with it).
 * The constructor order is MobileDetailActivity's 20 arguments (buildSummaryRequest), placed by what each of its views
 * shows (as read from the price code): 1 section-1 principal, 3 its fee, 4 its rate text, 7 section-2 fee,
 * 9 monthly instalment, 10 section-2 rate text, 17 the support difference, 18 the cashback / pre-value note; the
 * others GUESS (a view that no code writes takes a value the page may leave empty).
 */
data class PurchaseConfirmDeviceValdaroData(
    val halbuOriginalPrice: String,
    val halbuSusuMonth: String,
    val halbuSusu: String,
    val halbuSusuRate: String,
    val halbuOriginal2: String,
    val halbuSusuMonth2: String,
    val halbuSusu2: String,
    val gongsiDate: String,
    val monthDeviceHalbu: String,
    val halbuSusuRate2: String,
    val gongsiDateText: String,
    val keepPrice2: String,
    val currentPrice: String,
    val changePrice2: String,
    val keepPrice: String,
    val changePrice: String,
    val changeDateWay: String,
    val extraNoteText: String,
    val changeDate: String,
    val changeMethod: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(halbuOriginalPrice)
        dest.writeString(halbuSusuMonth)
        dest.writeString(halbuSusu)
        dest.writeString(halbuSusuRate)
        dest.writeString(halbuOriginal2)
        dest.writeString(halbuSusuMonth2)
        dest.writeString(halbuSusu2)
        dest.writeString(gongsiDate)
        dest.writeString(monthDeviceHalbu)
        dest.writeString(halbuSusuRate2)
        dest.writeString(gongsiDateText)
        dest.writeString(keepPrice2)
        dest.writeString(currentPrice)
        dest.writeString(changePrice2)
        dest.writeString(keepPrice)
        dest.writeString(changePrice)
        dest.writeString(changeDateWay)
        dest.writeString(extraNoteText)
        dest.writeString(changeDate)
        dest.writeString(changeMethod)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchaseConfirmDeviceValdaroData> {
            override fun createFromParcel(source: Parcel): PurchaseConfirmDeviceValdaroData = PurchaseConfirmDeviceValdaroData(source)
            override fun newArray(size: Int): Array<PurchaseConfirmDeviceValdaroData?> = arrayOfNulls(size)
        }
    }
}

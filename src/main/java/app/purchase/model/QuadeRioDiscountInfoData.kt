package app.purchase.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * One discount section of the joined-products guide print page (QuadeRioFragment): its title and the non-empty
 * detail lines read from the consultation screen (styled text kept as CharSequence).
 */
data class QuadeRioDiscountInfoData(
    val title: String,
    val contents: List<CharSequence>,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        ArrayList<CharSequence>().also { list ->
            repeat(parcel.readInt()) { list.add(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)) }
        },
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(contents.size)
        contents.forEach { TextUtils.writeToParcel(it, dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuadeRioDiscountInfoData> {
            override fun createFromParcel(source: Parcel): QuadeRioDiscountInfoData = QuadeRioDiscountInfoData(source)
            override fun newArray(size: Int): Array<QuadeRioDiscountInfoData?> = arrayOfNulls(size)
        }
    }
}

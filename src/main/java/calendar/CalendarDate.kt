package calendar

import android.os.Parcel
import android.os.Parcelable

/**
 * A calendar day (month 1-12) as the subsidy-change screens pass it between the calendar, the lists and the saved
 * state, with the index of the carrier tab or date field that picked it (0 when there is none).
 * The one class behind the names date./dates./model./app.date./app.model./app.calendar./app.calendar2.CalendarDate.
 */
data class CalendarDate(
    val year: Int,
    val month: Int,
    val day: Int,
    val index: Int = 0,
) : Parcelable {

    /** The day as the servers take it, yyyy-MM-dd (the support-price settings send their period so). */
    fun format(): String = "%d-%02d-%02d".format(year, month, day)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeInt(month)
        dest.writeInt(day)
        dest.writeInt(index)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarDate> = object : Parcelable.Creator<CalendarDate> {
            override fun createFromParcel(source: Parcel): CalendarDate =
                CalendarDate(source.readInt(), source.readInt(), source.readInt(), source.readInt())

            override fun newArray(size: Int): Array<CalendarDate?> = arrayOfNulls(size)
        }
    }
}

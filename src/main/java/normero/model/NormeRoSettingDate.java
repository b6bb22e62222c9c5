/*
 * Holds an optional start date and end date, either of which may be null, as an immutable
 * Parcelable value. copy and copy$default derive changed versions. The parcel form marks each date
 * with a presence flag before its CalendarDate data.
 */
package normero.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import calendar.CalendarDate;

public final class NormeRoSettingDate implements Parcelable {
	/**
	 * Defaults constructor: bit 1 of mask forces startDate to null and bit 2 forces endDate to
	 * null, so mask 3 gives an empty range.
	 */
	public NormeRoSettingDate(CalendarDate startDate, CalendarDate endDate, int mask, DefaultConstructorMarker defaultMarker) { this(((mask & 1) != 0) ? null : startDate, (mask & 2) != 0 ? null : endDate); }
	public static final Parcelable.Creator<NormeRoSettingDate> CREATOR = new SettingDateCreator();

	public NormeRoSettingDate(CalendarDate startDate, CalendarDate endDate) {
		this.startDate = startDate;
		this.endDate = endDate;
	}

	private final CalendarDate startDate;
	private final CalendarDate endDate;

	public final CalendarDate getStartDate() {
		return startDate;
	}

	public final CalendarDate getEndDate() {
		return this.endDate;
	}

	/**
	 * Bit 1 keeps the current start and bit 2 keeps the current end; for example, mask 1 with a
	 * new end date replaces only the end.
	 */
	public static NormeRoSettingDate copy$default(NormeRoSettingDate normeRoSettingDate, CalendarDate calendarDate, CalendarDate calendarDate2, int i10, Object obj) {
		if ((i10 & 1) != 0) {
			calendarDate = normeRoSettingDate.startDate;
		}
		if ((i10 & 2) != 0) {
			calendarDate2 = normeRoSettingDate.endDate;
		}
		return normeRoSettingDate.copy(calendarDate, calendarDate2);
	}

	public final NormeRoSettingDate copy(CalendarDate startDate, CalendarDate endDate) {
		return new NormeRoSettingDate(startDate, endDate);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof NormeRoSettingDate)) return false;
		NormeRoSettingDate that = (NormeRoSettingDate) other;
		if (!Intrinsics.areEqual(this.startDate, that.startDate)) return false;
		if (!Intrinsics.areEqual(this.endDate, that.endDate)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A null date contributes 0, so two instances with both dates null hash to 0 and compare
		// equal.
		int result = this.startDate == null ? 0 : this.startDate.hashCode();
		result = result * 31;
		result = result + (this.endDate != null ? this.endDate.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		CalendarDate startDate = this.startDate;
		CalendarDate endDate = this.endDate;
		return "MidaNoGijunSettingDate(startDate=" + startDate + ", endDate=" + endDate + ")";
	}

	@Override
	public final int describeContents() { return 0; }

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "dest");
		// Each date is written as 0 for null, or as 1 followed by the CalendarDate's own parcel
		// data, with start before end.
		if (this.startDate == null) {
			dest.writeInt(0);
		} else {
			dest.writeInt(1);
			this.startDate.writeToParcel(dest, flags);
		}
		if (this.endDate == null) {
			dest.writeInt(0);
		} else {
			dest.writeInt(1);
			this.endDate.writeToParcel(dest, flags);
		}
	}

	public static final class SettingDateCreator implements Parcelable.Creator<NormeRoSettingDate> {
		@Override
		public final NormeRoSettingDate createFromParcel(Parcel source) {
			Intrinsics.checkNotNullParameter(source, "parcel");
			// Reads the flags in the same start-then-end order, and a 0 flag yields null without
			// reading any date data.
			CalendarDate startDate = source.readInt() == 0 ? null : CalendarDate.CREATOR.createFromParcel(source);
			CalendarDate endDate = source.readInt() == 0 ? null : CalendarDate.CREATOR.createFromParcel(source);
			return new NormeRoSettingDate(startDate, endDate);
		}
		@Override
		public final NormeRoSettingDate[] newArray(int size) { return new NormeRoSettingDate[size]; }
	}
}

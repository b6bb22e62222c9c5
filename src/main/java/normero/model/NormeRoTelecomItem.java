/*
 * Describes one selectable carrier entry: a display name, a required Carrier, an optional
 * sub-carrier and a selection flag. Unlike the other items here, the flag can be changed through
 * setSelected, while the other fields stay fixed. describeTelecom turns the carrier pair into a
 * code string. The Parcelable form writes the name, the carrier name, the optional sub-carrier and
 * the flag in a fixed order.
 */
package normero.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.carrier.Carrier;

public final class NormeRoTelecomItem implements Parcelable {
	public static final Parcelable.Creator<NormeRoTelecomItem> CREATOR = new TelecomItemCreator();

	/**
	 * Defaults constructor: bit 4 of mask forces subTelecom to null and bit 8 forces selected to
	 * false; bits 1 and 2 have no effect here.
	 */
	public NormeRoTelecomItem(String name, Carrier telecom, Carrier subTelecom, boolean isSelected, int mask, DefaultConstructorMarker defaultMarker) { this(name, telecom, ((mask & 4) != 0 ? null : subTelecom), (mask & 8) != 0 ? false : isSelected); }
	public static final int STABILITY = 8;

	private final String name;
	private final Carrier telecom;
	private final Carrier subTelecom;
	/**
	 * This is the only non-final field, and it is part of equals and hashCode, so toggling it
	 * changes both results.
	 */
	private boolean selected;

	public NormeRoTelecomItem(String name, Carrier telecom, Carrier subTelecom, boolean selected) {
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(telecom, "telecom");

		this.name = name;
		this.telecom = telecom;
		this.subTelecom = subTelecom;
		this.selected = selected;
	}

	public final String getName() {
		return this.name;
	}

	public final Carrier getTelecom() {
		return this.telecom;
	}

	public final Carrier getSubTelecom() {
		return this.subTelecom;
	}

	public final boolean isSelected() {
		return this.selected;
	}

	public final void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * Bits 1, 2, 4 and 8 of i10 keep name, telecom, subTelecom and selected respectively; for
	 * example, mask 7 with true yields the same carrier entry marked selected.
	 */
	public static NormeRoTelecomItem copy$default(NormeRoTelecomItem normeRoTelecomItem, String str, Carrier carrier, Carrier carrier2, boolean z10, int i10, Object obj) {
		if ((i10 & 1) != 0) {
			str = normeRoTelecomItem.name;
		}
		if ((i10 & 2) != 0) {
			carrier = normeRoTelecomItem.telecom;
		}
		if ((i10 & 4) != 0) {
			carrier2 = normeRoTelecomItem.subTelecom;
		}
		if ((i10 & 8) != 0) {
			z10 = normeRoTelecomItem.selected;
		}
		return normeRoTelecomItem.copy(str, carrier, carrier2, z10);
	}

	public final NormeRoTelecomItem copy(String name, Carrier telecom, Carrier subTelecom, boolean isSelected) {
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(telecom, "telecom");
		return new NormeRoTelecomItem(name, telecom, subTelecom, isSelected);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof NormeRoTelecomItem)) return false;
		NormeRoTelecomItem that = (NormeRoTelecomItem) other;
		if (!Intrinsics.areEqual(this.name, that.name)) return false;
		if (this.telecom != that.telecom) return false;
		if (this.subTelecom != that.subTelecom) return false;
		if (this.selected != that.selected) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = this.name.hashCode();
		result = result * 31 + this.telecom.hashCode();
		// A null sub-carrier contributes 0 to the hash.
		result = result * 31 + (this.subTelecom == null ? 0 : this.subTelecom.hashCode());
		result = result * 31 + Boolean.hashCode(this.selected);
		return result;
	}

	@Override
	public String toString() {
		String name = this.name;
		Carrier telecom = this.telecom;
		Carrier subTelecom = this.subTelecom;
		boolean isSelected = this.selected;
		return "MidaNoGijunTelecomItem(name=" + name + ", telecom=" + telecom + ", subTelecom=" + subTelecom + ", isSelected=" + isSelected + ")";
	}

	/**
	 * Uses the one-argument codeOf when there is no sub-carrier and carrierCode with both
	 * otherwise.
	 */
	public final String describeTelecom() {

		if (this.subTelecom == null) {
			return Carrier.codeOf(this.telecom);
		} else {
			return Carrier.carrierCode(this.telecom, this.subTelecom);
		}
	}

	@Override
	public final int describeContents() { return 0; }

	@Override
	public final void writeToParcel(Parcel destination, int flags) {
		Intrinsics.checkNotNullParameter(destination, "dest");
		destination.writeString(this.name);
		destination.writeString(this.telecom.name());
		// The sub-carrier is preceded by a presence flag: 0 for null, or 1 followed by its name.
		if (this.subTelecom == null) {
			destination.writeInt(0);
		} else {
			destination.writeInt(1);
			destination.writeString(this.subTelecom.name());
		}
		destination.writeInt(this.selected ? 1 : 0);
	}

	public static final class TelecomItemCreator implements Parcelable.Creator<NormeRoTelecomItem> {
		@Override
		public final NormeRoTelecomItem createFromParcel(Parcel source) {
			Intrinsics.checkNotNullParameter(source, "parcel");
			String name = source.readString();
			Carrier telecom = Carrier.valueOf(source.readString());
			// Reads the fields in writeToParcel's order; the sub-carrier name is read only after a
			// nonzero flag, and each carrier is restored from its written name through valueOf.
			Carrier subTelecom = source.readInt() == 0 ? null : Carrier.valueOf(source.readString());
			boolean isSelected = source.readInt() != 0;

			return new NormeRoTelecomItem(name, telecom, subTelecom, isSelected);
		}

		@Override
		public final NormeRoTelecomItem[] newArray(int size) { return new NormeRoTelecomItem[size]; }
	}
}

/*
 * Wraps one non-null Coupon so it can be held as a setting and passed between Android components.
 * Equality, hashing and the parcel form all delegate to the Coupon.
 */
package normero.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.plan4.Coupon;

public final class NormeRoSettingValvoria implements Parcelable {
	public static final Parcelable.Creator<NormeRoSettingValvoria> CREATOR = new SettingValvoriaCreator();
	public static final int STABILITY = 8;


	private final Coupon valvoria;

	public NormeRoSettingValvoria(Coupon valvoria) {
		// A null coupon is rejected with an exception, both here and in copy.
		Intrinsics.checkNotNullParameter(valvoria, "valvoria");
		this.valvoria = valvoria;
	}

	public final Coupon getValvoria() {
		return this.valvoria;
	}

	/**
	 * Bit 1 of i10 keeps the current coupon in place of the argument.
	 */
	public static NormeRoSettingValvoria copy$default(NormeRoSettingValvoria normeRoSettingValvoria, Coupon coupon, int i10, Object obj) {
		if ((i10 & 1) != 0) {
			coupon = normeRoSettingValvoria.valvoria;
		}
		return normeRoSettingValvoria.copy(coupon);
	}

	public final NormeRoSettingValvoria copy(Coupon valvoria) {
		Intrinsics.checkNotNullParameter(valvoria, "valvoria");
		return new NormeRoSettingValvoria(valvoria);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof NormeRoSettingValvoria)) return false;
		NormeRoSettingValvoria that = (NormeRoSettingValvoria) other;
		if (!Intrinsics.areEqual(this.valvoria, that.valvoria)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Hash and equality depend only on the wrapped coupon.
		int result = this.valvoria.hashCode();
		return result;
	}

	@Override
	public String toString() {
		Coupon valvoria = this.valvoria;
		return "MidaNoGijunSettingValvoria(valvoria=" + valvoria + ")";
	}

	@Override
	public final int describeContents() { return 0; }

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "dest");
		// writeParcelable records the Coupon's class name along with its data, so the reader can
		// recreate the object.
		dest.writeParcelable(this.valvoria, flags);
	}

	public static final class SettingValvoriaCreator implements Parcelable.Creator<NormeRoSettingValvoria> {
		@Override
		public final NormeRoSettingValvoria createFromParcel(Parcel source) {
			Intrinsics.checkNotNullParameter(source, "parcel");
			// This class's class loader resolves the stored Coupon class; if the parcel holds
			// null, the constructor's null check throws.
			Coupon valvoria = (Coupon) source.readParcelable(NormeRoSettingValvoria.class.getClassLoader());
			return new NormeRoSettingValvoria(valvoria);
		}
		@Override
		public final NormeRoSettingValvoria[] newArray(int size) { return new NormeRoSettingValvoria[size]; }
	}
}

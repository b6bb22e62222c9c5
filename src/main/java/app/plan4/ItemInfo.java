/*
 * Holds one named entry with a count, an optional ServiceType kind, an int code and two flags, and
 * carries it through an Android Parcel. Only count can change after construction.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemInfo implements Parcelable {

	String name;
	int count;
	ServiceType kind;
	int code;
	boolean flagA;
	boolean flagB;

	/**
	 * Leaves kind null and code 0.
	 */
	public ItemInfo(String name, int count, boolean flagA, boolean flagB) {
		this(null, 0, name, count, flagA, flagB);
	}

	public String getName() {
		return name;
	}

	public int getCount() {
		return count;
	}

	public boolean isFlagB() {
		return flagB;
	}

	public boolean isFlagA() {
		return flagA;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeInt(count);
		// kind may be null; writeSerializable accepts that and readSerializable returns it as
		// null.
		dest.writeSerializable(kind);
		dest.writeInt(code);
		// Flags are stored inverted, true as 0 and false as 1. The parcel constructor reads 0 back
		// as true, so both sides must change together.
		dest.writeInt(flagA ? 0 : 1);
		dest.writeInt(flagB ? 0 : 1);
	}

	public static final Parcelable.Creator<ItemInfo> CREATOR = new Parcelable.Creator<ItemInfo>() {
		public ItemInfo createFromParcel(Parcel in) {
			return new ItemInfo(in);
		}

		public ItemInfo[] newArray(int size) {
			return new ItemInfo[size];
		}
	};

	public ItemInfo(ServiceType kind, int code, String name, int count, boolean flagA, boolean flagB) {

		this.kind = kind;
		this.code = code;
		this.name = name;
		this.count = count;
		this.flagA = flagA;
		this.flagB = flagB;
	}

	public ItemInfo(Parcel source) {
		name = source.readString();
		count = source.readInt();
		kind = (ServiceType) source.readSerializable();
		code = source.readInt();
		flagA = source.readInt() == 0;
		flagB = source.readInt() == 0;
	}
}

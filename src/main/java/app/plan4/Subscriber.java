/*
 * Holds a record of brand, model, level, number, region and two counts, and carries it through an
 * Android Parcel. It can be filled directly, from a Product, or from a parcel. The no-arg and
 * Product paths start from empty strings, level 1 and zero counts. getNumberRecord repackages
 * number, region and count into a ChargeItem.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

import app.util2.AppUtils;

public class Subscriber implements Parcelable {
	private String brand;
	private String model;
	private int level;
	private String number;
	private String region;
	private int count;
	private int extra;

	/**
	 * Fixes level at 1, and the memo argument becomes region.
	 */
	public Subscriber(String firm, String model, String number, String memo, int count, int extra) {
		this(firm, model, 1, number, memo, count, extra);
	}

	public int getLevel() {
		return level;
	}

	public String getBrand() {
		return brand;
	}

	public String getModel() {
		return model;
	}

	public ChargeItem getNumberRecord() {
		// Uses the raw number, not getNumber's "0" fallback, and turns count into its decimal
		// text, so a count of 12 becomes "12".
		return new ChargeItem(number, region, count + "");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getNumber() {
		// A number that AppUtils.isEmpty judges empty reads as "0".
		return AppUtils.isEmpty(number) ? "0" : number;
	}

	public String getRegion() {
		return region;
	}

	public int getCount() {
		return count;
	}

	public int getExtra() {
		return extra;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setExtra(int extra) {
		this.extra = extra;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(brand);
		dest.writeString(model);
		dest.writeInt(level);
		dest.writeString(number);
		dest.writeString(region);
		dest.writeInt(count);
		dest.writeInt(extra);
	}

	public static final Creator<Subscriber> CREATOR = new Creator<Subscriber>() {
		public Subscriber createFromParcel(Parcel in) {
			return new Subscriber(in);
		}

		public Subscriber[] newArray(int size) {
			return new Subscriber[size];
		}
	};

	public Subscriber(String brand, String model, int level, String number, String region, int count, int extra) {
		this.brand = brand;
		this.model = model;
		this.level = level;
		this.number = number;
		this.region = region;
		this.count = count;
		this.extra = extra;
	}

	public Subscriber(Product product) {
		this.brand = "";
		this.model = "";
		this.level = 1;
		this.number = "";
		this.region = "";
		this.count = 0;
		this.extra = 0;
		// A null product keeps the defaults set above. Otherwise each field takes a Product value,
		// for example count from getCashback and extra from getApplyPrice.
		if (product != null) {
			this.brand = product.getPlanName();
			this.model = product.getDetailText();
			this.level = product.getSortOrder();
			this.number = product.getProductCode();
			this.region = product.getProductName();
			this.count = product.getCashback();
			this.extra = product.getApplyPrice();
		}
	}

	public Subscriber() {
		this.brand = "";
		this.model = "";
		this.level = 1;
		this.number = "";
		this.region = "";
		this.count = 0;
		this.extra = 0;
	}

	public Subscriber(Parcel source) {
		this.brand = "";
		this.model = "";
		this.level = 1;
		this.number = "";
		this.region = "";
		this.count = 0;
		this.extra = 0;

		// The reads overwrite the defaults above, so a null string written by writeToParcel comes
		// back as null. The read order must match the write order exactly.
		brand = source.readString();
		model = source.readString();
		level = source.readInt();
		number = source.readString();
		region = source.readString();
		count = source.readInt();
		extra = source.readInt();
	}
}

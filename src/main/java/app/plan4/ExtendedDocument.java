/*
 * Extends DocumentItem with one more setting, category2 of OwnershipType, which starts as BORROW.
 * getCode is overridden so that the two IoT hub categories rank at the top of the int range.
 * category2 is appended to the parcel after every DocumentItem field, so reading must follow the
 * same order.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtendedDocument extends DocumentItem implements Parcelable {

	/**
	 * This default is replaced only by setCategory, by copying another ExtendedDocument, or by
	 * reading a parcel. A copy made from a plain DocumentItem keeps BORROW.
	 */
	private OwnershipType category2 = OwnershipType.BORROW;

	@Override
	public int getCode() {
		// IOT_HUB_PACKAGE gets Integer.MAX_VALUE and IOT_HUB gets one less, which puts both at the
		// top of the int range with the package above the hub. Every other category returns its
		// fee.
		if (category == ServiceType.IOT_HUB_PACKAGE) {
			return Integer.MAX_VALUE;
		} else if (category == ServiceType.IOT_HUB) {
			return Integer.MAX_VALUE - 1;
		} else {
			return fee;
		}
	}

	@Override
	public Object clone() {
		ExtendedDocument clone = new ExtendedDocument();
		clone.planName = planName;
		clone.carrier = carrier;
		clone.detail = detail;
		clone.note = note;
		clone.period = period;
		clone.tag = tag;
		clone.category = category;
		clone.basePrice = basePrice;
		clone.dataAmount = dataAmount;
		clone.voiceMinutes = voiceMinutes;
		clone.tetherData = tetherData;
		clone.maxSpeed = maxSpeed;
		clone.discountRate = discountRate;
		clone.bonusData = bonusData;
		clone.addonFee = addonFee;
		clone.deposit = deposit;
		clone.insurance = insurance;
		clone.mmsCount = mmsCount;
		clone.contractMonths = contractMonths;
		clone.rewardPoints = rewardPoints;
		clone.speedLimit = speedLimit;
		clone.fixedFee = fixedFee;
		clone.cashback = cashback;
		clone.partnerDiscount = partnerDiscount;
		clone.productCode = productCode;
		clone.productName = productName;
		clone.priceAmount = priceAmount;
		clone.applyPrice = applyPrice;
		clone.memo = memo;
		clone.options = options;

		clone.items = items;
		clone.slot = slot;
		clone.note2 = note2;
		clone.status = status;

		clone.pinned = pinned;
		clone.hidden = hidden;
		clone.category2 = category2;

		return super.clone();
	}

	public OwnershipType getCategory2() {
		return category2;
	}

	/**
	 * Despite the name, this sets category2; the inherited ServiceType category is left unchanged.
	 */
	public void setCategory(OwnershipType category2) {
		this.category2 = category2;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		if (category2 == null) {
			dest.writeString(null);
		} else {
			dest.writeString(category2.name());
		}
	}

	public static final Creator<ExtendedDocument> CREATOR = new Creator<ExtendedDocument>() {
		public ExtendedDocument createFromParcel(Parcel in) {
			return new ExtendedDocument(in);
		}

		public ExtendedDocument[] newArray(int size) {
			return new ExtendedDocument[size];
		}
	};

	public ExtendedDocument(DocumentItem document) {
		super(document);
	}

	public ExtendedDocument(ExtendedDocument product) {
		super(product);
		category2 = product.category2;
	}

	public ExtendedDocument(Parcel source) {
		super(source);
		// Reads the string that writeToParcel wrote last, after every DocumentItem field. A null
		// string gives a null category2, and a name not in OwnershipType makes valueOf throw
		// IllegalArgumentException.
		String stat = source.readString();
		if (stat == null) category2 = null;
		else {
			category2 = OwnershipType.valueOf(stat);
		}
	}

	public ExtendedDocument() {
		super();
	}
}

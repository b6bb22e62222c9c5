/*
 * Adds a copies count to DocumentItem and carries it through clone, the copy constructor and the
 * parcel. In the parcel, copies is written as the last int after every DocumentItem field. It also
 * separates IoT fee lines that concern a device from the others by looking at the detail text.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

public class NumberedDocument extends DocumentItem implements Parcelable {
	private int copies;

	@Override
	public Object clone() {
		NumberedDocument clone = new NumberedDocument();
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
		clone.mmsCount = mmsCount;
		clone.contractMonths = contractMonths;
		clone.rewardPoints = rewardPoints;
		clone.speedLimit = speedLimit;
		clone.fixedFee = fixedFee;
		clone.cashback = cashback;
		clone.partnerDiscount = partnerDiscount;
		clone.vatAmount = vatAmount;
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
		clone.copies = copies;
		return clone;
	}

	public void setCopies(int copies) {
		this.copies = copies;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(copies);
	}

	public static final Creator<NumberedDocument> CREATOR = new Creator<NumberedDocument>() {
		public NumberedDocument createFromParcel(Parcel in) {
			return new NumberedDocument(in);
		}

		public NumberedDocument[] newArray(int size) {
			return new NumberedDocument[size];
		}
	};

	/**
	 * copies stays at its default of 0 when the object is built from a plain DocumentItem.
	 */
	public NumberedDocument(DocumentItem source) {
		super(source);
	}

	public NumberedDocument(NumberedDocument document) {
		super(document);
		copies = document.copies;
	}

	/**
	 * copies must be read only after super has consumed every DocumentItem field, mirroring the
	 * order in writeToParcel.
	 */
	public NumberedDocument(Parcel source) {
		super(source);
		copies = source.readInt();
	}

	public NumberedDocument() {
		super();
	}
	// ---- Called by CableDetailActivity's IoT prices. ----

	/** An IoT fee line for a device (단말) rather than the service itself: its bundle discount goes to the fixed price. GUESS */
	public boolean isDeviceFee() {
		// A null detail text gives false. Any text containing 단말 anywhere counts, so "단말 할부금"
		// gives true while "서비스" gives false.
		return getDetailText() != null && getDetailText().contains("단말");
	}
}

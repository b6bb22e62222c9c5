package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Document built on Product. Items is a raw set whose entries are treated as Device wherever they
 * are read or parcelled.
 */
public class DocumentItem extends Product implements Parcelable {

	protected HashSet items = new HashSet();
	protected int slot;
	protected String note2; // 문서 설명
	protected FilterType status;


	protected boolean pinned = false;
	protected boolean hidden = false;
	protected boolean locked = false;
	protected boolean archived = false;
	protected boolean starred = false;
	protected boolean deleted = false;


	@Override
	public int getPrice() {
		// The base price comes unrounded from Product. Device prices are then added only for IoT
		// package documents.
		int sum = super.getPriceRounded(false);
		if (category == ServiceType.IOT_PACKAGE) {
			// IoT 허브 패키지 항목들의 금액을 더한다
			for (Object item : items) {
				// Any item that is not a Device throws ClassCastException here.
				Device device = (Device) item;
				if (device.getCategory() == ServiceType.IOT_HUB_PACKAGE) {
					int count = device.getCount();
					// Each hub-package device adds limit × count. For example, limit 5000 and
					// count 2 add 10000.
					sum += device.getLimit() * count;
				}
			}
		}
		return sum;
	}

	// An IoT package is ready once its devices are picked; any other document is ready as it is
	public boolean isComplete() {
		return category != ServiceType.IOT_PACKAGE || !items.isEmpty();
	}

	@Override
	public int getPriceRounded(boolean roundUp) {
		// Routes rounding requests to the summed price, so both getters return the same value
		// whatever roundUp says.
		return getPrice();
	}

	// Paid at once (CD_typeOfPayment DIRECT, 일시불) rather than in instalments (HALBU).
	public boolean isLumpSum() {
		return status == FilterType.DIRECT;
	}

	// The price paid at once (일시납), as the bill charges it (loadProducts): the discounted price where there is one.
	public int getLumpSum() {
		return isDiscounted() ? getDataAmount() : getVatAmount();
	}

	// The document carries a discounted price (CD_originPrice_discount, kept in dataAmount) next to
	// its regular price (CD_originPrice, kept in vatAmount).
	public boolean isDiscounted() {
		return dataAmount > 0;
	}

	public HashSet getItems() {
		return items;
	}

	public FilterType getStatus() {
		return status;
	}

	public boolean isArchived() {
		return archived;
	}

	public boolean isLocked() {
		return locked;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public boolean isStarred() {
		return starred;
	}

	public boolean isHidden() {
		return hidden;
	}

	public boolean isPinned() {
		return pinned;
	}

	public void setItems(HashSet items) {
		this.items = items;
	}

	public void setArchived(boolean archived) {
		this.archived = archived;
	}

	@Override
	public void setSortOrder(int sortOrder) {
		this.slot = sortOrder;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public void setStarred(boolean starred) {
		this.starred = starred;
	}

	@Override
	public Object clone() {
		// Copies each field one by one. Items is shared by reference, so changing the clone's set
		// also changes the original's.
		DocumentItem clone = new DocumentItem();
		clone.planName = planName;
		clone.carrier = carrier;
		clone.subtitle = subtitle;
		clone.extra = extra;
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
		clone.vatAmount = vatAmount;
		clone.enabled = enabled;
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
		clone.locked = locked;
		clone.archived = archived;
		clone.starred = starred;
		clone.deleted = deleted;
		return clone;
	}

	@Override
	public int getSortOrder() {
		return slot;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public void setStatus(FilterType status) {
		this.status = status;
	}

	@Override
	public void setDescription(String description) {
		this.note2 = description;
	}

	public void setPinned(boolean pinned) {
		this.pinned = pinned;
	}

	@Override
	public String getDescription() {
		return note2;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The set is written as a typed list. The reader rebuilds it from Device.CREATOR, so every
		// entry must be a parcelable Device.
		dest.writeTypedList(new ArrayList(items));
		dest.writeInt(slot);
		dest.writeString(note2);
		// A null status is written as a null string. The constructor maps an empty string to null.
		if (status == null) dest.writeString(null);
		else dest.writeString(status.name());
		// The flags are written in a fixed order as 1 for true and 0 for false. The constructor
		// reads them back in the same order.
		dest.writeInt(pinned ? 1 : 0);
		dest.writeInt(hidden ? 1 : 0);
		dest.writeInt(locked ? 1 : 0);
		dest.writeInt(archived ? 1 : 0);
		dest.writeInt(starred ? 1 : 0);
		dest.writeInt(deleted ? 1 : 0);
	}

	public static final Parcelable.Creator<DocumentItem> CREATOR = new Parcelable.Creator<DocumentItem>() {
		public DocumentItem createFromParcel(Parcel in) {
			return new DocumentItem(in);
		}

		public DocumentItem[] newArray(int size) {
			return new DocumentItem[size];
		}
	};

	public DocumentItem(DocumentItem product) {
		super(product);
		{
			// Shares the source's item set rather than copying it.
			items = product.items;
			slot = product.slot;
			note2 = product.note2;
			status = product.status;

			pinned = product.pinned;
			hidden = product.hidden;
			locked = product.locked;
			archived = product.archived;
			starred = product.starred;
			deleted = product.deleted;
		}
	}

	public DocumentItem(Parcel source) {
		super(source);

		ArrayList<Device> list = new ArrayList();
		source.readTypedList(list, Device.CREATOR);
		// Duplicate entries, by Device equality, collapse when the list is turned into a set.
		items = new HashSet(list);

		slot = source.readInt();
		note2 = source.readString();

		String stat = source.readString();
		if (AppUtils.isEmpty(stat)) status = null;
		else {
			// Throws IllegalArgumentException if the stored name is no longer a FilterType
			// constant.
			status = FilterType.valueOf(stat);
		}
		pinned = source.readInt() == 1;
		hidden = source.readInt() == 1;
		locked = source.readInt() == 1;
		archived = source.readInt() == 1;
		starred = source.readInt() == 1;
		deleted = source.readInt() == 1;
	}

	public DocumentItem() {
	}

	// ---- Names the wired penalty (app.cost.CarrierCostViewModel) calls. An IoT document's three
	// monthly prices come from CD_price_mu (no contract), CD_price_1year and CD_price_2year (DiscountImpl). ----

	/** Paid at once (pinned = CD_typeOfPayment DIRECT, as the IoT picker sets it): no contract, so no penalty. */
	public boolean isExcluded() {
		return isPinned();
	}

	/** The monthly price without a contract (CD_price_mu). */
	public int getMonthlyFee() {
		return getVoiceMinutes();
	}

	/** The monthly price on a one-year contract (CD_price_1year). */
	public int getContractPeriod() {
		return getSmsCount();
	}

	/** The monthly price on a two-year contract (CD_price_2year). */
	public int getUsedPeriod() {
		return getSharedData();
	}

	/** An IoT package's devices (items), as a list. */
	public java.util.List<Device> getBasicSelectList() {
		return new ArrayList<Device>((HashSet<Device>) items);
	}
}

/*
 * Models one sellable product or plan option: its carrier, category, many price and allowance
 * fields, flags, and a map of per-option prices. calculatePrice derives the charged price from
 * basePrice, optionally adding VAT and rounding by carrier rules. getOptionPrice looks up an
 * option's price and caps it at basePrice, and applyCharge fills the code, name and amounts from a
 * ChargeItem. Copies come from the copy constructor or clone. The object crosses Android
 * components as a Parcelable whose constructor must read fields in the order writeToParcel writes
 * them.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

import app.carrier.Carrier;
import app.util2.AppUtils;

import java.util.HashMap;

public class Product implements Parcelable, Choice {
    protected String planName, brand;
    /**
     * fee also serves as the Choice code that getCode returns.
     */
    protected int fee;
    protected Carrier carrier;
    /**
     * subtitle and extra start as "" rather than null; isDiscountable calls extra.contains and
     * extra.equals, so setting extra to null would make it throw.
     */
    protected String subtitle = "";
    protected String extra = "";
    protected String detail;
    protected String note;
    protected String period;
    protected String tag;
    protected ServiceType category;
    /**
     * basePrice is the only input calculatePrice uses and the cap getOptionPrice applies.
     */
    protected int basePrice;
    protected int dataAmount;
    protected int voiceMinutes;
    protected int smsCount;
    protected int sharedData;
    protected int tetherData;
    protected int maxSpeed;
    protected int discountRate;
    protected int bonusData;
    protected int addonFee;
    protected int deposit;
    protected int insurance;
    protected int installment;
    protected int mmsCount;
    protected int contractMonths;
    protected int rewardPoints;
    protected int speedLimit;
    protected int fixedFee;
    protected int cashback;
    protected int partnerDiscount;
    protected int vatAmount = 0;

    protected String productCode, productName;
    /**
     * priceAmount holds the charge's listed amount and applyPrice what is actually charged; a free
     * charge in applyCharge sets applyPrice to 0 but keeps priceAmount.
     */
    protected int priceAmount, applyPrice;
    protected String memo;
    protected boolean visible = true;
    protected boolean enabled = true;
    /**
     * Raw map from ProductOption keys to Integer prices. writeToParcel and getOptionPrice cast
     * keys and values to those types, so an entry of any other type makes them throw
     * ClassCastException.
     */
    protected HashMap options = new HashMap();

    protected int sortOrder;
    protected String description;

    /**
     * Same text as getName: the stored detail as is, or "" when unset.
     */
    public String getDetailText() {
        return getDetail(false);
    }

    /**
     * The product's name as the lists show it (CD_name, which DiscountImpl's parser stores as the
     * detail): "" when unset. The IoT/CCTV choice dialog reads it for its rows and checks it for
     * "단체" (a group plan).
     */
    public String getName() {
        return getDetail(false);
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    /**
     * Returns "" for a null or empty detail; caps upper-cases it using the default locale.
     */
    public String getDetail(boolean caps) {
        if (AppUtils.isEmpty(detail)) return "";
        return caps ? detail.toUpperCase() : detail;
    }

    public void setBasePrice(int basePrice) {
        this.basePrice = basePrice;
    }

    /**
     * Copies every field. options goes into a new HashMap, so adding or removing options on the
     * copy leaves the source's map as it was.
     */
    public Product(Product src) {
        this.planName = src.planName;
        this.brand = src.brand;
        this.fee = src.fee;
        this.carrier = src.carrier;
        this.subtitle = src.subtitle;
        this.extra = src.extra;
        this.detail = src.detail;
        this.note = src.note;
        this.period = src.period;
        this.tag = src.tag;
        this.category = src.category;
        this.basePrice = src.basePrice;
        this.dataAmount = src.dataAmount;
        this.voiceMinutes = src.voiceMinutes;
        this.smsCount = src.smsCount;
        this.sharedData = src.sharedData;
        this.tetherData = src.tetherData;
        this.maxSpeed = src.maxSpeed;
        this.discountRate = src.discountRate;
        this.bonusData = src.bonusData;
        this.addonFee = src.addonFee;
        this.deposit = src.deposit;
        this.insurance = src.insurance;
        this.installment = src.installment;
        this.mmsCount = src.mmsCount;
        this.contractMonths = src.contractMonths;
        this.rewardPoints = src.rewardPoints;
        this.speedLimit = src.speedLimit;
        this.fixedFee = src.fixedFee;
        this.cashback = src.cashback;
        this.partnerDiscount = src.partnerDiscount;
        this.vatAmount = src.vatAmount;
        this.productCode = src.productCode;
        this.productName = src.productName;
        this.priceAmount = src.priceAmount;
        this.applyPrice = src.applyPrice;
        this.memo = src.memo;
        this.visible = src.visible;
        this.enabled = src.enabled;
        this.options = new HashMap(src.options);
        for (Object o : src.options.keySet()) {
            this.options.put(o, src.options.get(o));
        }
        this.sortOrder = src.sortOrder;
        this.description = src.description;
    }

    public void setOptions(HashMap options) {
        this.options = options;
    }

    public HashMap getOptions() {
        return this.options;
    }

    public void setSmsCount(int smsCount) {
        this.smsCount = smsCount;
    }

    public void setSharedData(int sharedData) {
        this.sharedData = sharedData;
    }

    public int getFee() {
        return fee;
    }

    public void setDataAmount(int dataAmount) {
        this.dataAmount = dataAmount;
    }

    public int getPrice() {
        return calculatePrice(true, false);
    }

    public void setVoiceMinutes(int voiceMinutes) {
        this.voiceMinutes = voiceMinutes;
    }

    /**
     * Like getPrice, but the caller can turn rounding off with capPrice false; VAT is never added.
     */
    public int getPriceRounded(boolean capPrice) {
        return calculatePrice(capPrice, false);
    }

    /**
     * A null chargeItem is replaced by an empty one. An amount that is null, blank or not a number
     * parses to 0 instead of throwing. With amount "3000", priceAmount becomes 3000, and
     * applyPrice becomes 3000, or 0 when free is true.
     */
    public void applyCharge(ChargeItem chargeItem, boolean free) {
        if (chargeItem == null) chargeItem = new ChargeItem();

        int amount;
        this.productCode = chargeItem.getName();
        this.productName = chargeItem.getUnit();
        try {
            amount = Integer.parseInt(chargeItem.getAmount());
        } catch (Exception e) {
            amount = 0;
        }
        this.priceAmount = amount;
        this.applyPrice = free ? 0 : amount;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Derives the price from basePrice alone; getPrice and getPriceRounded call this without VAT.
     */
    public int calculatePrice(boolean capPrice, boolean includeVat) {
        // These categories return basePrice untouched, ignoring both capPrice and includeVat.
        if (category == ServiceType.IOT_PACKAGE || category == ServiceType.IOT_FEE ||
                category == ServiceType.IOT_HUB || category == ServiceType.IOT_HUB_PACKAGE
                || category == ServiceType.IOT_TER || category == ServiceType.TELL_WORKSTATION
                || category == ServiceType.CPG) {
            return basePrice;
        }
        int price = basePrice;
        // Adds a tenth by integer division, e.g. 12347 becomes 12347 + 1234 = 13581.
        if (includeVat) price += (price / 10);

        if (carrier == Carrier.Hello) {
            // Carrier.Hello always drops the last digit, whatever capPrice says: 13581 becomes
            // 13580.
            price -= price % 10;
        } else {
            if (capPrice) {
                // These two carrier and detail combinations keep the unrounded price, with VAT if
                // it was added.
                if (carrier == Carrier.LG && (detail != null && detail.contains("프리"))) return price;
                if (carrier == Carrier.KT && (detail != null && detail.contains("지니") && detail.contains("탭")))
                    return price;

                // A multiple of 5 stays as it is (12345 is kept). Other prices round half up to
                // the nearest 10 via Math.round, so 13581 gives 13580 and 13586 gives 13590.
                if (price % 5 != 0) {
                    price = (int) Math.round(price / 10d) * 10;
                }
            }
        }
        return price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getSmsCount() {
        return smsCount;
    }

    public void setPriceAmount(int priceAmount) {
        this.priceAmount = priceAmount;
    }

    public int getSharedData() {
        return sharedData;
    }

    public void setApplyPrice(int applyPrice) {
        this.applyPrice = applyPrice;
    }

    public int getDataAmount() {
        return dataAmount;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getVoiceMinutes() {
        return voiceMinutes;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getProductName() {
        return productName;
    }

    public void setCarrier(Carrier carrier) {
        this.carrier = carrier;
    }

    /**
     * For a carrier Carrier.isSkGroup accepts, a product whose name is exactly "신규 출동비 면제 프로모션"
     * displays 0, and every other product displays priceAmount. getDisplayApplyPrice applies the
     * same rule to applyPrice.
     */
    public int getDisplayPrice() {
        if (Carrier.isSkGroup(this.carrier) && productName != null) {
            if (productName.equals("신규 출동비 면제 프로모션")) {
                return 0;
            }
        }
        return priceAmount;
    }

    public void setCategory(ServiceType category) {
        this.category = category;
    }

    public int getDisplayApplyPrice() {
        if (Carrier.isSkGroup(this.carrier) && this.productName != null) {
            if (this.productName.equals("신규 출동비 면제 프로모션")) {
                return 0;
            }
        }
        return applyPrice;
    }

    public void logOptions() {
        String str = "";
        for (Object prod : options.keySet()) {
            str += "\n    " + getDetailText() + "Option > " + ((ProductOption) prod).name()
                    + "/ price > " + options.get((ProductOption) prod) + "\n";
        }
    }

    public int getPriceAmount() {
        return priceAmount;
    }

    public int getApplyPrice() {
        return applyPrice;
    }

    /**
     * Returns the option's stored price capped at basePrice, e.g. a stored 15000 with basePrice
     * 12000 gives 12000. Without an entry, OPTION_MULTI_PRICE on a product of a carrier other than
     * Carrier.Hello gives half of basePrice by integer division for TV (12001 gives 6000) and
     * basePrice otherwise. All remaining cases give basePrice.
     */
    public int getOptionPrice(ProductOption option) {
        logOptions();
        if (this.options.containsKey(option)) {
            int temp = (int) this.options.get(option);
            if (temp > basePrice) {
                return basePrice;
            }
            return (int) this.options.get(option);
        } else if (carrier != Carrier.Hello && option.equals(ProductOption.OPTION_MULTI_PRICE)) {
            if (category != null && category.equals(ServiceType.TV))
                return basePrice / 2;
            else
                return basePrice;
        } else {
            return basePrice;
        }
    }

    public Carrier getCarrier() {
        return carrier;
    }

    public ServiceType getCategory() {
        return category;
    }

    /**
     * For carriers Carrier.isSkGroup accepts, an extra containing "패밀리" is never discountable, and
     * when joinType contains "한가족", detail must also contain "100M" or "광랜". For the second
     * branch's carrier, when joinType contains both "프리미엄" and "싱글", extra must differ from the
     * one excluded name and detail must contain one of the listed speed or tier words. Every other
     * carrier or join type is discountable. joinType must be non-null, and detail must be non-null
     * whenever a check reaches it.
     */
    public boolean isDiscountable(String joinType) {
        if (Carrier.isSkGroup(this.getCarrier())) {
            boolean papery = this.extra.contains("패밀리");

            if (joinType.contains("한가족")) {
                return !papery && (detail.contains("100M") || detail.contains("광랜"));
            }
            return !papery;
        } else if (this.getCarrier() == Carrier.KT && joinType.contains("프리미엄") && joinType.contains("싱글")) {
            return !extra.equals("GiGA Wi 싱글") && (detail.contains("500M") || detail.contains("1G") || detail.contains("2.5G")
                    || detail.contains("5G") || detail.contains("10G")
                    || detail.contains("베이직") || detail.contains("에센스") || detail.contains("프리미엄")
            );
        } else {
            return true;
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * getCode and getLabel fulfil Choice by returning fee and planName.
     */
    @Override
    public int getCode() {
        return fee;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public String getLabel() { return planName; }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * Builds through the no-argument constructor rather than super.clone and copies each field.
     * The clone's own options map is cleared and refilled, so the two maps stay separate while
     * their Integer values are shared.
     */
    @Override
    public Object clone() {
        Product clone = new Product();
        clone.planName = this.planName;
        clone.brand = this.brand;
        clone.fee = this.fee;
        clone.carrier = this.carrier;
        clone.subtitle = this.subtitle;
        clone.extra = this.extra;
        clone.detail = this.detail;
        clone.note = this.note;
        clone.period = this.period;
        clone.tag = this.tag;
        clone.category = this.category;
        clone.basePrice = this.basePrice;
        clone.dataAmount = this.dataAmount;
        clone.voiceMinutes = this.voiceMinutes;
        clone.smsCount = this.smsCount;
        clone.sharedData = this.sharedData;
        clone.tetherData = this.tetherData;
        clone.maxSpeed = this.maxSpeed;
        clone.discountRate = this.discountRate;
        clone.bonusData = this.bonusData;
        clone.addonFee = this.addonFee;
        clone.deposit = this.deposit;
        clone.insurance = this.insurance;
        clone.installment = this.installment;
        clone.mmsCount = this.mmsCount;
        clone.contractMonths = this.contractMonths;
        clone.rewardPoints = this.rewardPoints;
        clone.speedLimit = this.speedLimit;
        clone.fixedFee = this.fixedFee;
        clone.cashback = this.cashback;
        clone.partnerDiscount = this.partnerDiscount;
        clone.vatAmount = this.vatAmount;
        clone.productCode = this.productCode;
        clone.productName = this.productName;
        clone.priceAmount = this.priceAmount;
        clone.applyPrice = this.applyPrice;
        clone.memo = this.memo;
        clone.visible = this.visible;
        clone.enabled = this.enabled;
        clone.options.clear();
        for (Object o : this.options.keySet()) {
            clone.options.put(o, this.options.get(o));
        }
        clone.sortOrder = this.sortOrder;
        clone.description = this.description;
        return clone;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setVatAmount(int vatAmount) {
        this.vatAmount = vatAmount;
    }

    public Product() {}

    @Override
    public int describeContents() {
        return 0;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPeriod() {
        return period;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public int getVatAmount() {
        return this.vatAmount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getBrand() {
        return brand;
    }

    public String getPlanName() {
        return planName;
    }

    public void setMmsCount(int mmsCount) {
        this.mmsCount = mmsCount;
    }

    public String getDescription() {
        return description;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getTag() {
        return tag;
    }

    public void setContractMonths(int contractMonths) {
        this.contractMonths = contractMonths;
    }

    public int getTetherData() {
        return tetherData;
    }

    public void setTetherData(int tetherData) {
        this.tetherData = tetherData;
    }

    public int getMmsCount() {
        return mmsCount;
    }

    public void setInstallment(int installment) {
        this.installment = installment;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public int getContractMonths() {
        return contractMonths;
    }

    public void setCashback(int cashback) {
        this.cashback = cashback;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public int getCashback() {
        return cashback;
    }

    public void setRewardPoints(int rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public void setAddonFee(int addonFee) {
        this.addonFee = addonFee;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public void setFixedFee(int fixedFee) {
        this.fixedFee = fixedFee;
    }

    public int getAddonFee() {
        return addonFee;
    }

    public void setBonusData(int bonusData) {
        this.bonusData = bonusData;
    }

    public int getFixedFee() {
        return fixedFee;
    }

    public void setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
    }

    public int getBonusData() {
        return bonusData;
    }

    public void setInsurance(int insurance) {
        this.insurance = insurance;
    }

    public int getSpeedLimit() {
        return speedLimit;
    }

    public void setPartnerDiscount(int partnerDiscount) {
        this.partnerDiscount = partnerDiscount;
    }

    public int getInsurance() {
        return insurance;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getPartnerDiscount() {
        return this.partnerDiscount;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getNote() {
        return note;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor mirrors. Enums go as their names,
     * with null written as a null string. Options go as a count followed by one name and one int
     * per entry.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(planName);
        dest.writeString(brand);
        dest.writeInt(fee);
        if (carrier == null) dest.writeString(null);
        else dest.writeString(carrier.name());
        dest.writeString(subtitle);
        dest.writeString(extra);
        dest.writeString(detail);
        dest.writeString(note);
        dest.writeString(period);
        dest.writeString(tag);

        if (category == null) dest.writeString(null);
        else dest.writeString(category.name());

        dest.writeInt(basePrice);
        dest.writeInt(dataAmount);
        dest.writeInt(voiceMinutes);
        dest.writeInt(smsCount);
        dest.writeInt(sharedData);
        dest.writeInt(tetherData);
        dest.writeInt(maxSpeed);
        dest.writeInt(discountRate);
        dest.writeInt(bonusData);
        dest.writeInt(addonFee);

        dest.writeInt(deposit);
        dest.writeInt(insurance);
        dest.writeInt(installment);
        dest.writeInt(mmsCount);
        dest.writeInt(contractMonths);
        dest.writeInt(rewardPoints);
        dest.writeInt(speedLimit);
        dest.writeInt(fixedFee);
        dest.writeInt(cashback);
        dest.writeInt(partnerDiscount);
        dest.writeInt(vatAmount);

        dest.writeString(productCode);
        dest.writeString(productName);
        dest.writeInt(priceAmount);
        dest.writeInt(applyPrice);
        dest.writeString(memo);
        // Booleans are written inverted, 0 for true and 1 for false. The constructor reads 0 back
        // as true, so the two sides must change together.
        dest.writeInt(visible ? 0 : 1);
        dest.writeInt(enabled ? 0 : 1);

        dest.writeInt(this.options.size());
        for (Object o : this.options.keySet()) {
            dest.writeString(((ProductOption) o).name());
            dest.writeInt((int) this.options.get(o));
        }

        dest.writeInt(sortOrder);

        dest.writeString(description);
    }

    public Product(Parcel parcel) {
        planName = parcel.readString();
        brand = parcel.readString();
        fee = parcel.readInt();

        // A null or empty name leaves carrier null; a name that is not one of Carrier's constants
        // makes valueOf throw IllegalArgumentException.
        String carrierText = parcel.readString();
        if (AppUtils.isEmpty(carrierText)) carrier = null;
        else carrier = Carrier.valueOf(carrierText);

        subtitle = parcel.readString();
        extra = parcel.readString();
        detail = parcel.readString();
        note = parcel.readString();
        period = parcel.readString();
        tag = parcel.readString();

        String categoryText = parcel.readString();
        // Same rule for category as for carrier.
        if (AppUtils.isEmpty(categoryText)) category = null;
        else category = ServiceType.valueOf(categoryText);

        basePrice = parcel.readInt();
        dataAmount = parcel.readInt();
        voiceMinutes = parcel.readInt();
        smsCount = parcel.readInt();
        sharedData = parcel.readInt();
        tetherData = parcel.readInt();
        maxSpeed = parcel.readInt();
        discountRate = parcel.readInt();
        bonusData = parcel.readInt();
        addonFee = parcel.readInt();

        deposit = parcel.readInt();
        insurance = parcel.readInt();
        installment = parcel.readInt();
        mmsCount = parcel.readInt();
        contractMonths = parcel.readInt();
        rewardPoints = parcel.readInt();
        speedLimit = parcel.readInt();
        fixedFee = parcel.readInt();
        cashback = parcel.readInt();
        partnerDiscount = parcel.readInt();
        vatAmount = parcel.readInt();

        productCode = parcel.readString();
        productName = parcel.readString();
        priceAmount = parcel.readInt();
        applyPrice = parcel.readInt();
        memo = parcel.readString();
        visible = parcel.readInt() == 0;
        enabled = parcel.readInt() == 0;

        // Rebuilds options from the count and the name and int pairs, putting them into the map
        // the field initializer created.
        int size = parcel.readInt();
        for (int i = 0; i < size; i++) {
            this.options.put(ProductOption.valueOf(parcel.readString()), parcel.readInt());
        }

        sortOrder = parcel.readInt();

        description = parcel.readString();
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

}

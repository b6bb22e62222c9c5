package app.insurance4;

import android.os.Parcel;
import android.os.Parcelable;

import app.plan4.PlanItem2;
import app.plan4.ProductInfo;

import java.util.Objects;

/**
 * Parcel field order in writeToParcel must match the read order in the Parcel constructor exactly.
 */
public class InsertItem extends PlanItem2 {
    public static final Parcelable.Creator<InsertItem> CREATOR = new Parcelable.Creator<InsertItem>() {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        public InsertItem createFromParcel(Parcel source) {
            return new InsertItem(source);
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        public InsertItem[] newArray(int size) {
            return new InsertItem[size];
        }
    };
    /**
     * Starts as an empty string, but a parcel read can replace it with null.
     */
    private String code4 = "";
    ProductInfo promotion;
    private int period;
    private UsageLevel primaryLevel;
    private int price2;
    private UsageLevel secondaryLevel;
    private String[] codes;
    private ReleaseType releaseType;
    private boolean enabled;
    private OsType platform;
    private int order;

    public String getCode5() {
        return this.code4;
    }

    public void setCode3(String k_code) {
        this.code4 = k_code;
    }

    public ReleaseType getReleaseType() {
        return releaseType;
    }

    public ProductInfo getPromotion() {
        return promotion;
    }

    public String[] getCodes() {
        return codes;
    }

    public OsType getPlatform() {
        return platform;
    }

    public boolean isShared() {
        return codes != null && codes.length > 1;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public UsageLevel getSecondaryLevel() {
        return this.secondaryLevel;
    }

    public int getPeriod() {
        return this.period;
    }

    // The band's upper bound (setPrice2): under getPrice it hid the item's own price (INS_price) from the rows.
    public int getPrice2() {
        return this.price2;
    }

    public UsageLevel getPrimaryLevel() {
        return this.primaryLevel;
    }

    // The insurance's display order (INS_order), as Insurance.toRequest passes it on.
    public void setOrder(int order) {
        this.order = order;
    }

    public void setPrice2(int price) {
        this.price2 = price;
    }

    public void setSecondaryLevel(UsageLevel secondaryLevel) {
        this.secondaryLevel = secondaryLevel;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPrimaryLevel(UsageLevel primaryLevel) {
        this.primaryLevel = primaryLevel;
    }

    public void setReleaseType(ReleaseType releaseType) {
        this.releaseType = releaseType;
    }

    public void setPromotion(ProductInfo promotion) {
        this.promotion = promotion;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCodes(String[] codes) {
        this.codes = codes;
    }

    public void setPlatform(OsType platform) {
        this.platform = platform;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int calculateTotalPrice(boolean isPeriod) {
        // The base price is the inherited PlanItem2 price (INS_price), read through getRank.
        int periodPrice = getRank();

        // The promotion count is added only for a period price and only when a promotion is
        // present.
        if (isPeriod && promotion != null) {
            periodPrice += promotion.getCount();
        }

        return periodPrice;
    }

    public UsageLevel parseUsageLevel(String value) {
        // The comparison is exact and case-sensitive. Null or unknown text falls through to NONE.
        if (Objects.equals(value, UsageLevel.MORE.name())) {
            return UsageLevel.MORE;
        } else if (Objects.equals(value, UsageLevel.EXCESS.name())) {
            return UsageLevel.EXCESS;
        } else if (Objects.equals(value, UsageLevel.LESS.name())) {
            return UsageLevel.LESS;
        } else if (Objects.equals(value, UsageLevel.UNDER.name())) {
            return UsageLevel.UNDER;
        } else {
            return UsageLevel.NONE;
        }

    }

    public ReleaseType parseReleaseType(String value) {
        if (Objects.equals(value, ReleaseType.NONE.name())) {
            return ReleaseType.NONE;
        } else if (Objects.equals(value, ReleaseType.RELEASE.name())) {
            return ReleaseType.RELEASE;
        } else if (Objects.equals(value, ReleaseType.PRODUCT.name())) {
            return ReleaseType.PRODUCT;
        } else {
            // Unknown or null text maps to NONE, the same as an explicit "NONE".
            return ReleaseType.NONE;
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The superclass data is written first because the Parcel constructor reads it first
        // through super(in).
        super.writeToParcel(out, flags);
        out.writeSerializable(platform);
        out.writeString(code4);
        out.writeParcelable(promotion, flags);
        // The flag is stored inverted: 1 means disabled. The reader turns 0 back into true.
        out.writeInt(!enabled ? 1 : 0);
        out.writeSerializable(releaseType);
        out.writeSerializable(primaryLevel);
        out.writeSerializable(secondaryLevel);
        out.writeInt(period);
        out.writeInt(price2);
        out.writeStringArray(codes);
    }

    public InsertItem() {

    }

    /** The care product's subscription link (InsuranceFragment's pick): not parcelled. */
    private app.plan4.ItemLink itemLink;

    public app.plan4.ItemLink getItemLink() {
        return itemLink;
    }

    public void setItemLink(app.plan4.ItemLink itemLink) {
        this.itemLink = itemLink;
    }

    public InsertItem(Parcel in) {
        super(in);
        try {
            platform = (OsType) in.readSerializable();
            code4 = in.readString();
            promotion = in.readParcelable(ProductInfo.class.getClassLoader());
            // Uses the inverted encoding from writeToParcel, where 0 means enabled.
            enabled = in.readInt() == 0;
            releaseType = (ReleaseType) in.readSerializable();
            primaryLevel = (UsageLevel) in.readSerializable();
            secondaryLevel = (UsageLevel) in.readSerializable();
            period = in.readInt();
            price2 = in.readInt();

            // Any exception stops reading at that point. Fields already read are kept, and the
            // rest keep their defaults.
            codes = in.createStringArray();
        } catch (Exception e) {
        }
    }

    // Names MobileDetailActivity calls for members this class has under other names
    // (GUESS where said). Each one returns the member it names.

    /** The insurance's INS_idx (TariffPlan.getFeeLabel reads the same). */
    public String getInsuranceIndex() {
        return getBaseName();
    }

    public ProductInfo getProduct() {
        return getPromotion();
    }

    // Names the mobile detail screen's insurance / care-product steps use (DetailLoadTask, PreviewCallback,
    // ProductCallback).

    /** The item's product info (the extra view's ProductInfo): promotion. */
    public ProductInfo getProductInfo() {
        return getPromotion();
    }

    public void setProductInfo(ProductInfo info) {
        setPromotion(info);
    }

    /** The care product's explanation (InsuranceResponse content): the description. GUESS */
    public void setContent(String content) {
        setDescription(content);
    }

    /** The care product's short explanation (InsuranceResponse simpleContent): the summary. GUESS */
    public void setSimpleContent(String content) {
        setSummary(content);
    }

    /** The product info whose code identifies the product (ProductInfoHandler compares the fetched and chosen codes). */
    public ProductInfo getCardInfo() {
        return getPromotion();
    }

    // Names MobileDetailActivity calls on the plan's care product (planInfo.getAddonSet())
    // while the instalment-support programme is on. GUESS where said.

    /**
     * The amount the product adds to the displayed device price (calcDisplayedPrice): its base price INS_price,
     * calculateTotalPrice without the period promotion. GUESS
     */
    public int getExtraAmount() {
        return calculateTotalPrice(false);
    }

    /**
     * The link of a product row (the KP_ promotion read for the BOHUM_VIEW page): its code, null without one. A row
     * with a link keeps the text inside the description's braces. GUESS
     */
    public String getLinkUrl() {
        return getLink() == null ? null : getLink().getCode();
    }

    /**
     * Whether the contract may move to the choice discount when the paid months pass the loan term (else the
     * options are reset). The product holds no such flag; the move is allowed. GUESS
     */
    public boolean isChoiceAvailable() {
        return true;
    }

    /**
     * Whether amount lies in the product's band: from INS_more (period; MORE = at least, EXCESS = above) to INS_less
     * (price2; LESS = at most, UNDER = below); an unset bound (NONE) does not limit. The screen compares the old and
     * new plan's reduction amount (PlanDetail.getReductionOption) against it: a plan change that leaves the band
     * resets the options. GUESS (the bounds' meaning is from the parser's field names)
     */
    public boolean isSameOption(int amount) {
        boolean aboveLower = primaryLevel == UsageLevel.MORE ? amount >= period
                : primaryLevel == UsageLevel.EXCESS ? amount > period : true;
        boolean belowUpper = secondaryLevel == UsageLevel.LESS ? amount <= price2
                : secondaryLevel == UsageLevel.UNDER ? amount < price2 : true;
        return aboveLower && belowUpper;
    }
}

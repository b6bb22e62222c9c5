package app.rental2;

import android.os.Parcel;
import android.os.Parcelable;

import app.plan4.ContractType;
import app.plan4.DiscountType;
import app.plan4.MediaItem;
import app.plan4.PlanItem;

import app.carrier.Carrier;

public class BillingManager implements Parcelable {
    public static String labelFor(Carrier carrier) {
        // Carriers outside the SK group, KT and LG get the last label. The SK-group check runs
        // first.
        return Carrier.isSkGroup(carrier) ? "폰교체/즉시보상" : carrier == Carrier.KT ? "안심체인지/미리보상" : carrier == Carrier.LG ? "중고폰가격보장/유예할부" : "할부지원";
    }

    private RentalType type = RentalType.TYPE_NULL;
    private String subtitle;
    private int basePrice;
    /**
     * Stays Integer.MIN_VALUE until a setter or applyDiscount stores a tier's required count here.
     */
    private int discountBase = Integer.MIN_VALUE;
    private int salePrice;
    private int discountPrice = Integer.MIN_VALUE;
    private int price;
    private PriceKind priceType;
    private ContractType priceMode = null;
    private RentalInfo[] options;
    private MediaItem[] discounts;
    private PlanItem[] extras;
    private String title;
    private String text;
    private String detail;
    private String summary;

    /**
     * -1 until setIndex is called.
     */
    private int index = -1;
    private int count;
    private int rank;
    private String label;
    private String note;
    private String hint;
    private int[] ids;
    private int order;
    private boolean enabled;
    private boolean selected;
    private int minCount;
    private int maxCount;
    private int originalPrice;
    private String code;
    private String iconUrl;
    private String imageUrl;
    private String badge;
    private String tag;
    private String tagLabel;
    private RentalInfo[] extraOptions;
    private boolean visible;

    public enum PriceKind {
        PRICE,
        PERCENT,
        MONTH
    }

    public static final Creator<BillingManager> CREATOR = new Creator<BillingManager>() {

        @Override
        public BillingManager createFromParcel(Parcel in) {
            return new BillingManager(in);
        }

        @Override
        public BillingManager[] newArray(int size) {
            return new BillingManager[size];
        }
    };

    /**
     * With minCount -1 and maxCount Integer.MAX_VALUE, isInRange accepts every count from -1
     * upward.
     */
    public BillingManager() {
        count = 0;
        rank = -1;
        ids = null;
        order = -1;
        enabled = false;
        selected = false;
        minCount = -1;
        maxCount = Integer.MAX_VALUE;
        discounts = null;
    }

    /**
     * Shallow copy. The options, ids, extraOptions, discounts and extras arrays are shared with
     * the source, not cloned. A null source keeps the defaults and field initializers.
     */
    public BillingManager(BillingManager other) {
        count = 0;
        rank = -1;
        ids = null;
        order = -1;
        enabled = false;
        selected = false;
        minCount = -1;
        maxCount = Integer.MAX_VALUE;
        discounts = null;
        if (other == null) {
            return;
        }
        title = other.title;
        text = other.text;
        subtitle = other.subtitle;
        type = other.type;
        basePrice = other.basePrice;
        salePrice = other.salePrice;
        discountBase = other.discountBase;
        discountPrice = other.discountPrice;
        price = other.price;
        priceType = other.priceType;
        priceMode = other.priceMode;
        index = other.index;
        count = other.count;
        rank = other.rank;
        detail = other.detail;
        summary = other.summary;
        label = other.label;
        note = other.note;
        options = other.options;
        hint = other.hint;
        ids = other.ids;
        order = other.order;
        enabled = other.enabled;
        selected = other.selected;
        minCount = other.minCount;
        maxCount = other.maxCount;
        originalPrice = other.originalPrice;
        code = other.code;
        iconUrl = other.iconUrl;
        imageUrl = other.imageUrl;
        badge = other.badge;
        tag = other.tag;
        tagLabel = other.tagLabel;
        extraOptions = other.extraOptions;
        visible = other.visible;
        discounts = other.discounts;
        extras = other.extras;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. Adding a field means
     * changing both methods in step.
     */
    public BillingManager(Parcel in) {
        count = 0;
        rank = -1;
        ids = null;
        order = -1;
        enabled = false;
        selected = false;
        minCount = -1;
        maxCount = Integer.MAX_VALUE;
        discounts = null;

        title = in.readString();
        text = in.readString();
        subtitle = in.readString();
        // Ordinals are read back by position, so reordering RentalType, PriceKind or ContractType
        // constants changes what old parcels mean. An out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        type = RentalType.values()[in.readInt()];
        basePrice = in.readInt();
        salePrice = in.readInt();
        discountBase = in.readInt();
        discountPrice = in.readInt();
        price = in.readInt();
        priceType = PriceKind.values()[in.readInt()];
        priceMode = ContractType.values()[in.readInt()];
        index = in.readInt();
        count = in.readInt();
        rank = in.readInt();
        detail = in.readString();
        summary = in.readString();
        label = in.readString();
        note = in.readString();

        options = (RentalInfo[]) in.createTypedArray(RentalInfo.CREATOR);
        hint = in.readString();
        ids = in.createIntArray();
        order = in.readInt();
        enabled = (in.readInt() == 1);
        selected = (in.readInt() == 1);
        minCount = in.readInt();
        maxCount = in.readInt();
        originalPrice = in.readInt();
        code = in.readString();
        iconUrl = in.readString();
        imageUrl = in.readString();
        badge = in.readString();
        tag = in.readString();
        tagLabel = in.readString();
        extraOptions = (RentalInfo[]) in.createTypedArray(RentalInfo.CREATOR);
        visible = (in.readInt() == 1);

        Parcelable[] mediaParcels = in.readParcelableArray(MediaItem.class.getClassLoader());
        // A written empty array comes back as null, which makes applyDiscount and resetToBase do
        // nothing after a round trip.
        if (mediaParcels != null && mediaParcels.length != 0) {
            discounts = new MediaItem[mediaParcels.length];
            for (int i = 0; i < mediaParcels.length; i++) {
                discounts[i] = (MediaItem) mediaParcels[i];
            }
        } else {
            discounts = null;
        }
        Parcelable[] extraParcels = in.readParcelableArray(PlanItem.class.getClassLoader());
        // As with discounts, an empty extras array is read back as null.
        if (extraParcels == null || extraParcels.length == 0) {
            extras = null;
            return;
        }
        extras = new PlanItem[extraParcels.length];
        for (int i = 0; i < extraParcels.length; i++) {
            extras[i] = (PlanItem) extraParcels[i];
        }
    }

    // === ACCESSORS ===
    public String getTitle() { return title; }
    public String textOf(boolean withBraces) {
        // text must be non-null, or this throws NullPointerException. Only the brace characters
        // are removed; the content between them stays.
        return withBraces ? text : text.replace("{", "").replace("}", "");
    }
    public String getPlainText() { return textOf(false); }
    /**
     * Returns the discount tiers, not count. The count itself is read through getCount2.
     */
    public MediaItem[] getCount() { return discounts; }
    public boolean isVisible() { return visible; }
    /**
     * True only for compensation types while count is still 0.
     */
    public boolean isCountedForType() { return RentalType.isCompensation(getType()) && getCount2() == 0; }
    public boolean containsOption(int index) {
        if (ids == null) return false;
        for (int id : ids) {
            if (index == id) return true;
        }
        return false;
    }
    /**
     * Both bounds are inclusive.
     */
    public boolean isInRange(int i) { return i >= getMinCount() && i <= getMaxCount(); }
    public boolean isAvailableFor(int i, String dalmelin) {
        // Each of the four keywords is checked separately, in any order. Text containing all four
        // is available only when dalmelin contains the given literal. Both text and dalmelin must be
        // non-null.
        if (text.contains("안심") && text.contains("체인지") && text.contains("AI") && text.contains("클럽")) {
            if (!dalmelin.contains("체인지")) return false;
        }
        return i >= getMinCount() && i <= getMaxCount();
    }

    public boolean isEnabled() { return enabled; }

    public void setOrder(int order) { this.order = order; }
    public void setOriginalPrice(int originalPrice) { this.originalPrice = originalPrice; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public void setBadge(String badge) { this.badge = badge; }
    public void setTag(String tag) { this.tag = tag; }
    public void setTagLabel(String tagLabel) { this.tagLabel = tagLabel; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public void setBasePrice(int basePrice) { this.basePrice = basePrice; }
    public void setLabel(String label) { this.label = label; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public void setSalePrice(int salePrice) { this.salePrice = salePrice; }
    public void setSalePriceAndDiscount(int salePrice, int discountPrice) {
        this.salePrice = salePrice;
        this.discountPrice = discountPrice;
    }
    public void setBasePriceAndDiscount(int basePrice, int discountBase) {
        this.basePrice = basePrice;
        this.discountBase = discountBase;
    }
    public void setType(RentalType type) { this.type = type; }
    public void setSummary(String summary) { this.summary = summary; }
    public void setOptions(RentalInfo[] options) { this.options = options; }
    public void setHint(String hint) { this.hint = hint; }
    /**
     * 0 means no minimum and is stored as -1. After setMinCount(0), isInRange(0) is true.
     */
    public void setMinCount(int minCount) {
        this.minCount = minCount == 0 ? -1 : minCount;
    }

    public void setPriceMode(ContractType priceMode) { this.priceMode = priceMode; }
    public void setPriceType(PriceKind priceType) { this.priceType = priceType; }
    public void setPrice(int price) { this.price = price; }
    public void setDetail(String detail) { this.detail = detail; }
    public void setCount(int count) { this.count = count; }
    public void setNote(String note) { this.note = note; }
    public void setExtraOptions(RentalInfo[] extraOptions) { this.extraOptions = extraOptions; }
    public void setRank(int rank) { this.rank = rank; }
    public void setDiscounts(MediaItem[] discounts) { this.discounts = discounts; }
    public void setExtras(PlanItem[] extras) { this.extras = extras; }
    public void setText(String text) { this.text = text; }
    public void setTitle(String title) { this.title = title; }
    /**
     * 0 means no maximum and is stored as Integer.MAX_VALUE.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount == 0 ? Integer.MAX_VALUE : maxCount;
    }

    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public void setCode(String code) { this.code = code; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public void setIndex(int index) { this.index = index; }
    public void setIds(int[] ids) { this.ids = ids; }

    public int getOrder() { return order; }
    public int getBasePrice() { return basePrice; }
    public String getLabel() { return label; }
    public String getSubtitle() { return subtitle; }
    public int getSalePrice() { return salePrice; }
    public int getDiscountBase() { return discountBase; }
    public int getDiscountPrice() { return discountPrice; }
    public RentalType getType() { return type; }
    public String getSummary() { return summary; }
    public RentalInfo[] getOptions() { return options; }
    public String getInsuranceIndex() { return hint; }
    public int[] getMonthOptions() { return ids; }

    public int getMinCount() { return minCount; }

    public int getMaxCount() { return maxCount; }

    public int getOriginalPrice() { return originalPrice; }
    public String getBadge() { return badge; }
    public String getTag() { return tag; }
    public String getTagLabel() { return tagLabel; }
    public RentalInfo[] getExtraOptions() { return extraOptions; }
    public String getCode() { return code; }
    public String getIconUrl() { return iconUrl; }
    public ContractType getPriceMode() { return priceMode; }
    public PriceKind getPriceType() { return priceType; }
    public int getCount2() { return count; }
    public int getPrice() { return price; }
    public String getDetail() { return detail; }
    public String getImageUrl() { return imageUrl; }
    public String getNote() { return note; }
    public int getRank() { return rank; }
    public PlanItem[] getExtras() { return extras; }

    public int getIndex() { return index; }

    public boolean selected() { return selected; }

    // Rental names LoanSchedule reads (the same fields: type, priceType, price, count = compensation months,
    // rank = selected months, order = keep months, selected = price choice).
    public RentalType getRentalType() { return type; }
    public PriceKind getPriceKind() { return priceType; }
    public int getPriceValue() { return price; }
    public int getCompensationMonths() { return count; }
    public int getPaidMonths() { return rank; }
    public int getTotalMonths() { return order; }
    public boolean isRatioSplit() { return selected; }

    // === METHODS ===
    public void applyDiscount(boolean useOriginalPrice, int count) {
        // The first tier in array order whose required count (width) is not -1 and is at most
        // count wins. Later tiers are never checked, so array order decides.
        if (discounts == null) return;
        for (MediaItem item : discounts) {
            int required = item.getWidth();
            if (required != -1 && count >= required) {
                int discounted;
                // Height is a percent or a fixed amount, and the float result is truncated. At
                // 10000 with 20 percent the result is 8000; a fixed 12000 gives -2000, which is
                // clamped to 0.
                if (item.getPayload() == DiscountType.PERCENT) {
                    discounted = (int) (originalPrice - (originalPrice * (item.getHeight() / 100.0f)));
                } else {
                    discounted = originalPrice - item.getHeight();
                }
                // The pair written depends on useOriginalPrice. discountBase or discountPrice
                // receives the tier's required count, not a price.
                if (useOriginalPrice) {
                    basePrice = Math.max(discounted, 0);
                    discountBase = required;
                } else {
                    salePrice = Math.max(discounted, 0);
                    discountPrice = required;
                }
                return;
            }
        }
    }

    public void resetToBase() {
        // Copies the base pair into the sale pair, but only when discount tiers exist.
        if (discounts != null) {
            salePrice = basePrice;
            discountPrice = discountBase;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(subtitle);
        RentalType rentalType = type;
        // Null enums are written as defaults so ordinal() cannot throw. They read back as
        // TYPE_NULL, PRICE or NONE rather than null.
        if (rentalType == null) {
            rentalType = RentalType.TYPE_NULL;
        }
        dest.writeInt(rentalType.ordinal());
        dest.writeInt(basePrice);
        dest.writeInt(salePrice);
        dest.writeInt(discountBase);
        dest.writeInt(discountPrice);
        dest.writeInt(price);
        PriceKind priceKind = priceType;
        if (priceKind == null) {
            priceKind = PriceKind.PRICE;
        }
        dest.writeInt(priceKind.ordinal());
        ContractType contractType = priceMode;
        if (contractType == null) {
            contractType = ContractType.NONE;
        }
        dest.writeInt(contractType.ordinal());
        dest.writeInt(index);
        dest.writeInt(count);
        dest.writeInt(rank);
        dest.writeString(detail);
        dest.writeString(summary);
        dest.writeString(label);
        dest.writeString(note);
        dest.writeTypedArray(options, flags);
        dest.writeString(hint);
        dest.writeIntArray(ids);
        dest.writeInt(order);
        dest.writeInt(enabled ? 1 : 0);
        dest.writeInt(selected ? 1 : 0);
        dest.writeInt(minCount);
        dest.writeInt(maxCount);
        dest.writeInt(originalPrice);
        dest.writeString(code);
        dest.writeString(iconUrl);
        dest.writeString(imageUrl);
        dest.writeString(badge);
        dest.writeString(tag);
        dest.writeString(tagLabel);
        dest.writeTypedArray(extraOptions, flags);
        dest.writeInt(visible ? 1 : 0);
        // These two arrays are written last. The reader needs each element class's loader to
        // rebuild them.
        dest.writeParcelableArray(discounts, flags);
        dest.writeParcelableArray(extras, flags);
    }

    // Members under the names the purchase confirmation page (app.purchaseconfirm.PurchaseConfirmFragment) reads.

    public PriceKind kind() {
        return getPriceKind();
    }

    public String label() {
        return getLabel();
    }

    // The subscription's price, prorated there against the contract date. GUESS
    public int price() {
        return getPrice();
    }

    // The subscription's options; the page adds the subscription's price only when it has some. GUESS
    public RentalInfo[] getOptionalPriceArr() {
        return getOptions();
    }

    // A compensation (보상금) discount applies to the subscription. GUESS
    public boolean isDiscounted() {
        return getDiscountPrice() > 0;
    }

    // Names MobileDetailActivity calls for members this class has under other names
    // (GUESS where said). Each one returns the member it names.

    /** The program's discount amount (RD_discount). GUESS */
    public int getAmount() {
        return getPrice();
    }

    /** The months the program keeps the device (RD_keepMonth). GUESS */
    public int getContractMonths() {
        return getOrder();
    }

    /** The base month choice (RD_baseSelectMonth). */
    public int getDefaultLimit() {
        return getIndex();
    }

    /** The base month choice (RD_baseSelectMonth, or the first month). */
    public int getDefaultMonths() {
        return getIndex();
    }

    /**
     * The months of the first section (1~N개월): the base selected month (RD_baseSelectMonth), the months the
     * instalment runs before the right is exercised, as LoanSchedule's first part counts them (getPaidMonths).
     */
    public int getFirstPeriod() {
        return getPaidMonths();
    }

    /**
     * The months of the second section (RD_compensation); 0 = the right is exercised ("권리실행"), and the
     * screen and LoanSchedule then run the second part over the whole instalment.
     */
    public int getSecondPeriod() {
        return getCompensationMonths();
    }

    /** The month choices the programme offers (RD month list), null when it offers none. GUESS */
    public int[] getLimitOption() {
        return getMonthOptions();
    }

    /** The contract type the programme fixes (null when it fixes none); the instalment then follows its months. GUESS */
    public ContractType getContractInfo() {
        return getPriceMode();
    }

    /** A saved programme's chosen months (the default choice, getDefaultLimit). GUESS */
    public void setLimitCount(int months) {
        setIndex(months);
    }

    /** A saved programme's contract type (getPriceMode). GUESS */
    public void setSupportType(ContractType type) {
        setPriceMode(type);
    }

    /** The usage-fee rows (monthPriceList). */
    public MediaItem[] getItems() {
        return getCount();
    }

    /** The program's title (RD_title). */
    public String getName() {
        return getTitle();
    }

    /** The explanation rows (explainList). GUESS */
    public RentalInfo[] getNotes() {
        return getOptions();
    }

    /** The notice rows (noticeList). GUESS */
    public RentalInfo[] getNotice() {
        return getExtraOptions();
    }

    /** The rental product's title (RD_title). */
    public String getProductName() {
        return getTitle();
    }

    /** The basic price (RD_basic_price). GUESS */
    public int getSecondPrice() {
        return getOriginalPrice();
    }

    /** Whether the program allows the choice (선택약정) discount (RD_isPriceChoice "Y"). */
    public boolean supportsChoiceDiscount() {
        return selected();
    }

    /** A fee the program accepts: within its min..max price. */
    public boolean isEligible(int fee) {
        return isInRange(fee);
    }

    /** The insurance's ins_idx (kept in hint; getInsuranceIndex reads it). */
    public void setInsuranceIndex(String index) {
        setHint(index);
    }

    // The programme's short name (RD_simpleTitle) under the name the contract form reads (ContractFormPdf). GUESS
    public String getOptionName() {
        return getSubtitle();
    }

    // Names the mobile detail screen's rental / instalment-support steps (AssignmentRequest,
    // DetailResultHandler, PlanSelectionResponseHandler, ChangeRefresher) call for the members above.

    /** The programme's product word for the carrier (the restore's "... 상품" notice): labelFor. */
    public static String getProductLabel(Carrier carrier) {
        return labelFor(carrier);
    }

    /** A device price the programme takes (within its min..max price): isEligible. */
    public boolean matchesPrice(int price) {
        return isEligible(price);
    }

    /** The programme's discount tier for the device price goes onto its base (true) or sale (false) pair: applyDiscount. */
    public void applyPrice(boolean useOriginalPrice, int price) {
        applyDiscount(useOriginalPrice, price);
    }

    /** The chosen month (-1 = none chosen yet): index. */
    public int getSelectedIndex() {
        return getIndex();
    }

    /** Nothing chosen (coupon mode): the sale pair goes back to the base pair (resetToBase). GUESS */
    public void clearSelection() {
        resetToBase();
    }

    /** The programme's code (RD_idx) a restore sets back: code. */
    public void setCardCode(String code) {
        setCode(code);
    }

    /** The programme's RD_idx (the restore's rd_idx request, DetailLoadTask): code. */
    public String getRdIdx() {
        return getCode();
    }

    /**
     * The main / sub discount option a restore copies from the saved programme onto the plan's programme
     * (DetailLoadTask: setMainOption / setSubOption). No programme response or parcel carries them: plain values, 0
     * unless set.
     */
    private int mainOption;
    private int subOption;

    public int getMainOption() {
        return mainOption;
    }

    public void setMainOption(int option) {
        mainOption = option;
    }

    public int getSubOption() {
        return subOption;
    }

    public void setSubOption(int option) {
        subOption = option;
    }

    /** The contract type the programme fixes (the plan's discount mode): priceMode. */
    public void setDiscountMode(ContractType type) {
        setPriceMode(type);
    }

    /** The chosen months (as setLimitCount): index. */
    public void setLimitValue(int months) {
        setIndex(months);
    }

    /** The programme's title (RD_title). */
    public void setName(String name) {
        setTitle(name);
    }

    /** The discount tiers (payload PERCENT or an amount, height the value, width the count needed): discounts. */
    public MediaItem[] getDiscountOptions() {
        return getCount();
    }

    public void setDiscountOptions(MediaItem[] options) {
        setDiscounts(options);
    }

    /** The programme's kind (RD_category: its label is sent with the device price check): type. */
    public RentalType getCategory() {
        return getType();
    }

    /** The programme's price (what the discount tiers are taken from in the plan reload): price. GUESS */
    public int getFee() {
        return getPrice();
    }

    public void setFee(int fee) {
        setPrice(fee);
    }

    /** The base price (RD base: the pair applyDiscount(true, ..) writes): basePrice. */
    public int getBaseAmount() {
        return getBasePrice();
    }

    public void setBaseAmount(int amount) {
        setBasePrice(amount);
    }

    /** The discounted price applyDiscount(false, ..) leaves (the plan reload compares its own result with it): salePrice. */
    public int getTotal() {
        return getSalePrice();
    }

    /** The plan's contract mode the programme is offered under (AssignmentRequest): priceMode, as setDiscountMode. */
    public void setFilter(ContractType type) {
        setPriceMode(type);
    }

    /** The programme takes this monthly fee (within its min..max): isEligible. */
    public boolean supportsFee(int fee) {
        return isEligible(fee);
    }

    /** The contract type by its ordinal (the decompiled ChangeRefresher passes 0 = ContractType.NONE). */
    public void setDiscountMode(int mode) {
        setDiscountMode(ContractType.values()[mode]);
    }

    // The penalty comparison (app.penalty.PenaltyCompareFragment) asks which contract kinds the programme allows.

    /** The programme allows the public subsidy (RD_isOpenSubsidy "Y"): enabled. */
    public boolean supportsGongsi() {
        return isEnabled();
    }

    /** The programme allows the choice discount (RD_isPriceChoice "Y"): supportsChoiceDiscount. */
    public boolean supportsChoice() {
        return supportsChoiceDiscount();
    }

    // The programme's period and monthly amount that a plan-selection result carries over onto the plan's programme
    // (PlanSelectionResponseHandler). Not in the parcel. Dates as the server sends them.

    private String startDate = "";
    private String endDate = "";
    private int monthlyAmount;

    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public int getMonthlyAmount() { return monthlyAmount; }
    public void setMonthlyAmount(int monthlyAmount) { this.monthlyAmount = monthlyAmount; }

    // The programme's month row as the handset screen's month picker and insurance pick use it (TariffPlan.getPriceRow).

    /** The instalment months chosen for the programme: index (getSelectedIndex reads it). */
    public void setSelectedIndex(int months) {
        setIndex(months);
    }

    /** The programme takes this many instalment months: one of its month options (any, when it lists none). GUESS */
    public boolean isAvailableMonth(int months) {
        return getMonthOptions() == null || getMonthOptions().length == 0 || containsOption(months);
    }
}

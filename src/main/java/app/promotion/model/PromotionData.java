package app.promotion.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import java.util.ArrayList;

/**
 * Promotion settings passed between Android components; parcel read order must exactly mirror
 * writeToParcel.
 */
public final class PromotionData
implements Parcelable {
    public static final Parcelable.Creator<PromotionData> CREATOR = new PromotionDataCreator();
    public static final int STABILITY;
    private String idx;
    private String name;
    private String info;
    private String warning;
    private String footer;
    private int discountValue;
    private String discountType;
    private BasicType basicType;
    private boolean isPenalty;
    private ArrayList discountList;
    private ArrayList conditionList;
    private ArrayList dalmelinIdxList;
    private ArrayList discountTypeList;
    private PromotionMode promotionMode;
    private LordeLorConditionType lordeLorConditionType;

    static {
        STABILITY = 8;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; changing one side alone misaligns
     * every later field.
     */
    public static final class PromotionDataCreator
    implements Parcelable.Creator {
        @Override
        public final PromotionData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The enum names must be non-null and match a constant, otherwise valueOf throws; the
            // boolean is stored as an int where any non-zero value means true.
            return new PromotionData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), BasicType.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(), PromotionMode.valueOf(parcel.readString()), LordeLorConditionType.valueOf(parcel.readString()));
        }

        @Override
        public final PromotionData[] newArray(int size) {
            return new PromotionData[size];
        }
    }

    // Every parameter whose bit is set in the mask is replaced by its default value.
    public PromotionData(String idx, String name, String info, String warning, String footer, int discountValue, String discountType, BasicType basicType, boolean isPenalty, ArrayList discountList, ArrayList conditionList, ArrayList dalmelinIdxList, ArrayList discountTypeList, PromotionMode promotionMode, LordeLorConditionType lordeLorConditionType, int mask, DefaultConstructorMarker marker) {
        // Bits 1 through 0x4000 map to the fifteen parameters in order; mask 0x7FFF defaults all
        // of them, giving empty strings, 0, false, fresh empty lists, NONE, ALL and ALWAYS.
        this((mask & 1) != 0 ? "" : idx, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : info, (mask & 8) != 0 ? "" : warning,
                (mask & 0x10) != 0 ? "" : footer, (mask & 0x20) != 0 ? 0 : discountValue, (mask & 0x40) == 0 ? discountType : "",
                (mask & 0x80) != 0 ? BasicType.NONE : basicType, (mask & 0x100) == 0 ? isPenalty : false,
                (mask & 0x200) != 0 ? new ArrayList() : discountList, (mask & 0x400) != 0 ? new ArrayList() : conditionList,
                (mask & 0x800) != 0 ? new ArrayList() : dalmelinIdxList, (mask & 0x1000) != 0 ? new ArrayList() : discountTypeList,
                (mask & 0x2000) != 0 ? PromotionMode.ALL : promotionMode, (mask & 0x4000) != 0 ? LordeLorConditionType.ALWAYS : lordeLorConditionType);
    }

    /**
     * All reference parameters must be non-null; only discountValue and isPenalty are primitives.
     */
    public PromotionData(String idx, String name, String info, String warning, String footer, int discountValue, String discountType, BasicType basicType, boolean isPenalty, ArrayList discountList, ArrayList conditionList, ArrayList dalmelinIdxList, ArrayList discountTypeList, PromotionMode promotionMode, LordeLorConditionType lordeLorConditionType) {
        Intrinsics.checkNotNullParameter(idx, "idx");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(warning, "warning");
        Intrinsics.checkNotNullParameter(footer, "footer");
        Intrinsics.checkNotNullParameter(discountType, "discountType");
        Intrinsics.checkNotNullParameter(basicType, "basicType");
        Intrinsics.checkNotNullParameter(discountList, "discountList");
        Intrinsics.checkNotNullParameter(conditionList, "conditionList");
        Intrinsics.checkNotNullParameter(dalmelinIdxList, "dalmelinIdxList");
        Intrinsics.checkNotNullParameter(discountTypeList, "discountTypeList");
        Intrinsics.checkNotNullParameter(promotionMode, "promotionMode");
        Intrinsics.checkNotNullParameter(lordeLorConditionType, "lordeLorConditionType");
        this.idx = idx;
        this.name = name;
        this.info = info;
        this.warning = warning;
        this.footer = footer;
        this.discountValue = discountValue;
        this.discountType = discountType;
        this.basicType = basicType;
        this.isPenalty = isPenalty;
        this.discountList = discountList;
        this.conditionList = conditionList;
        this.dalmelinIdxList = dalmelinIdxList;
        this.discountTypeList = discountTypeList;
        this.promotionMode = promotionMode;
        this.lordeLorConditionType = lordeLorConditionType;
    }

    /**
     * Builds an all-default instance first, then copies each field; the four lists are shared by
     * reference, so changes to them show through both instances.
     */
    public PromotionData(PromotionData promotionData) {
        this(null, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, 0x7FFF, null);
        Intrinsics.checkNotNullParameter(promotionData, "data");
        this.idx = promotionData.idx;
        this.name = promotionData.name;
        this.info = promotionData.info;
        this.warning = promotionData.warning;
        this.footer = promotionData.footer;
        this.discountValue = promotionData.discountValue;
        this.discountType = promotionData.discountType;
        this.basicType = promotionData.basicType;
        this.isPenalty = promotionData.isPenalty;
        this.discountList = promotionData.discountList;
        this.conditionList = promotionData.conditionList;
        this.dalmelinIdxList = promotionData.dalmelinIdxList;
        this.discountTypeList = promotionData.discountTypeList;
        this.promotionMode = promotionData.promotionMode;
        this.lordeLorConditionType = promotionData.lordeLorConditionType;
    }

    public final BasicType getBasicType() {
        return this.basicType;
    }

    public final ArrayList getConditionList() {
        return this.conditionList;
    }

    public final ArrayList<String> getDiscountList() {
        return this.discountList;
    }

    public final String getDiscountType() {
        return this.discountType;
    }

    public final ArrayList getDiscountTypeList() {
        return this.discountTypeList;
    }

    public final int getDiscountValue() {
        return this.discountValue;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final String getIdx() {
        return this.idx;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getName() {
        return this.name;
    }

    public final LordeLorConditionType getLordeLorConditionType() {
        return this.lordeLorConditionType;
    }

    public final String getWarning() {
        return this.warning;
    }

    public final ArrayList getDalmelinIdxList() {
        return this.dalmelinIdxList;
    }

    public final boolean isPenalty() {
        return this.isPenalty;
    }

    /**
     * Setters reject null so hashCode and writeToParcel can dereference the fields without checks.
     */
    public final void setDiscountType(String discountType) {
        Intrinsics.checkNotNullParameter(discountType, "<set-?>");
        this.discountType = discountType;
    }

    public final void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }

    public final void setIdx(String idx) {
        Intrinsics.checkNotNullParameter(idx, "<set-?>");
        this.idx = idx;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    // When adjusted, adds a tenth of the value (integer division) and rounds to the nearest ten.
    public final int getAdjustedDiscountValue(boolean adjusted) {
        // Example: 1234 becomes 1234 + 123 = 1357, then 135.7 rounds to 136, giving 1360. For a
        // value like 5 the tenth is 0, so 5 becomes 0.5, rounds to 1 and gives 10.
        if (adjusted) {
            int value = this.discountValue;
            return MathKt.roundToInt(((float)value + value / 10) / 10) * 10;
        }
        return this.discountValue;
    }

    public final boolean isCustomize() {
        return this.promotionMode == PromotionMode.CUSTOMIZE;
    }

    /**
     * A promotion in ALL mode matches any type; otherwise the type string must equal the mode's
     * constant name exactly, case included.
     */
    public final boolean matchesPromotionMode(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (Intrinsics.areEqual(this.promotionMode.toString(), PromotionMode.ALL.toString())) {
            return true;
        }
        return Intrinsics.areEqual(this.promotionMode.toString(), type);
    }

    /**
     * Compares every field, lists included by content, so it stays consistent with hashCode.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PromotionData)) {
            return false;
        }
        PromotionData promotionData = (PromotionData)object;
        if (!Intrinsics.areEqual(this.idx, promotionData.idx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, promotionData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, promotionData.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warning, promotionData.warning)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.footer, promotionData.footer)) {
            return false;
        }
        if (this.discountValue != promotionData.discountValue) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountType, promotionData.discountType)) {
            return false;
        }
        if (this.basicType != promotionData.basicType) {
            return false;
        }
        if (this.isPenalty != promotionData.isPenalty) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountList, promotionData.discountList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conditionList, promotionData.conditionList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dalmelinIdxList, promotionData.dalmelinIdxList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountTypeList, promotionData.discountTypeList)) {
            return false;
        }
        if (this.promotionMode != promotionData.promotionMode) {
            return false;
        }
        return this.lordeLorConditionType == promotionData.lordeLorConditionType;
    }

    @Override
    public int hashCode() {
        // Combines all fields in declaration order with the usual 31 multiplier; integer overflow
        // simply wraps.
        return (((((((((((((this.idx.hashCode() * 31 + this.name.hashCode()) * 31 + this.info.hashCode()) * 31 + this.warning.hashCode()) * 31
                + this.footer.hashCode()) * 31 + this.discountValue) * 31 + this.discountType.hashCode()) * 31 + this.basicType.hashCode()) * 31 + Boolean.hashCode(this.isPenalty)) * 31
                + this.discountList.hashCode()) * 31 + this.conditionList.hashCode()) * 31 + this.dalmelinIdxList.hashCode()) * 31 + this.discountTypeList.hashCode()) * 31 + this.promotionMode.hashCode()) * 31
                + this.lordeLorConditionType.hashCode();
    }

    @Override
    public String toString() {
        return "PromotionData(idx=" + this.idx + ", name=" + this.name + ", info=" + this.info + ", warning=" + this.warning + ", footer=" + this.footer
                + ", discountValue=" + this.discountValue + ", discountType=" + this.discountType + ", basicType=" + this.basicType + ", isPenalty=" + this.isPenalty
                + ", discountList=" + this.discountList + ", conditionList=" + this.conditionList + ", dalmelinIdxList=" + this.dalmelinIdxList + ", discountTypeList=" + this.discountTypeList
                + ", promotionMode=" + this.promotionMode + ", lordeLorConditionType=" + this.lordeLorConditionType + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.idx);
        parcel.writeString(this.name);
        parcel.writeString(this.info);
        parcel.writeString(this.warning);
        parcel.writeString(this.footer);
        parcel.writeInt(this.discountValue);
        parcel.writeString(this.discountType);
        parcel.writeString(this.basicType.name());
        parcel.writeInt(this.isPenalty ? 1 : 0);
        // The lists are written as string lists and read back with createStringArrayList, so their
        // elements must be strings or null.
        parcel.writeStringList(this.discountList);
        parcel.writeStringList(this.conditionList);
        parcel.writeStringList(this.dalmelinIdxList);
        parcel.writeStringList(this.discountTypeList);
        parcel.writeString(this.promotionMode.name());
        parcel.writeString(this.lordeLorConditionType.name());
    }

    // The name the purchase confirmation page reads (PurchaseConfirmFragment).
    public final boolean isCustomized() {
        return isCustomize();
    }

    // Names MobileDetailActivity calls for members this class has under other names
    // (GUESS where said). Each one returns the member it names.

    public final int getAmount() {
        return getDiscountValue();
    }

    public final int getValue() {
        return getDiscountValue();
    }

    public final void setValue(int value) {
        setDiscountValue(value);
    }

    /** When the promotion applies (PP_promo_discount_condition: ALWAYS / CONDITIONAL / NONE; MDA switches on it). */
    public final LordeLorConditionType getApplyType() {
        return getLordeLorConditionType();
    }

    public final String getId() {
        return getIdx();
    }

    public final String getTitle() {
        return getName();
    }

    public final boolean isApplicableTo(String type) {
        return matchesPromotionMode(type);
    }

    // The detail screen lists a model's promotions as option rows (MobileDetailActivity's detail options); it reads
    // them through these names. GUESS: from what PromotionParser puts into each field.

    /** The codes the promotion is tied to (PP_promo_condition, split on "_"); a row is listed for a matching model. */
    public final ArrayList getCodes() {
        return getConditionList();
    }

    /** The promotion's content text (PP_promo_content); the screen splits it into rows on '*'. */
    public final String getDescription() {
        return getInfo() == null ? "" : getInfo();
    }

    /**
     * The chosen entry of the price list (PP_price): the index whose amount is the chosen discount value, 0 (the
     * first entry, "none") when no entry matches.
     */
    public final int getSelectedIndex() {
        ArrayList list = getDiscountList();
        if (list == null) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            if (parseAmount(list.get(i)) == getDiscountValue()) {
                return i;
            }
        }
        return 0;
    }

    /** Chooses the index-th entry of the price list: its amount becomes the discount value (0 outside the list). */
    public final void setSelectedIndex(int index) {
        ArrayList list = getDiscountList();
        setDiscountValue(list != null && index >= 0 && index < list.size() ? parseAmount(list.get(index)) : 0);
    }

    private static int parseAmount(Object entry) {
        try {
            return entry == null ? 0 : Integer.parseInt(entry.toString().replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // More names MobileDetailActivity reads its promotion / detail-option rows by. GUESS
    // where said: PromotionData has no field of its own for them, so each reads the field closest in meaning.

    /** The discount as the row shows it (getAdjustedDiscountValue: with a tenth added and rounded when adjusted). */
    public final int getDiscount(boolean adjusted) {
        return getAdjustedDiscountValue(adjusted);
    }

    /** The chosen entry of the price list (getSelectedIndex); 0 = none chosen. */
    public final int getSelection() {
        return getSelectedIndex();
    }

    /** The discount type of the chosen value (e.g. DiscountType.PRICE for an amount typed in): setDiscountType. */
    public final void setValueType(String valueType) {
        setDiscountType(valueType);
    }

    /** Listed whatever the join type: its discount condition is ALWAYS (PP_promo_discount_condition). GUESS */
    public final boolean isAlwaysShown() {
        return this.lordeLorConditionType == LordeLorConditionType.ALWAYS;
    }

    /** Applied with the plan as it is (condition ALWAYS), so the row is not offered for a choice. GUESS */
    public final boolean isIncluded() {
        return isAlwaysShown();
    }

    /** The amount is typed in (a CUSTOMIZE promotion, PP_promo_type) instead of picked from the price list. GUESS */
    public final boolean isPriceInput() {
        return isCustomize();
    }

    /** Same as isPriceInput, for the detail-option chain (a number pad instead of the list dialog). GUESS */
    public final boolean isDirectInput() {
        return isPriceInput();
    }

    /** Its price is shown in red: a promotion that carries a penalty (PP_penalty = Y). GUESS */
    public final boolean isHighlighted() {
        return isPenalty();
    }

    /**
     * Whether the row applies to a device type (DeviceType's name, e.g. PHONE5G): the condition list
     * (PP_promo_condition) may name device types (by name or code, "5G"); a row whose conditions name none is
     * open to every type. GUESS
     */
    public final boolean isAvailableFor(String deviceType) {
        ArrayList list = getConditionList();
        if (list == null) {
            return true;
        }
        boolean limited = false;
        for (Object entry : list) {
            String condition = entry == null ? "" : entry.toString().trim();
            for (app.plan4.DeviceType type : app.plan4.DeviceType.values()) {
                if (condition.equals(type.name()) || condition.equals(type.getCode())) {
                    limited = true;
                    if (type.name().equals(deviceType) || type.toString().equals(deviceType)) {
                        return true;
                    }
                }
            }
        }
        return !limited;
    }

    /** The device the row's choice was made for (kept with the choice; not parcelled). */
    private transient String selectedValue;

    public final void setSelectedValue(String deviceId) {
        this.selectedValue = deviceId;
    }

    public final String getSelectedValue() {
        return selectedValue;
    }

    /** The promotion applies to the given contract mode (isApplicableTo), as the plan comparison asks. */
    public final boolean matchesType(String type) {
        return isApplicableTo(type);
    }

    /** getAdjustedDiscountValue under the plan comparison's name. */
    public final int getRoundedDiscountValue(boolean adjusted) {
        return getAdjustedDiscountValue(adjusted);
    }

    // Names the mobile detail screen's restore uses (ChangeRefresher.updateItemOption).

    /** The promotion's code (PP_idx), matched across the two plan models: idx. */
    public final String getCode() {
        return getIdx();
    }

    /** When the promotion still applies after a plan change (NONE / ALWAYS / ...): lordeLorConditionType. */
    public final LordeLorConditionType getConditionType() {
        return getLordeLorConditionType();
    }

    /** The chosen price entry's name as the option dialog showed it (kept with the choice; not parcelled). */
    private transient String selectedName;

    public final void setSelectedName(String name) {
        this.selectedName = name;
    }

    public final String getSelectedName() {
        return selectedName;
    }
}

package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

import app.carrier.Carrier;
import app.promotion.model.PromotionData;

import java.util.ArrayList;

/**
 * Plan record with per-term prices and per-application fees, carried between Android components as
 * a Parcelable; the parcel layout is shared by writeToParcel and the Parcel constructor.
 */
public class PlanDetail extends UsageInfo implements Parcelable, Cloneable {
    protected int basePrice = 0;
    protected String subtitle2 = "";
    protected int feeStandard = 0;
    protected int feeRetained = 0;
    protected int feeMnpNew = 0;
    protected int feeMnpRetained = 0;
    protected int feeNewSub = 0;
    protected int feeNewRetained = 0;
    protected String extraInfo = "";
    protected int price0 = 0;
    protected int price12 = 0;
    protected int price24 = 0;
    protected int price30 = 0;
    protected int price36 = 0;
    protected int discountBase = 0;
    protected boolean simplified = false;
    protected boolean flagged = false;
    protected ArrayList items;
    private String caption = "";
    private String subCaption = "";
    private String footnote = "";
    private String noticeText = "";
    private String extraText = "";
    int supportTier = 0;
    private String startDate = "";

    public PlanDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlanDetail> CREATOR = new Creator<PlanDetail>() {
        @Override
        public PlanDetail createFromParcel(Parcel in) {
            return new PlanDetail(in);
        }

        @Override
        public PlanDetail[] newArray(int size) {
            return new PlanDetail[size];
        }
    };

    public PlanDetail(UsageInfo usageInfo) {
        super(usageInfo);
    }

    /**
     * Copy constructor; a null source leaves every field at its default. The items list is shared
     * with the source, not copied, so changes through either object show in both.
     */
    public PlanDetail(PlanDetail other) {
        if (other == null) return;
        this.title = other.title;
        this.subtitle = other.subtitle;
        this.setCount(other.getCount());
        this.basePrice = other.basePrice;
        this.networkType = other.networkType;
        this.setPlanType(other.getPlanType());
        this.note = other.note;
        this.warning = other.warning;
        this.subtitle2 = other.subtitle2;
        this.feeStandard = other.feeStandard;
        this.feeRetained = other.feeRetained;
        this.feeMnpNew = other.feeMnpNew;
        this.feeMnpRetained = other.feeMnpRetained;
        this.feeNewSub = other.feeNewSub;
        this.feeNewRetained = other.feeNewRetained;
        this.extraInfo = other.extraInfo;
        this.price0 = other.price0;
        this.price12 = other.price12;
        this.price24 = other.price24;
        this.price30 = other.price30;
        this.price36 = other.price36;
        this.discountBase = other.discountBase;
        this.callUsage = other.callUsage;
        this.smsUsage = other.smsUsage;
        this.dataUsage = other.dataUsage;
        this.caption = other.caption;
        this.subCaption = other.subCaption;
        this.footnote = other.footnote;
        this.simplified = other.simplified;
        this.flagged = other.flagged;
        this.items = other.items;
        this.noticeText = other.noticeText;
        this.extraText = other.extraText;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, after the superclass has read
     * its own part; adding or moving a field means changing both methods together.
     */
    public PlanDetail(Parcel in) {
        super(in);
        this.basePrice = in.readInt();
        this.subtitle2 = in.readString();
        this.feeStandard = in.readInt();
        this.feeRetained = in.readInt();
        this.feeMnpNew = in.readInt();
        this.feeMnpRetained = in.readInt();
        this.feeNewSub = in.readInt();
        this.feeNewRetained = in.readInt();
        this.extraInfo = in.readString();
        this.price0 = in.readInt();
        this.price12 = in.readInt();
        this.price24 = in.readInt();
        this.price30 = in.readInt();
        this.price36 = in.readInt();
        this.discountBase = in.readInt();
        // Booleans travel as ints, 1 for true and 0 for false, so any non-zero value reads as
        // true.
        this.simplified = in.readInt() != 0;
        this.flagged = in.readInt() != 0;
        // readTypedList fills an existing list, so one has to exist before the call.
        if (this.items == null) this.items = new ArrayList();
        in.readTypedList(this.items, PromotionData.CREATOR);
        this.noticeText = in.readString();
        this.extraText = in.readString();
        this.caption = in.readString();
        this.subCaption = in.readString();
        this.footnote = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.basePrice);
        dest.writeString(this.subtitle2);
        dest.writeInt(this.feeStandard);
        dest.writeInt(this.feeRetained);
        dest.writeInt(this.feeMnpNew);
        dest.writeInt(this.feeMnpRetained);
        dest.writeInt(this.feeNewSub);
        dest.writeInt(this.feeNewRetained);
        dest.writeString(this.extraInfo);
        dest.writeInt(this.price0);
        dest.writeInt(this.price12);
        dest.writeInt(this.price24);
        dest.writeInt(this.price30);
        dest.writeInt(this.price36);
        dest.writeInt(this.discountBase);
        dest.writeInt(this.simplified ? 1 : 0);
        dest.writeInt(this.flagged ? 1 : 0);
        // Items are written as a typed list; the reading side expects PromotionData elements.
        dest.writeTypedList(this.items);
        dest.writeString(this.noticeText);
        dest.writeString(this.extraText);
        dest.writeString(this.caption);
        dest.writeString(this.subCaption);
        dest.writeString(this.footnote);
    }

    /**
     * Rejects device types a carrier's plans do not cover; carriers outside SK, KT and LG accept
     * every type.
     */
    public static boolean isPlanAllowed(Carrier carrier, DeviceType type) {
        if (Carrier.isSkGroup(carrier)) {
            if (DeviceType.isTablet(type) || DeviceType.TPOCKETPIE == type ||
                    DeviceType.WIFIROUTER == type || DeviceType.USIM == type)
                return false;
        } else if (carrier == Carrier.KT) {
            if (DeviceType.isTablet(type) || DeviceType.EGG == type ||
                    DeviceType.WIFIROUTER == type || DeviceType.GEAR == type || DeviceType.USIM == type)
                return false;
        } else if (carrier == Carrier.LG) {
            // LG accepts only phones, and not the 3G phone type.
            if (!DeviceType.isPhone(type) || type == DeviceType.PHONE3G) return false;
        }
        return true;
    }

    // Decides per carrier whether a bundle discount applies to the given plan and device.
    public static boolean checkPromotion(Carrier carrier, String planName, String planAttach, DeviceType type, int price) {
        boolean result = true;
        if (Carrier.isSkGroup(carrier)) {
            result = isPlanAllowed(carrier, type);
            if (planAttach.contains("함께쓰기")) {
                result = false;
            }
            if (planName.contains("한") && planName.contains("가족") && planName.contains("할인")) {
                // The price threshold for this SK bundle is lower for 5G phones: 44546 against
                // 46000.
                int priceBase = type == DeviceType.PHONE5G ? 44546 : 46000;
                if (result) result = type != DeviceType.KIDSJOON && type != DeviceType.KIDONLY && price >= priceBase;
            }
        } else if (carrier == Carrier.KT) {
            result = isPlanAllowed(carrier, type);
            if (planAttach.contains("쉐어링")) {
                result = false;
            } else if (planName.contains("인터넷") && planName.contains("뭉올")) {
                if (result)
                    result = price >= 20000;
            } else if (planName.contains("프리미엄") && planName.contains("싱글")) {
                // This KT branch ignores isPlanAllowed and decides only on network type and price.
                result = (type == DeviceType.PHONE4G && price >= 59900) || (type == DeviceType.PHONE5G && price >= 70000);
            } else if (planName.contains("뭉치면") && planName.contains("올레") && planName.contains("2")) {
                boolean yogeum = planAttach.contains("표준") && planAttach.contains("요금제");
                if (result) result = !type.equals(DeviceType.PHONE3G) && !yogeum;
            }
        } else if (carrier == Carrier.LG) {
            if (planName.contains("투게더")) {
                // This LG branch also skips isPlanAllowed; a 5G phone must cost strictly more than
                // 77250, while either named attachment passes at any price.
                result = (type == DeviceType.PHONE5G && price > 77250) || planAttach.contains("LTE 프리미어 에센셜") || planAttach.contains("LTE 프리미어 플러스");
            } else {
                boolean b1 = planName.contains("가족무한사랑(무무선)");
                boolean b2 = planName.contains("가족무한사랑(유무선)");
                boolean b3 = planName.contains("참 쉬운 가족결합") || planName.contains("참 쉬운 케이블 가족결합");
                boolean b4 = planName.contains("한방에Home2");
                boolean b5 = planAttach.contains("데이터플랜300MB") ||
                        planAttach.contains("데이터플랜750MB") || planAttach.contains("데이터플랜1.5GB");
                // These bundles combined with the small data plans are always rejected, before the
                // other checks.
                if ((b4 || b2) && b5) return false;
                boolean b6 = planAttach.contains("LTE 청소년 19") ||
                        planAttach.contains("LTE 시니어 15") || planAttach.contains("LTE 시니어 16.5") ||
                        planAttach.contains("LTE 표준") || planAttach.contains("LTE 선택형(100분+250MB)") ||
                        planAttach.contains("LTE 순 선택형(100분+250MB)");
                if (b1 || b2) {
                    result = !planAttach.contains("현역병사") && isPlanAllowed(carrier, type) && type != DeviceType.KIDSPHONE;
                } else if (b4) {
                    result = isPlanAllowed(carrier, type) && !planAttach.contains("현역병사") &&
                            (type != DeviceType.KIDSPHONE) && (price >= 20000 || b6);
                } else {
                    boolean b7 = planAttach.contains("데이터 일반") || planAttach.contains("추가 요금 걱정 없는 데이터 청소년 33") ||
                            planAttach.contains("5G 키즈 29") || planAttach.contains("LTE 청소년") ||
                            planAttach.contains("LTE 시니어") || planAttach.contains("LTE 키즈 29");
                    boolean b8 = planAttach.contains("LTE 표준") || planAttach.contains("LTE 키즈 22") ||
                            planAttach.contains("LTE 시니어 16.5");
                    if (isPlanAllowed(carrier, type)) {
                        // For LG, a price of at least 33637 passes; cheaper plans pass only with
                        // one of the listed attachment combinations.
                        result = price >= 33637 || b8 || (b3 && b7) || (b5 && b3);
                    } else
                        result = false;
                }
            }
        }
        return result;
    }

    public void setPrice12(int i) {
        price12 = i;
    }

    public void setPrice24(int i) {
        price24 = i;
    }

    public void setPrice30(int i) {
        price30 = i;
    }

    public void setPrice36(int i) {
        price36 = i;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public void setSubCaption(String subCaption) {
        this.subCaption = subCaption;
    }

    public void setCaption(String name) {
        caption = name;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setFeeStandard(int i) {
        feeStandard = i;
    }

    public void setFeeRetained(int i) {
        feeRetained = i;
    }

    public void setFeeMnpRetained(int i) {
        feeMnpRetained = i;
    }

    public void setFeeNewRetained(int i) {
        feeNewRetained = i;
    }

    public void setFeeMnpNew(int i) {
        feeMnpNew = i;
    }

    public void setFeeNewSub(int i) {
        feeNewSub = i;
    }

    public void setItems(ArrayList list) {
        items = list;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public void setNoticeText(String noticeText) {
        this.noticeText = noticeText;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setSubtitle2(String subtitle2) {
        this.subtitle2 = subtitle2;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getDiscountBase() {
        return discountBase;
    }

    public void setDiscountBase(int i) {
        discountBase = i;
    }

    @Override
    public void setUnlimited(boolean unlimited) {
        simplified = unlimited;
    }

    public void setPrice0(int i) {
        price0 = i;
    }

    /**
     * Returns 0 unless both hasTwoIdentities is set and the contract period is positive. For
     * example, a discountBase of 1234 with isDual becomes 1357, which rounds to 1360, or to 1350
     * when isLowbase floors it.
     */
    public int computeDiscount(boolean isDual, boolean hasTwoIdentities, int contractPeriod, boolean isLowbase) {
        int i = 0;
        if (hasTwoIdentities && contractPeriod > 0) {
            i = discountBase;
            if (isDual) {
                // adds 10% and rounds to a multiple of 10
                int withTax = i + (i / 10);
                i = (isLowbase ? (int) Math.floor(withTax / 10.0f) : Math.round(withTax / 10.0f)) * 10;
            }
        }
        return i;
    }

    public void setBasePrice(int i) {
        // Zero means no base price was given, so the count is used in its place.
        if (i == 0) i = getCount();
        basePrice = i;
    }

    /**
     * Only terms of 0, 12, 24, 30 and 36 months have prices; any other term yields 0.
     */
    protected int getPriceForMonths(int contractPeriod) {
        if (contractPeriod == 0) {
            return price0;
        } else if (contractPeriod == 12) {
            return price12;
        } else if (contractPeriod == 24) {
            return price24;
        } else if (contractPeriod == 30) {
            return price30;
        } else if (contractPeriod == 36) {
            return price36;
        }
        return 0;
    }

    public int getPrice0() {
        return price0;
    }

    public int getPrice12() {
        return price12;
    }

    public int getPrice24() {
        return price24;
    }

    public int getPrice30() {
        return price30;
    }

    public int getPrice36() {
        return price36;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getSubCaption() {
        return subCaption;
    }

    public String getCaption() {
        return caption;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public int getFeeStandard() {
        return feeStandard;
    }

    /**
     * Returns 0 unless isMnpNow is set. standardEqualsRetained picks between the standard and
     * retained fee sets, and applyType picks MNP, NEW or the default fee within that set.
     */
    public int getFeeByType(boolean isMnpNow, boolean standardEqualsRetained, ApplyType applyType) {
        if (isMnpNow) {
            return standardEqualsRetained
                    ? (applyType == ApplyType.MNP ? feeMnpNew : (applyType == ApplyType.NEW ? feeNewSub : feeStandard))
                    : (applyType == ApplyType.MNP ? feeMnpRetained : (applyType == ApplyType.NEW ? feeNewRetained : feeRetained));
        }
        return 0;
    }

    public int getFeeRetained() {
        return feeRetained;
    }

    public int getFeeMnpRetained() {
        return feeMnpRetained;
    }

    public int getFeeNewRetained() {
        return feeNewRetained;
    }

    public int getFeeMnpNew() {
        return feeMnpNew;
    }

    public int getFeeNewSub() {
        return feeNewSub;
    }

    public int getNetBasePrice(boolean reqDiscountInfo) {
        int net = getBasePrice();
        // Subtracts the 24-month price no matter which term is in use.
        return reqDiscountInfo ? (net - price24) : net;
    }

    public ArrayList getItems() {
        return items;
    }

    public String getExtraText() {
        return extraText;
    }

    public String getNoticeText() {
        return noticeText;
    }

    public int getPeriodPrice(boolean lowbase, int monthTerm) {
        int value = getPriceForMonths(monthTerm);
        // A low-base value gets 10% added with integer division: 1234 becomes 1357.
        return lowbase ? (value + (value / 10)) : value;
    }

    public String getSubtitle2() {
        return subtitle2;
    }

    // the short form cuts the subtitle after its first "형"
    public String getTypeName(boolean fullname) {
        // If the subtitle has no "형", indexOf returns -1 and the short form is the empty string.
        return (fullname || !simplified) ? super.getSubtitle() : subtitle.substring(0, subtitle.indexOf("형") + 1);
    }

    // adds 10% and rounds down to a multiple of 10
    public int getPriceWithTax(boolean lowbase) {
        // For example, a count of 1234 gives 1357.4, which floors to 1350.
        return lowbase ? ((int) (Math.floor((getCount() + getCount() / 10.0) / 10.0) * 10.0)) : getCount();
    }

    public int getBasePrice() {
        return basePrice;
    }

    public boolean isEligible(Carrier carrier, String groupName) {
        if (groupName == null) return false;
        boolean ismultiplePrice = groupName.contains("한") && groupName.contains("가족") && groupName.contains("할인");
        // Unlimited plans and family-discount groups are checked on base price less the 24-month
        // price; others are checked on the count.
        int price = !isUnlimited() && !ismultiplePrice ? getCount() : (getBasePrice() - price24);
        if (carrier == Carrier.KT && groupName.contains("프리미엄") && groupName.contains("싱글결합")) {
            // For the KT premium single bundle the 24-month price is taken off once more on top of
            // that.
            price -= getPrice24();
        }
        return checkPromotion(carrier, groupName, getTypeName(true), getNetworkType(), price);
    }

    @Override
    public boolean isUnlimited() {
        return simplified;
    }

    public boolean isFlagged() {
        return flagged;
    }

    @Override
    public String getSubtitle() {
        // Unlimited plans show the short type name and others show the full subtitle.
        return getTypeName(!simplified);
    }

    // The plan's short summary (the purchase confirmation page prints it under the plan's name).
    public String summaryText() {
        return getNoticeText();
    }

    // Names MobileDetailActivity calls for members this class has under other names
    // (GUESS where said). Each one returns the member it names.

    /** The plan's list price. */
    public int getAmount() {
        return getCount();
    }

    public String getDescription() {
        return getSubtitle2();
    }

    public DeviceType getDeviceType() {
        return getNetworkType();
    }

    public int getDiscount() {
        return getDiscountBase();
    }

    /** The plan name (P_plan_name; the title holds P_idx). */
    public String getName() {
        return getSubtitle();
    }

    /** The plan's P_idx (PlanResponseParser stores it as the title). */
    public String getPlanIdx() {
        return getTitle();
    }

    public int getPrice() {
        return getBasePrice();
    }

    /** The plan's P_idx, as getPlanIdx. */
    public String getPlanCode() {
        return getTitle();
    }

    /**
     * The comparison screen gets a copy of the plan with its discounts zeroed (CableDetailActivity zeroes the fee
     * standard of its copy the same way): the monthly discount is the fee standard. GUESS
     */
    public void setMonthlyDiscount(int amount) {
        setFeeStandard(amount);
    }

    /** The additional discount is the discount base. GUESS */
    public void setAdditionalDiscount(int amount) {
        setDiscountBase(amount);
    }

    // The plan's P_idx under the name the contract form reads (ContractFormPdf; a filled slot). GUESS
    public String getNumber() {
        return getTitle();
    }

    // Names MobileDetailActivity reads a plan by. GUESS: the plan's own P_idx / P_plan_name.

    /** The plan's code (P_idx); empty = no plan chosen (MobileDetailActivity's isDetailEmpty). */
    public String getTypeCode() {
        return getTitle();
    }

    /** The plan's code as the saved consultation keeps the base plan's (P_idx). */
    public String getDetailCode() {
        return getTitle();
    }

    /** The plan's name as the saved consultation keeps the base plan's (P_plan_name). */
    public String getDetailTitle() {
        return getSubtitle();
    }

    // Names the compare screens call (CompareBaseActivity, ActCompareDalmelin).

    /** The plan's P_idx (the title). */
    public String getIdx() {
        return getTitle();
    }

    /** The SMS allowance text: setSmsUsage. */
    public void setSmsText(String text) {
        setSmsUsage(text);
    }

    /** The caption line (getCaption). */
    public String getCaptionText() {
        return getCaption();
    }

    /** The second caption line (getSubCaption). GUESS */
    public String getDetailText() {
        return getSubCaption();
    }

    /** The notice line (getNoticeText). GUESS */
    public String getNoteText() {
        return getNoticeText();
    }

    /** The footnote (getFootnote): the plan list's default filter. GUESS */
    public String getFootnoteText() {
        return getFootnote();
    }

    /** The text the plan dialog starts from (getExtraText). GUESS */
    public String getDialogText() {
        return getExtraText();
    }

    // Names the mobile detail screen's plan requests read (DetailResultHandler, DetailLoadTask).

    /** The plan's P_idx (the title), sent as p_idx. */
    public String getIndex() {
        return getTitle();
    }

    /** The saved promotion detail's P_idx (the title); empty = no detail saved. */
    public String getProductIdx() {
        return getTitle();
    }

    /** The plan's lowest monthly price (its base price); above 0 = a priced plan (CableDetailActivity's summary). GUESS */
    public int getMinPrice() {
        return getBasePrice();
    }

    // Names the mobile detail screen calls (MobileDetailActivity, DetailLoadTask).

    private boolean preset;
    private boolean beautyTarget;

    /** The monthly fee, with 10% tax added and floored to 10 won when taxIncl (getPriceWithTax). */
    public int getMonthlyFee(boolean taxIncl) {
        return getPriceWithTax(taxIncl);
    }

    /**
     * The monthly price after the term's discount: the fee less the discount of a term of
     * months (getPeriodPrice); DetailLoadTask compares it with the saved main price. The apply
     * type does not change it. GUESS
     */
    public int calculatePrice(boolean taxIncl, ApplyType applyType, int months) {
        return getMonthlyFee(taxIncl) - getPeriodPrice(taxIncl, months);
    }

    /** There is no 18-month price column (price0/12/24/30/36): like any unpriced term, 0. */
    public int getPrice18() {
        return getPriceForMonths(18);
    }

    /** The main (monthly) discount: setMonthlyDiscount. */
    public void setMainDiscount(int amount) {
        setMonthlyDiscount(amount);
    }

    /** The second (additional) discount: setAdditionalDiscount. */
    public void setSubDiscount(int amount) {
        setAdditionalDiscount(amount);
    }

    /** Whether the plan came from a saved preset rather than a pick. */
    public void setPreset(boolean preset) {
        this.preset = preset;
    }

    public boolean isPreset() {
        return preset;
    }

    /** Whether the plan is a target of the beauty (미인) discount that a restore marks. */
    public void setBeautyTarget(boolean beautyTarget) {
        this.beautyTarget = beautyTarget;
    }

    public boolean isBeautyTarget() {
        return beautyTarget;
    }

    /** Whether a combine (결합) of that name can take this plan: isEligible. */
    public boolean supportsCombine(Carrier carrier, String combineName) {
        return isEligible(carrier, combineName);
    }

    /** Whether a set-top bundle (TV플러스 ...) of that name can take this plan: isEligible. GUESS */
    public boolean supportsSettop(Carrier carrier, String settopName) {
        return isEligible(carrier, settopName);
    }

    /** The combine's name as supportsCombine takes it (the detail screen passes a combine plan's title). */
    public String getCombineName() {
        return getTitle();
    }

    /** The plan group's code (pg_idx, kept in the note) that a linked plan request sends. GUESS */
    public String getEventCode() {
        return getNote();
    }

    /** The plan group's name (PG_name, kept in the warning): the card company names show there. GUESS */
    public String getCompanyName() {
        return getWarning() == null ? "" : getWarning();
    }

    private String linkedPlanCode = "";

    /**
     * The linked plan's code that a fee-reduction (dalmelin) result notes on the loaded plan, beside its name in the
     * notice text (MobileDetailActivity.applyDalmelinResult; the decompiled call reuses the fee setter's name). GUESS
     */
    public void setFeeMnpNew(String planCode) {
        this.linkedPlanCode = planCode == null ? "" : planCode;
    }

    public String getLinkedPlanCode() {
        return linkedPlanCode;
    }

    /**
     * The amount a care product's band is checked against when the plan changes (InsertItem.isSameOption; the
     * detail screen passes true): the plan's monthly fee, with tax when taxIncl. GUESS
     */
    public int getReductionOption(boolean taxIncl) {
        return getMonthlyFee(taxIncl);
    }

    // Names the handset screen calls.

    /** The choice (선택약정) discount this plan gives over a contract of the given months (0 without one): computeDiscount. */
    public int getDiscountAmount(boolean taxIncl, int months) {
        return computeDiscount(taxIncl, true, months, false);
    }

    // The beauty (뷰티) target's discount a restored sub promotion carries (setBeautyTarget marks the target).
    private int beautyDiscount;

    public void setBeautyDiscount(int amount) {
        beautyDiscount = amount;
    }

    public int getBeautyDiscount() {
        return beautyDiscount;
    }
}

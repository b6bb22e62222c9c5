package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponDetail extends Coupon implements Parcelable, Choice, TextConverter {
    private DeviceType carrierType = null;
    private String memo;
    private int count = 0;
    private String imageUrl;
    private boolean notify;

    private String linkUrl;
    private String guide;
    private boolean used = false;
    private boolean paid = false;
    private boolean visible;
    private ElementType status = ElementType.NONE;
    private boolean premiumPassFull;
    private boolean premiumPassMinimum;
    // The colour picked for the device in the detail screen's colour selector.
    private int colorIndex;

    public String getImageUrl() {
        return imageUrl;
    }

    public ElementType getReservationType() {
        return status;
    }

    public DeviceType getCarrierType() {
        return carrierType;
    }

    public boolean isUsed() {
        return used;
    }

    public boolean isNotify() {
        return notify;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setStatus(ElementType status) {
        this.status = status;
    }

    public void setCarrierType(DeviceType carrierType) {
        this.carrierType = carrierType;
    }

    @Override
    public String getLabel() {
        return memo;
    }

    public String getGuide() {
        return guide;
    }

    // SKT premium-pass state of the handset; no detail response in this tree carries it, so both stay false
    public boolean isPremiumPassFull() {
        return premiumPassFull;
    }

    public boolean isPremiumPassMinimum() {
        return premiumPassMinimum;
    }

    // A contract is in force once the handset has a release price (TariffPlan takes it as the contract amount)
    public boolean isActive() {
        return count > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // 불리언 값은 true 를 0 으로 기록함
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(memo);
        dest.writeInt(count);
        dest.writeString(imageUrl);
        dest.writeString(linkUrl);
        dest.writeSerializable(carrierType);
        // The booleans are written inverted, true as 0 and false as 1, and read back with "== 0".
        // Both sides must keep the same convention; UsageInfo uses the opposite one for unlimited.
        dest.writeInt(used ? 0 : 1);
        // A null status is written as NONE's name. On reading, an unknown or null name falls back
        // to NONE through the catch.
        dest.writeString((status == null ? ElementType.NONE : status).name());
        dest.writeString(guide);
        dest.writeInt(notify ? 0 : 1);
        dest.writeInt(paid ? 0 : 1);
        dest.writeInt(visible ? 0 : 1);
        dest.writeInt(colorIndex);
    }

    public CouponDetail(Parcel in) {
        super(in);

        memo = in.readString();
        count = in.readInt();

        imageUrl = in.readString();
        linkUrl = in.readString();
        carrierType = (DeviceType) in.readSerializable();

        used = in.readInt() == 0;
        try {
            status = ElementType.valueOf(in.readString());
        } catch (Exception e) {
            status = ElementType.NONE;
        }
        guide = in.readString();

        notify = in.readInt() == 0;
        paid = in.readInt() == 0;
        visible = in.readInt() == 0;
        colorIndex = in.readInt();
    }

    public static final Creator<CouponDetail> CREATOR = new Creator<CouponDetail>() {
        @Override
        public CouponDetail createFromParcel(Parcel in) {
            return new CouponDetail(in);
        }

        @Override
        public CouponDetail[] newArray(int size) {
            return new CouponDetail[size];
        }
    };

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getCount() {
        return count;
    }

    public String getMemo() {
        return memo;
    }

    public CouponDetail(String code) {
        super(code);
    }

    public CouponDetail() {

    }

    public CouponDetail(String number, String serial, String code, String name, String title, DeviceType carrier, DeviceType secondaryCarrier, String memo, DeviceType carrierType, int count, Boolean notify, String imageUrl, String linkUrl, String status, String guide, boolean used) {
        super(number, serial, code, name, title, carrier, secondaryCarrier);
        this.memo = memo;

        this.carrierType = carrierType;
        this.count = count;
        // The Boolean is auto-unboxed here, so a null notify argument throws NullPointerException.
        this.notify = notify;

        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        // A status string that does not match an ElementType constant, including null, becomes
        // NONE rather than throwing.
        try {
            this.status = ElementType.valueOf(status);
        } catch (Exception e) {
            this.status = ElementType.NONE;
        }

        this.guide = guide;
        this.used = used;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    // Names MobileDetailActivity calls for members this class has under other names
    // (GUESS where said). Each one returns the member it names.

    /** The device's release price. */
    public int getFactoryPrice() {
        return getCount();
    }

    /** The maker text (tested for "미구매"). */
    public String getStatusText() {
        return getSerial();
    }

    // Names MobileDetailActivity calls.

    /** The device's MD_idx (PhoneSpecParser stores it as the memo): the key a model's detail is loaded by. */
    public String getDetailCode() {
        return getMemo();
    }

    // Names the compare screens call.

    /** The model code (md_model): the title. */
    public String getModel() {
        return getTitle();
    }

    /** Same as getModel. */
    public String getModelName() {
        return getTitle();
    }

    /** The model code: setTitle. */
    public void setRateName(String name) {
        setTitle(name);
    }

    // Names app.invoice.ContractFormPdf and DocumentGenerator read. GUESS where said.

    /** The rate (contract detail) is in use. */
    public boolean isApplied() {
        return isUsed();
    }

    /** SKT's premium-pass states, read as the special / premium contract detail. GUESS */
    public boolean isSpecial() {
        return isPremiumPassFull();
    }

    public boolean isPremium() {
        return isPremiumPassMinimum();
    }

    /** The 안심 체인지 rate (PlanRules.isSecureChain tests the same name on the plan's add-on). */
    public boolean isSecureChain() {
        return getName() != null && getName().contains("안심 체인지");
    }

    /** A type and a name are set (PlanRules.hasTypeAndName's test on this detail). */
    public boolean hasTypeAndName() {
        return getCarrierType() != null && getName() != null && !getName().isEmpty();
    }

    /** The device's OS, from its name (아이폰 / iPhone is IOS). GUESS */
    public app.insurance4.OsType getOsType() {
        String n = (getName() == null ? "" : getName()) + " " + (getTitle() == null ? "" : getTitle());
        return (n.contains("아이폰") || n.toLowerCase(java.util.Locale.ROOT).contains("iphone"))
                ? app.insurance4.OsType.IOS : app.insurance4.OsType.ANDROID;
    }

    /** The guide text as the fee note (tested for 포인트), null when there is none. GUESS */
    public TextItem getFeeNote() {
        return (guide == null || guide.isEmpty()) ? null : new TextItem(guide);
    }

    /** The note printed under the device (HTML): the guide. GUESS */
    public String getNote() {
        return guide == null ? "" : guide;
    }

    /** The handset's code and its maker and name (app.base.ReceiptFormFragment tests the name for 삼성). */
    public String getPhoneCode() {
        return getCodeText();
    }

    public String getPhoneName() {
        return (getSerial() == null ? "" : getSerial()) + " " + (getName() == null ? "" : getName());
    }

    /** The device's kind (3G/LTE/5G/tablet ...; the penalty list leaves 3G phones' extension out): carrierType. */
    public DeviceType getDeviceType() {
        return getCarrierType();
    }

    // Names the mobile detail screen reads.

    /** The device's model (MD_model), which the "판매가 종료된 단말기" notice names: the title, as getModel. */
    public String getDeviceCode() {
        return getTitle();
    }

    // The device's public (공시), additional and store support amounts and its no-contract (무약정) and discount-plan
    // kinds: neither the model detail response (ValvoriaDetailDataResponse) nor any other source of this class
    // carries them, so they are plain values left at 0 / false (the price rows then show, and no badge applies).
    private int publicSupport;
    private int additionalSupport;
    private int storeSupport;
    private boolean noContractPlan;
    private boolean discountPlan;

    public int getPublicSupport() {
        return publicSupport;
    }

    public int getAdditionalSupport() {
        return additionalSupport;
    }

    public int getStoreSupport() {
        return storeSupport;
    }

    public boolean isNoContractPlan() {
        return noContractPlan;
    }

    public boolean isDiscountPlan() {
        return discountPlan;
    }
}

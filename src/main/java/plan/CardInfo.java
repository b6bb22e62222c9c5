/*
 * Holds one card discount benefit: display texts, an image URL, a discount code, a linked card
 * product, a discount amount with its unit, and selected/enabled flags. The setters fill it, and
 * the getters give the values back, some with a default or in a converted form. Instances travel
 * between Android components as a Parcelable, and writeToParcel and the Parcel constructor must
 * use the same field order. The copy constructor copies every parcelled field, while level and
 * groupId live only in memory and are lost on both paths.
 */
package plan;

import app.plan4.DiscountType;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.monkeysphone.R;
import model.CardProduct;
import app.util2.AppUtils;

public class CardInfo implements Parcelable {
    String title;           // 혜택제목
    String tier;            // 멤버십
    String code;            // 할인코드
    String summary;         // 혜택요약
    String note;            // 혜택묘사
    String extra;           // 부가설명
    String subtitle;        // 부가타이틀
    String imageUrl;        // 이미지 URL

    CardProduct detail;     // 카드상품
    int amount;             // 할인 금액
    DiscountType discountType; // 할인 금액의 단위 (ProductListRequest: GP_discountType)

    boolean selected;       // 선택 여부
    boolean enabled;        // 활성 여부

    public CardInfo() {
    }

    public CardProduct getDetail() {
        return detail;
    }

    public int getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public String getImageUrl() {
        // A null URL comes back as an empty string, so callers of this getter never get null.
        return imageUrl == null ? "" : imageUrl;
    }

    public String getSummary() {
        return summary;
    }

    public String getDefaultCode() {
        return getCode(false);
    }

    public String getCode(boolean upper) {
        // When AppUtils.isEmpty reports the code empty, an empty string is returned instead of the
        // stored value.
        if(AppUtils.isEmpty(code))
            return "";

        // toUpperCase uses the default locale; for example, "ab12" with upper set becomes "AB12"
        // and is returned unchanged otherwise.
        return upper ? code.toUpperCase(): code;
    }

    public String getExtra() {
        return extra;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTier() {
        return tier;
    }

    public int getTierIconResId() {
        // Each tier string must match exactly, so an extra space or a different order of words
        // falls through to the fallback icon.
        if(tier != null) {
            if(tier.equals("유무선"))
                return R.drawable.icon_tier_1;
            if(tier.equals("무무선"))
                return R.drawable.icon_tier_4;
            if(tier.equals("무무선 유무선"))
                return R.drawable.icon_tier_0;
            if(tier.equals("유유선"))
                return R.drawable.icon_tier_3;
        }
        // A null tier and any tier not matched above both get this icon.
        return R.drawable.icon_tier__1;
    }

    public void setDetail(CardProduct detail) {
        this.detail = detail;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public void setDiscountType(DiscountType discountType) {
        this.discountType = discountType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format: the Parcel constructor reads the same fields in the
        // same order, so any field added must go in at the same position in both places.
        dest.writeString(this.title);
        dest.writeString(this.tier);
        dest.writeString(this.code);
        dest.writeString(this.summary);
        dest.writeString(this.note);
        dest.writeString(this.extra);
        dest.writeString(this.subtitle);
        // Java serialization is used for the card product, so CardProduct has to be Serializable.
        dest.writeSerializable(this.detail);
        dest.writeInt(this.amount);
        // Booleans travel as one byte each, 1 or 0, and are read back as true for any nonzero
        // byte.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        // writeValue writes a type tag with the value, so a null unit survives the round trip.
        dest.writeValue(this.discountType);
        dest.writeString(this.imageUrl);
    }

    /**
     * The copy is shallow: detail points to the same CardProduct object. With a null source every
     * field keeps its default.
     */
    public CardInfo(CardInfo other) {
        if(other != null) {
            this.title = other.title;
            this.tier = other.tier;
            this.code = other.code;
            this.summary = other.summary;
            this.note = other.note;
            this.extra = other.extra;
            this.subtitle = other.subtitle;
            this.detail = other.detail;
            this.amount = other.amount;
            this.discountType = other.discountType;
            this.selected = other.selected;
            this.enabled = other.enabled;
            this.imageUrl = other.imageUrl;
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected CardInfo(Parcel in) {
        this.title = in.readString();
        this.tier = in.readString();
        this.code = in.readString();
        this.summary = in.readString();
        this.note = in.readString();
        this.extra = in.readString();
        this.subtitle = in.readString();
        this.detail = (CardProduct) in.readSerializable();
        this.amount = in.readInt();
        this.selected = in.readByte() != 0;
        this.enabled = in.readByte() != 0;
        // The enum's own class loader is passed so the tagged value can be resolved when read.
        this.discountType = (DiscountType) in.readValue(DiscountType.class.getClassLoader());
        this.imageUrl = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds a CardInfo from a parcel.
     */
    public static final Parcelable.Creator<CardInfo> CREATOR = new Parcelable.Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel source) {
            return new CardInfo(source);
        }

        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }
    };

    // Names MobileDetailActivity calls for members this class has under other names (GUESS where marked).

    /** GUESS (the combined plan is the bundle's CardInfo) */
    public String getPlanName() {
        // Returns the benefit title.
        return getTitle();
    }

    public String getPlanCode() {
        return getDefaultCode();
    }

    public int getDiscountValue() {
        return getAmount();
    }
    // ---- Written by CableDetailActivity's 결합 percent pick (not parcelled). ----

    /** The index of the percent label picked in the bundle's sub-dialog. */
    int level;
    /** The group the picked bundle belongs to. */
    String groupId;

    /**
     * Neither parcelled nor copied by the copy constructor, so it resets to 0 after either path.
     */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /** The unit of the discount amount (GP_discountType; setDiscountType). */
    public DiscountType getDiscountType() {
        return discountType;
    }
}

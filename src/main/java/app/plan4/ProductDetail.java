/*
 * Holds one product or phone-spec record on top of Coupon: many string fields filled by setters, a
 * ColorLabel array, an int index array and a few flags, read back through plain getters and
 * through alias getters that other screens call under their own names. Several aliases return a
 * field whose setter has another name, so getDesignDetailInfo reads what setExtra stored and
 * getCameraDetailInfo reads what setTitle2 stored. A record can be passed through a Parcel:
 * writeToParcel writes the Coupon part first and then every field in a fixed order, and the Parcel
 * constructor must read them back in exactly that order. A copy constructor duplicates a record
 * field by field.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

import app.util2.AppUtils;

import java.util.ArrayList;

import maker.SecondMaker;

/**
 * Both parcel directions start with the Coupon part (super.writeToParcel and super(in)), and
 * describeContents defers to Coupon, so this class only adds its own fields after the superclass
 * data.
 */
public class ProductDetail extends Coupon implements Parcelable {
    /**
     * Parcelled by enum name; a null kind is written as MembershipGrade.NONE, so a record read
     * back from a Parcel never has a null kind.
     */
    private MembershipGrade kind;
    private String label;
    private String detail;
    private String first;
    private String second;
    /**
     * before and after are the front and rear values that describeSides joins; the text "-" counts
     * as absent there.
     */
    private String before;
    private String after;
    private String reference;
    private String rate;
    private String fee;
    private String extraInfo;
    private String mainPrice;
    private String subPrice;
            /**
             * Colour rows returned by both getItems and getColorSetArr; null until setItems is
             * called, and parcelled with writeTypedArray so a null array or null elements survive
             * the round trip.
             */
            ColorLabel items[];


    /**
     * Null is parcelled as the length -1, which the Parcel constructor turns back into null rather
     * than an empty array.
     */
    private int[] indices = null;

    private String option;
    /**
     * Parcelled as 0 for true and 1 for false; both directions use that same encoding.
     */
    private boolean enabled;
    /**
     * Starts at 0 in every constructor until a setter, a parcel read or a copy replaces it.
     */
    private int level;

    private String guide;

    /**
     * These seven text fields start as the placeholder string below, and each constructor assigns
     * the same value again before any setter, parcel read or copy replaces it.
     */
    private String title2="미확인";
    private String subtitle="미확인";
    private String summary="미확인";
    private String memo="미확인";
    private String note="미확인";
    private String hint="미확인";
    private String code3="미확인";

    /**
     * These text fields, and tag below, start empty rather than null, so their getters return ""
     * on a fresh record.
     */
    private String body="";
    private String extra="";
    private String footer="";
    private String header="";

    private String tag="";
    // Spec rows the phone-spec response has no key for yet (size, biometrics, charging); "" until set.
    private String size = "";
    private String biometrics = "";
    private String charging = "";

    /**
     * Repeats the field-initializer defaults; size, biometrics and charging are not reassigned
     * here and keep their initializer value "".
     */
    public ProductDetail() {
        level=0;
        title2="미확인";
        subtitle="미확인";
        summary="미확인";
        memo="미확인";
        note="미확인";
        hint="미확인";
        code3="미확인";

        body="";
        extra="";
        footer="";
        header="";
        tag="";
    }

    public String getHeader() {
        return header;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    /**
     * Builds a display text from the front value (before) and the rear value (after), each
     * prefixed with its own label. A value is skipped when AppUtils.isEmpty reports it empty or
     * when it is exactly "-". With before "12MP" and after "8MP" the result is two lines; with
     * only after set it is one line; with neither it is "-".
     */
    public String describeSides() {
        StringBuilder text = new StringBuilder();
        String before = this.before;
        String after = this.after;
        if (false == AppUtils.isEmpty(before) && !before.equals("-")) {
            text.append("전면 ");
            text.append(before);
        }
        if (false == AppUtils.isEmpty(after) && !after.equals("-")) {
            // The newline is added only when the front line was written, so a rear-only text has
            // no leading line break.
            if (0 < text.length()) {
                text.append("\n");
            }
            text.append("후면 ");
            text.append(after);
        }
        if (text.length() == 0) {
            return "-";
        } else {
            return text.toString();
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setAfter(String after) {
        this.after = after;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    /**
     * Keeps the given array itself, so later changes to that array show through getItems and
     * getColorSetArr.
     */
    public void setItems(ColorLabel[] items) {
        this.items = items;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getBody() {
        return body;
    }

    public String getExtra() {
        return extra;
    }

    public void setFirst(String s) {
        first = s;
    }

    public void setSecond(String s) {
        second = s;
    }

    public void setFee(String s) {
        fee = s;
    }

    public void setSummary(String s) {
        summary = s;
    }

    /**
     * Keeps the given array itself; a null array is allowed and is parcelled as the length -1.
     */
    public void setIndices(int[] indices) {
        this.indices = indices;
    }

    public void setBefore(String s) {
        before = s;
    }

    public void setMainPrice(String s) {
        mainPrice = s;
    }

    public String getTag() {
        return tag;
    }

    public void setSubPrice(String subPrice) {
        this.subPrice = subPrice;
    }

    public String getNote() {
        return note;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public String getFee() {
        return fee;
    }

    public String getSummary() {
        return summary;
    }

    public int[] getIndices() {
        return indices;
    }

    public String getBefore() {
        return before;
    }

    public String getMainPrice() {
        return mainPrice;
    }

    public String getSubPrice() {
        return subPrice;
    }

    public String getRate() {
        return rate;
    }

    public String getCode3() {
        return code3;
    }

    /**
     * Prefers the name of the attached SecondMaker; with no attachment, or an attachment whose
     * name is null, it falls back to getSerial().
     */
    public String getDisplayTitle() {
        SecondMaker maker = getAttachment();
        if (maker != null && maker.getSecondMakerName()!=null) {
            return maker.getSecondMakerName();
        } else {
            return getSerial();
        }
    }

    public MembershipGrade getKind() {
        return kind;
    }

    public String getTitle2() {
        return title2;
    }

    /**
     * Returns the value given to setLabel; getLabel itself returns getCodeText() instead, so the
     * two differ.
     */
    public String getLabel5() {
        return label;
    }

    public String getHint() {
        return hint;
    }

    public String getReference() {
        return reference;
    }

    public String getAfter() {
        return after;
    }

    public int getLevel() {
        return level;
    }

    public String getFooter() {
        return footer;
    }

    /**
     * Builds a raw list of each item's image URL (ActCompareSpec loads each one); a null element gives
     * "". Throws NullPointerException when items was never set.
     */
    public ArrayList collectItemNames(){
       // The list has the same length and order as items, so element i belongs to items[i].
       ArrayList list=new ArrayList();
        for(ColorLabel test:getItems()){
            if(test!=null){
                list.add(test.getImageUrl());
            }else{
                list.add("");
            }
        }
        return  list;
    }

    public ColorLabel[] getItems() {
        return items;
    }

    /**
     * Returns Coupon's code text, not the label field set by setLabel.
     */
    @Override
    public String getLabel() {
        return getCodeText();
    }

    public String getMemo() {
        return memo;
    }

    public String getGuide() {
        return guide;
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    public String getOption() {
        return option;
    }

    public boolean isEnabled() {
        return enabled;
    }


    //--------------------parcel
    public static final Creator<ProductDetail> CREATOR = new Creator<ProductDetail>() {
        @Override
        public ProductDetail createFromParcel(Parcel in) {
            return new ProductDetail(in);
        }

        @Override
        public ProductDetail[] newArray(int size) {
            return new ProductDetail[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Coupon's fields go first, matching the super(in) call at the start of the Parcel
        // constructor.
        super.writeToParcel(dest, flags);

        dest.writeString((kind != null ? kind : MembershipGrade.NONE).name());
        dest.writeString(label);
        dest.writeString(detail);
        dest.writeString(first);
        dest.writeString(second);
        dest.writeString(before);
        dest.writeString(after);
        dest.writeString(reference);
        dest.writeString(rate);
        dest.writeString(fee);
        dest.writeString(extraInfo);
        dest.writeString(mainPrice);
        dest.writeString(subPrice);

        // createTypedArray in the Parcel constructor reads this back, including a null array or
        // null elements.
        dest.writeTypedArray(items,flags);

        // -1 marks a null array; otherwise the length goes first so the reader can allocate the
        // array before readIntArray fills it.
        if (indices == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(indices.length);
            dest.writeIntArray(indices);
        }
        dest.writeString(option);
        // 0 stands for enabled; the Parcel constructor treats a read value of 0 as true.
        dest.writeInt(enabled ? 0 : 1);
        dest.writeInt(level);
        dest.writeString(guide);

        dest.writeString(title2);
        dest.writeString(subtitle);
        dest.writeString(summary);
        dest.writeString(memo);
        dest.writeString(note);
        dest.writeString(hint);
        dest.writeString(code3);
        dest.writeString(body);
        dest.writeString(extra);
        dest.writeString(footer);
        dest.writeString(header);

        dest.writeString(tag);
        // Every field written here has a matching read at the same position in the Parcel
        // constructor; writing or reading a field out of step shifts every later value.
        dest.writeString(size);
        dest.writeString(biometrics);
        dest.writeString(charging);

    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * Stores into code3, the value that getCode3 and getModel return.
     */
    public void setCode2(String code2) {
        this.code3 = code2;
    }

    public String getDetail() {
        return detail;
    }

    public void setKind(MembershipGrade kind) {
        this.kind = kind;
    }

    /**
     * After super(in) reads Coupon's part, this constructor reads the fields in exactly the order
     * writeToParcel writes them; the default assignments before the reads are then overwritten by
     * the parcel values.
     */
    public ProductDetail(Parcel in) {
        super(in);
        level = 0;
        title2 = "미확인";
        subtitle = "미확인";
        summary = "미확인";
        memo = "미확인";
        note = "미확인";
        hint = "미확인";
        code3 = "미확인";
        body = "";
        extra = "";
        footer = "";
        header = "";
        tag = "";
        try {
            // valueOf throws for a null or unknown name, and the catch turns either case into
            // MembershipGrade.NONE.
            kind = MembershipGrade.valueOf(in.readString());
        } catch (Exception e) {
            kind = MembershipGrade.NONE;
        }
        label = in.readString();
        detail = in.readString();
        first = in.readString();
        second = in.readString();
        before = in.readString();
        after = in.readString();
        reference = in.readString();
        rate = in.readString();
        fee = in.readString();
        extraInfo = in.readString();
        mainPrice = in.readString();
        subPrice = in.readString();

        // Returns null when a null array was written, so items can be null after unparcelling.
        items = in.createTypedArray(ColorLabel.CREATOR);

        // -1 is the null marker written by writeToParcel.
        int indicesLen = in.readInt();
        if (indicesLen == -1) {
            indices = null;
        } else {
            indices = new int[indicesLen];
            // readIntArray also reads its own stored length and requires it to equal the size of
            // this preallocated array.
            in.readIntArray(indices);
        }
        option = in.readString();
        enabled = in.readInt() == 0;
        level = in.readInt();
        guide = in.readString();
        title2 = in.readString();
        subtitle = in.readString();
        summary = in.readString();
        memo = in.readString();
        note = in.readString();
        hint = in.readString();
        code3 = in.readString();

        body = in.readString();
        extra = in.readString();
        footer = in.readString();
        header = in.readString();

        tag = in.readString();
        size = in.readString();
        biometrics = in.readString();
        charging = in.readString();
    }

    /**
     * Copies the Coupon part through super(in), then every field of this class from another
     * record; the placeholder defaults set first are overwritten by those values.
     */
    public ProductDetail(ProductDetail in) {
        super(in);

        level = 0;
        title2 = "미확인";
        subtitle = "미확인";
        summary = "미확인";
        memo = "미확인";
        note = "미확인";
        hint = "미확인";
        code3 = "미확인";

        body = "";
        extra = "";
        footer = "";
        header = "";
        tag = "";

        kind = in.kind;
        label = in.label;
        detail = in.detail;
        first = in.first;
        second = in.second;
        before = in.before;
        after = in.after;
        reference = in.reference;
        rate = in.rate;
        fee = in.fee;
        extraInfo = in.extraInfo;
        mainPrice = in.mainPrice;
        subPrice = in.subPrice;

        // items and indices are assigned by reference, so both records share the same arrays and a
        // change through one shows in the other.
        items = in.items;
        indices = in.indices;
        option = in.option;
        enabled = in.enabled;
        level = in.level;
        guide = in.guide;

        title2 = in.title2;
        subtitle = in.subtitle;
        summary = in.summary;
        memo = in.memo;
        note = in.note;
        hint = in.hint;
        code3 = in.code3;
        body = in.body;
        extra = in.extra;
        footer = in.footer;
        header = in.header;

        tag = in.tag;
        size = in.size;
        biometrics = in.biometrics;
        charging = in.charging;
    }



    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getBiometrics() {
        return biometrics;
    }

    public void setBiometrics(String biometrics) {
        this.biometrics = biometrics;
    }

    public String getCharging() {
        return charging;
    }

    public void setCharging(String charging) {
        this.charging = charging;
    }

    // Names DeviceSpecView (app.common.callback) and MobileDetailActivity read the phone-spec record by
    // the names below. Each returns the field PhoneSpecParser fills from the named PS_ key.

    /** The colour rows (PHONE_IMG: PI_color_hax, PI_path, PI_color_name); null until set. */
    public ColorLabel[] getColorSetArr() {
        return items;
    }

    /** PS_spec_design: the design notes, lines split on "<br />". */
    public String getDesignDetailInfo() {
        return extra;
    }

    /** PS_spec_special: the special-feature notes. */
    public String getSpecialDetailInfo() {
        return footer;
    }

    /** PS_spec_camera: the camera notes. */
    public String getCameraDetailInfo() {
        return title2;
    }

    /** PS_spec_asinfo: the after-service notes. */
    public String getAfterServiceDetailInfo() {
        return tag;
    }

    /** The release date (PS_release_date) as formatDate shows it. */
    public String priceLabel(boolean formatFlag) {
        return formatDate(formatFlag);
    }

    /** PS_spec_ip (stored by setCode2). GUESS: the spec table's last row. */
    public String getModel() {
        return code3;
    }

    /** PS_allImg_path: the whole-device image shown when isEnabled(). */
    public String getWholeImage() {
        return option;
    }

    /** mk_idx: the maker index (4 = a maker with sub-makers). */
    public String getMakerIdx() {
        return getNumber();
    }

    /** The sub-maker (mks_idx; its name and image once SECOND_MAKER has answered). */
    public SecondMaker getMakerInfo() {
        return getAttachment();
    }

    /** PS_idx: the spec index the record was requested with. */
    public String getModelCode() {
        return getCodeText();
    }

    // Names the spec comparison calls (ActCompareSpec).

    /** The model code: the title. */
    public String getModelName() {
        return getTitle();
    }

    /** The release date (the date field; formatted as formatDate does). */
    public String getReleaseDate(boolean formatted) {
        return formatDate(formatted);
    }
}

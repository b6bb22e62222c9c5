/*
 * Carries one row of plain strings plus two Carrier values and passes it between Android
 * components as a Parcelable. Two constructors fill different subsets of fields, and setters fill
 * more. Fields left unset stay null, except note, which starts as an empty string. A second set of
 * getters reads the same fields under list-screen names, so one field can answer to two getters.
 * writeToParcel and the Parcel constructor handle all seventeen fields in one fixed order that
 * both must keep.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

import app.carrier.Carrier;

public class CouponInfo implements Parcelable {
    /**
     * getNote and getLIdx both read this field. They give an empty string on objects from the
     * no-argument or ten-argument constructor until setNote runs, while the six-argument
     * constructor may store null.
     */
    String note = "";
    String brand;
    String code = null;

    String type;
    String name;
    String number;
    Carrier startPeriod = null;
    Carrier endPeriod = null;

    /**
     * category and subCategory have getters but no setter. Besides the parcel constructor, only
     * code in this package can assign them, since the fields are package-private.
     */
    String category;
    String subCategory;
    String carrier;
    String plan;
    String imageUrl;
    /**
     * linkUrl has a setter but no getter here, yet it still travels through the parcel.
     */
    String linkUrl;
    String expiry;
    String guide;
    String date;

    /**
     * Fills note, brand, code, name and both periods, and every other field keeps its initial
     * value.
     */
    public CouponInfo(String note, String brand, String code, String name, Carrier startPeriod, Carrier endPeriod) {
        this.note = note;
        this.brand = brand;
        this.code = code;
        this.name = name;
        this.startPeriod = startPeriod;
        this.endPeriod = endPeriod;
    }

    public CouponInfo() {

    }

    /**
     * Leaves note, code, category, subCategory, linkUrl, guide and date unset. So getLIdx returns
     * "" and getRegDate returns null until the matching setters run.
     */
    public CouponInfo(String brand, String name, String number, String type,
                      Carrier startPeriod, Carrier endPeriod, String carrier,
                      String plan, String imageUrl, String expiry) {
        this.brand = brand;
        this.name = name;
        this.number = number;
        this.type = type;
        this.startPeriod = startPeriod;
        this.endPeriod = endPeriod;
        this.carrier = carrier;
        this.plan = plan;
        this.imageUrl = imageUrl;
        this.expiry = expiry;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNote() {
        return note;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getPlan() {
        return plan;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getCode() {
        return code;
    }

    public String getBrand() {
        return brand;
    }

    public String getGuide() {
        return guide;
    }

    public Carrier getEndPeriod() {
        return endPeriod;
    }

    public Carrier getStartPeriod() {
        return startPeriod;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }


    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public void setEndPeriod(Carrier endPeriod) {
        this.endPeriod = endPeriod;
    }

    public void setStartPeriod(Carrier startPeriod) {
        this.startPeriod = startPeriod;
    }

    /*
     * The saved-consultation rows (app.secondhand.mapper.SecondhandMappersKt: idx -> note, data_3 -> type,
     * data_4 -> startPeriod, data_img_path -> expiry, regdate -> guide) under the names the load list reads
     * (app.ui.adapter.SelectableListAdapter, app.search.RenewalLoadDialog).
     */

    /** The saved row's date (regdate, "yyyy-MM-dd HH:mm:ss"). */
    public String getRegDate() {
        // Reads the same field as getGuide, so setGuide also changes what this returns.
        return guide;
    }

    /** The saved row's memo (data_3). */
    public String getListMemo() {
        // Reads the same field as getType, so setType changes it too.
        return type;
    }

    /** The saved row's photo (data_img_path). */
    public String getImgUrl() {
        // Reads the same field as getExpiry, so setExpiry changes it too.
        return expiry;
    }

    /** The saved row's idx: the detail screen reloads the consultation by it. */
    public String getLIdx() {
        return note;
    }

    /** The carrier the consultation was saved for (data_4). */
    public Carrier getTelecom() {
        // Reads the same field as getStartPeriod and setStartPeriod.
        return startPeriod;
    }

    /** The sub-carrier (a budget carrier's network), when the row has one. */
    public Carrier getSubTelecom() {
        // Reads the same field as getEndPeriod and setEndPeriod.
        return endPeriod;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(note);
        dest.writeString(brand);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(type);
        // The periods go through Java serialization, so Carrier must be Serializable. A null
        // period is written and read back as null.
        dest.writeSerializable(startPeriod);
        dest.writeSerializable(endPeriod);
        dest.writeString(category);
        dest.writeString(subCategory);
        dest.writeString(carrier);
        dest.writeString(plan);
        dest.writeString(imageUrl);
        dest.writeString(linkUrl);
        dest.writeString(expiry);
        dest.writeString(guide);
        dest.writeString(date);
    }

    /**
     * Reads the seventeen values in the order writeToParcel writes them. A new field must be added
     * at the same position on both sides.
     */
    public CouponInfo(Parcel source) {
        note = source.readString();
        brand = source.readString();
        code = source.readString();

        name = source.readString();
        number = source.readString();
        type = source.readString();

        startPeriod = (Carrier) source.readSerializable();
        endPeriod = (Carrier) source.readSerializable();

        category = source.readString();
        subCategory = source.readString();

        carrier = source.readString();
        plan = source.readString();
        imageUrl = source.readString();
        linkUrl = source.readString();

        expiry = source.readString();
        guide = source.readString();
        date = source.readString();
    }

    public static final Creator<CouponInfo> CREATOR = new Creator<CouponInfo>() {
        @Override
        public CouponInfo createFromParcel(Parcel in) {
            return new CouponInfo(in);
        }

        @Override
        public CouponInfo[] newArray(int size) {
            return new CouponInfo[size];
        }
    };
}

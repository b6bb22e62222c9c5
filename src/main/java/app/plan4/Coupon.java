/*
 * Holds one record of strings, two DeviceType values, an expiry string, a quantity and a
 * SecondMaker attachment, and passes it between Android components as a Parcelable. As a Choice,
 * getCode yields the quantity and getLabel the code string. As a TextConverter, convert matches a
 * keyword against the name and then the title. formatDate shortens the expiry text. writeToParcel
 * and the Parcel constructor must keep one field order, because CREATOR rebuilds instances through
 * that constructor.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

import app.util2.AppUtils;
import maker.SecondMaker;

public class Coupon implements Parcelable, Choice, TextConverter {
    private String number;
    private String serial;
    private String title;
    private String name;
    private String code;

    private DeviceType carrier          = null;
    private DeviceType secondaryCarrier = null;
    /**
     * formatDate treats this initial value, or any value starting with it, as having no date and
     * shows "-".
     */
    private String     expiryDate       = "0000-00-00";

    private SecondMaker attachment  = null;
    private int quantity = 0;

    /**
     * Copies all ten fields one by one, so the attachment reference is shared with the source
     * coupon and not cloned.
     */
    public Coupon(Coupon coupon) {
        this.number               = coupon.number;
        this.serial               = coupon.serial;
        this.title                = coupon.title;
        this.name                 = coupon.name;
        this.code                 = coupon.code;
        this.carrier              = coupon.carrier;
        this.secondaryCarrier     = coupon.secondaryCarrier;
        this.expiryDate           = coupon.expiryDate;
        this.quantity             = coupon.quantity;
        this.attachment           = coupon.attachment;
    }

    public Coupon() {
    }

    public Coupon(String code) {
        this.code = code;
    }

    /**
     * The parameter order puts code before name and title, unlike the field order, so callers must
     * follow it. expiryDate keeps its initial value, quantity stays 0 and attachment stays null.
     */
    public Coupon(String number, String serial, String code, String name, String title, DeviceType carrier, DeviceType secondaryCarrier) {
        this.number   = number;
        this.serial   = serial;
        this.code     = code;
        this.name     = name;
        this.title    = title;
        this.carrier = carrier;
        this.secondaryCarrier = secondaryCarrier;
    }

    @Override
    public String convert(String keyword) {
        // Name is tested before title, so a keyword found in both returns the name. Both sides are
        // lower-cased, and name, title and keyword must all be non-null here or the call throws.
        if (name.toLowerCase().contains(keyword.toLowerCase())) return name;
        else if (title.toLowerCase().contains(keyword.toLowerCase())) return title;
        else return null;
    }

    @Override
    public int getCode() {
        // The Choice code of a coupon is its quantity, not its code string; the code string is
        // exposed through getLabel and getCodeText.
        return quantity;
    }

    @Override
    public String getLabel() {
        return code;
    }

    public DeviceType getCarrier() {
        return carrier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DeviceType getSecondaryCarrier() {
        return secondaryCarrier;
    }

    public String getNumber() {
        return number;
    }

    public String getSerial() {
        return serial;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String formatDate(boolean formatFlag) {
        if (formatFlag == true) {
            // Null or empty text shows "-". Longer text is cut to its first ten characters: a
            // 19-character value keeps only characters 0 to 9. With formatFlag false, the stored
            // string is returned as is.
            if (AppUtils.isEmpty(expiryDate) || expiryDate.startsWith("0000-00-00"))
                return "-";
            else if (expiryDate.length() > 10)
                return expiryDate.substring(0, 10);
            else
                return expiryDate;
        }

        return expiryDate;
    }

    public SecondMaker getAttachment() {
        return attachment;
    }

    public String getCodeText() {
        return code;
    }

    public void setCarrier(DeviceType carrier) {
        this.carrier = carrier;
    }

    public void setSecondaryCarrier(DeviceType secondaryCarrier) {
        this.secondaryCarrier = secondaryCarrier;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setAttachment(SecondMaker attachment) {
        this.attachment = attachment;
    }

    public void setCode(String code) {
        this.code = code;
    }


    /*
     * Parcelable implementation
     * */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(serial);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(code);
        // A null carrier is written as the name of DeviceType.NULL, so the parcel always holds a
        // string here for DeviceType.fromCode to read back.
        dest.writeString((carrier == null ? DeviceType.NULL : carrier).name());
        dest.writeString((secondaryCarrier == null ? DeviceType.NULL : secondaryCarrier).name());
        dest.writeString(expiryDate);
        dest.writeInt(quantity);
        // The reader passes SecondMaker's class loader to restore this value.
        dest.writeParcelable(attachment, flags);
    }

    /**
     * Reads in exactly the order writeToParcel writes: five strings, two carrier names, expiry,
     * quantity, then the attachment. Moving any step on either side shifts every later field.
     */
    public Coupon(Parcel source) {
        number   =   source.readString();
        serial   =   source.readString();
        title    =   source.readString();
        name     =   source.readString();
        code     =   source.readString();

        carrier           = DeviceType.fromCode(source.readString());
        secondaryCarrier  = DeviceType.fromCode(source.readString());
        expiryDate        = source.readString();
        quantity          = source.readInt();
        attachment        = source.readParcelable(SecondMaker.class.getClassLoader());
    }

    public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel in) {
            return new Coupon(in);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };

    // Names the compare screens call.

    /** The phone's spec index (ps_idx): the code string. */
    public String getPsIdx() {
        return getCodeText();
    }

    /** setCode. */
    public void setPsIdx(String psIdx) {
        setCode(psIdx);
    }
}

package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Promotion is a plain value passed through a Parcel. writeToParcel and the Parcel constructor
 * must keep the same field order: title, code, quantity, discount, description.
 */
public class Promotion implements Parcelable {
    private String title, code;
    private int quantity, discount;
    private String description;

    public Promotion() {

    }

    public String getDescription() {
        return description;
    }

    public int getDiscount() {
        return discount;
    }

    public String getTitle() {
        return title;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(code);
        dest.writeInt(quantity);
        dest.writeInt(discount);
        dest.writeString(description);
    }

    /**
     * This reads the fields back in exactly the order writeToParcel writes them. Reordering either
     * side swaps strings and ints between fields instead of failing.
     */
    public Promotion(Parcel parcel) {
        title = parcel.readString();
        code = parcel.readString();
        quantity = parcel.readInt();
        discount = parcel.readInt();
        description = parcel.readString();
    }

    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };

    // Names MobileDetailActivity calls for members this class has under other names
    // (GUESS where said). Each one returns the member it names.

    public String getCancelTerm() {
        return getTitle();
    }

    /** The day shift. */
    public int getDays() {
        return getDiscount();
    }

    /** The month shift (createPromotionShift stores it in quantity). */
    public int getMonths() {
        return getQuantity();
    }

    public String getNote() {
        return getDescription();
    }


    /** The cancel term (the period a promotion runs), which app.invoice.ContractFormPdf prints. */
    public String getPeriod() {
        return getCancelTerm();
    }

    // The names DetailLoadTask's key-point placeholder and promotion restore use. The placeholder's
    // type and value are the month and day shift AppUtils.formatDateOffset reads (quantity, discount).

    /** The key point's index (kp_idx / the saved promotion index): code. */
    public void setIdx(String idx) {
        setCode(idx);
    }

    public void setName(String name) {
        setTitle(name);
    }

    /** The month shift (-1 = none): quantity. */
    public void setType(int months) {
        setQuantity(months);
    }

    /** The day shift: discount. */
    public void setValue(int days) {
        setDiscount(days);
    }

    /** The shifted date's text (formatDateOffset): description, read back as getNote. */
    public void setDate(String date) {
        setDescription(date);
    }

    /**
     * The suffix the handset screen's total text carries for this promotion (its summary takes it out
     * again): " (당월말)" for "당월말(M)", else the code's last "(...)" part; null without one.
     */
    public String getText() {
        if (code == null || code.trim().isEmpty()) return null;
        if ("당월말(M)".equals(code.trim())) return " (당월말)";
        int start = code.lastIndexOf('(');
        int end = code.indexOf(')', start);
        return start >= 0 && end > start ? " " + code.substring(start, end + 1) : null;
    }
}

/*
 * Holds one customer's record: previous and next carrier, tier, alias, plan label, phone, a date
 * split into year, month and day, and a PaymentInfo that most getters read through. Getters over
 * info fall back to "", NONE or false when info is null. The record moves between Android
 * components as a Parcelable, and its Parcel constructor reads fields in the exact order
 * writeToParcel writes them. copy makes a field-by-field duplicate.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;

import app.carrier.Carrier;
import app.util2.AppUtils;

import java.util.Locale;

public class Customer implements Parcelable {
    Carrier previousCarrier, nextCarrier;
    UserType tier;
    String alias, planLabel, phone;
    String year, month, day, extraInfo;
    /**
     * Starts as an empty PaymentInfo, but setInfo can replace it with null, which is why the
     * getters test for null.
     */
    protected PaymentInfo info = new PaymentInfo();
    String stateNote;

    /**
     * The copy shares this record's PaymentInfo object, so a change made to it through the copy
     * also shows here.
     */
    public Customer copy() { return new Customer(this); }

    public String getLabel() {
        return (info == null || AppUtils.isEmpty(info.getBirthDate())) ? "" : info.getBirthDate();
    }

    public String getSubLabel() { return info == null ? "" : info.getHolderName(); }

    public String getSuffix() { return info == null ? "" : info.getMemo(); }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the memo's character at index as a one-character string. An out-of-range index or a
     * null memo throws inside the try and yields "" instead.
     */
    public String getCharAt(int index) {
        try {
            return getSuffix().charAt(index) + "";
        } catch (Exception e) {
            return "";
        }
    }

    public PaymentInfo.PaymentType getServiceKind() { return info == null ? PaymentInfo.PaymentType.NONE : info.getType(); }

    public String getServiceCode() { return info == null ? "" : info.getNumber(); }

    public String getDay() {
        return day;
    }

    public UserType getTier() {
        return tier;
    }

    public ContractType2 getJoinType() { return info == null ? ContractType2.NONE : info.getKind(); }

    public String getMonth() {
        return month;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public PaymentInfo getInfo() {return info;}

    /**
     * Cuts at the first " (", so "Plan A (promo)" gives "Plan A". The ")" only has to appear
     * somewhere in the label. A null or empty label gives "".
     */
    public String getPlanLabel() {
        if (this.planLabel != null && this.planLabel.contains(" (") && this.planLabel.contains(")")) {
            return this.planLabel.substring(0, this.planLabel.indexOf(" ("));
        }
        return AppUtils.isEmpty(this.planLabel) ? "" : this.planLabel;
    }

    public String getDetailValue() { return (info == null || info.getCompany() == null) ? "" : info.getCompany(); }

    /**
     * Prefers info's expiry text; when info is null or the expiry is empty, falls back to alias,
     * then to "".
     */
    public String getDisplayName() { return (info == null || AppUtils.isEmpty(info.getExpiry())) ? (AppUtils.isEmpty(alias) ? "" : alias) : info.getExpiry(); }

    public String getFormattedPhone() {
        if (AppUtils.isEmpty(phone)) return "";
        // Formats for the country code of Locale.KOREA ("KR"); a null or empty result from the
        // formatter becomes "".
        final String formatted = PhoneNumberUtils.formatNumber(this.phone, Locale.KOREA.getCountry());
        return (AppUtils.isEmpty(phone) || AppUtils.isEmpty(formatted)) ? "" : formatted;
    }

    public Carrier getNextCarrier() {
        return nextCarrier;
    }

    public Carrier getPreviousCarrier() {
        return previousCarrier;
    }

    public String getStatusText() {return (info == null) ? "" : info.getIssuer();}

    public String getYear() {
        return year;
    }

    public boolean isActive() { return (info != null && info.isAgreed()); }

    public boolean isSuspended() {return (info != null && info.isVerified());}

    public Customer() {}

    public void setTier(UserType tier) {
        this.tier = tier;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setInfo(PaymentInfo info) {this.info = info;}

    /**
     * Splits the date by fixed positions: for text shaped like yyyy-MM-dd, year takes characters
     * 0–3, month 5–6, and day everything from 8 on, so any text after the day stays in day. A date
     * that is empty or shorter than 10 characters leaves all three null.
     */
    public Customer(Carrier previous, Carrier next, String alias, String planLabel, String phone, String date) {
        this.previousCarrier = previous;
        this.nextCarrier = next;
        this.alias = alias;
        this.planLabel = planLabel;
        this.phone = phone;

        if (!AppUtils.isEmpty(date) && date.length() >= 10) {
            year = date.substring(0, 4);
            month = date.substring(5, 7);
            day = date.substring(8);
        }
    }

    protected Customer(Customer v) {
        this.previousCarrier = v.previousCarrier;
        this.nextCarrier = v.nextCarrier;
        this.tier = v.tier;
        this.alias = v.alias;
        this.planLabel = v.planLabel;
        this.phone = v.phone;
        this.year = v.year;
        this.month = v.month;
        this.day = v.day;
        this.extraInfo = v.extraInfo;
        this.info = v.info;
        this.stateNote = v.stateNote;
    }

    /**
     * Reads carriers and tier as serialized objects and the rest as strings. info is not read, so
     * it keeps the fresh PaymentInfo from its initializer.
     */
    public Customer(Parcel in) {
        previousCarrier = (Carrier) in.readSerializable();
        nextCarrier = (Carrier) in.readSerializable();
        tier = (UserType) in.readSerializable();

        alias = in.readString();
        planLabel = in.readString();
        phone = in.readString();

        year = in.readString();
        month = in.readString();
        day = in.readString();
        extraInfo = in.readString();
        stateNote = in.readString();
    }

    /**
     * A field added here must be read at the same position in the Parcel constructor, or every
     * later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(previousCarrier);
        dest.writeSerializable(nextCarrier);
        dest.writeSerializable(tier);

        dest.writeString(alias);
        dest.writeString(planLabel);
        dest.writeString(phone);

        dest.writeString(year);
        dest.writeString(month);
        dest.writeString(day);
        dest.writeString(extraInfo);
        dest.writeString(stateNote);
    }

    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };


    /** The title a saved document takes (app.invoice.DocumentGenerator): the extra info. GUESS */
    public String getDocumentTitle() {
        return getExtraInfo();
    }
}

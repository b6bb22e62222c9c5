/*
 * Parcelable user record with contact fields, a birthday, a visit count, a score, a grade letter
 * and a two-slot Carrier array. Only name, phone, email, address, birthday, visitCount, memo and
 * score cross a Parcel, and writeToParcel and the Parcel constructor list them in the same order.
 * A restored object therefore has grade "N" and a fresh array of two nulls.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;
import app.carrier.Carrier;
import app.util2.AppUtils;

public class UserProfile implements Parcelable {
    private String name;
    private String phone;
    private String email;
    private String address;
    private String birthday;
    private int visitCount = 0;
    private String memo;
    private int score = 0;
    private String grade = "N";
    /**
     * Two plan slots, both null until filled by writing into the array returned from getPlans.
     */
    private Carrier[] plans = new Carrier[2];

    public UserProfile() {
    }

    public String getMemo() {
        return memo;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public int getVisitCount() {
        return visitCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public int getScore() {
        return score;
    }

    public String getGrade() {
        return grade;
    }

    public String getFormattedBirthday() {
        // Keeps characters 2 to 9 and turns dashes into dots, so "1990-05-12" becomes "90.05.12".
        // A birthday that passes the empty check but is shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        return AppUtils.isEmpty(birthday)? "" : birthday.substring(2, 10).replace("-", ".");
    }

    public Carrier[] getPlans() {
        return plans;
    }

    public String getName() {
        return name;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(address);
        dest.writeString(birthday);
        dest.writeInt(visitCount);
        dest.writeString(memo);
        dest.writeInt(score);
    }

    /**
     * grade is not copied, so the new profile keeps "N". plans is the same array object, so
     * setting a slot in one profile shows in the other.
     */
    public UserProfile(UserProfile other) {
        this.name = other.name;
        this.phone = other.phone;
        this.email = other.email;
        this.address = other.address;
        this.birthday = other.birthday;
        this.visitCount = other.visitCount;
        this.memo = other.memo;
        this.score = other.score;
        this.plans = other.plans;
    }

    public UserProfile(Parcel in) {
        name = in.readString();
        phone = in.readString();
        email = in.readString();
        address = in.readString();
        birthday = in.readString();
        visitCount = in.readInt();
        memo = in.readString();
        score = in.readInt();
    }

    /**
     * Android rebuilds instances through createFromParcel and allocates typed arrays through
     * newArray.
     */
    public static final Parcelable.Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}

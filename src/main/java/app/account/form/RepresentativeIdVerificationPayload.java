/*
 * Carries the result of a representative's identity check as seven non-null strings in one
 * immutable value. All fields are set once in the constructor, compared field by field in equals,
 * hashed with the multiplier 31 in hashCode and listed in toString.
 */
package app.account.form;

import kotlin.jvm.internal.Intrinsics;

public final class RepresentativeIdVerificationPayload {
    /**
     * returnCode has no getter; it still takes part in equals, hashCode and toString, so two
     * payloads differing only in this code are unequal.
     */
    private final String returnCode;
    private final String name;
    private final String mobileNo;
    private final String birthDate;
    private final String gender;
    private final String connInfo;
    private final String message;

    /**
     * Each parameter is checked for null in declaration order, so the first null argument throws
     * before any field is assigned.
     */
    public RepresentativeIdVerificationPayload(String returnCode, String name, String mobileNo, String birthDate, String gender, String connInfo, String message) {
        Intrinsics.checkNotNullParameter(returnCode, "returnCode");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mobileNo, "mobileNo");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(connInfo, "connInfo");
        Intrinsics.checkNotNullParameter(message, "message");
        this.returnCode = returnCode;
        this.name = name;
        this.mobileNo = mobileNo;
        this.birthDate = birthDate;
        this.gender = gender;
        this.connInfo = connInfo;
        this.message = message;
    }

    public final String getBirthDate() { return birthDate; }
    public final String getConnInfo() { return connInfo; }
    public final String getGender() { return gender; }
    public final String getMessage() { return message; }
    public final String getMobileNo() { return mobileNo; }
    public final String getName() { return name; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RepresentativeIdVerificationPayload)) return false;

        RepresentativeIdVerificationPayload that = (RepresentativeIdVerificationPayload) other;
        // Fields are compared in declaration order and the method returns false at the first
        // mismatch.
        if (!Intrinsics.areEqual(this.returnCode, that.returnCode)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.mobileNo, that.mobileNo)) return false;
        if (!Intrinsics.areEqual(this.birthDate, that.birthDate)) return false;
        if (!Intrinsics.areEqual(this.gender, that.gender)) return false;
        if (!Intrinsics.areEqual(this.connInfo, that.connInfo)) return false;
        return Intrinsics.areEqual(this.message, that.message);
    }

    @Override
    public int hashCode() {
        // Starts from returnCode's hash and folds in the remaining six fields in the same order
        // equals checks them, keeping the two methods consistent.
        int result = returnCode.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + mobileNo.hashCode();
        result = 31 * result + birthDate.hashCode();
        result = 31 * result + gender.hashCode();
        result = 31 * result + connInfo.hashCode();
        result = 31 * result + message.hashCode();
        return result;
    }

    @Override
    public String toString() { return "RepresentativeIdVerificationPayload(returnCode=" + returnCode + ", name=" + name + ", mobileNo=" + mobileNo + ", birthDate=" + birthDate + ", gender=" + gender + ", connInfo=" + connInfo + ", message=" + message + ")"; }
}

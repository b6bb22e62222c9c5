/*
 * Immutable value for one row of overseas-transfer disclosure text: the recipient, the destination
 * country, the timing and method, the personal data, the purpose and the retention. Equality,
 * hashing and the string form all use the same six fields, so equal rows always produce the same
 * hash.
 */
package consent;

import kotlin.jvm.internal.Intrinsics;

final class OverseasTransferTableRow {
    private final String country;
    private final String personalInfo;
    private final String purpose;
    private final String recipient;
    private final String retention;
    private final String timingAndMethod;

    /**
     * A null argument is rejected with an exception that names the parameter, so every getter
     * returns a non-null string. Empty strings are accepted.
     */
    public OverseasTransferTableRow(String recipient, String country, String timingAndMethod, String personalInfo, String purpose, String retention) {
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(timingAndMethod, "timingAndMethod");
        Intrinsics.checkNotNullParameter(personalInfo, "personalInfo");
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(retention, "retention");
        this.recipient = recipient;
        this.country = country;
        this.timingAndMethod = timingAndMethod;
        this.personalInfo = personalInfo;
        this.purpose = purpose;
        this.retention = retention;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getPersonalInfo() {
        return this.personalInfo;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getRecipient() {
        return this.recipient;
    }

    public final String getRetention() {
        return this.retention;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance returns true at once. Any other type, or null, returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof OverseasTransferTableRow)) {
            return false;
        }
        OverseasTransferTableRow other = (OverseasTransferTableRow) o;
        // Fields are compared in constructor order, and the check stops at the first mismatch.
        if (!Intrinsics.areEqual(this.recipient, other.recipient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, other.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timingAndMethod, other.timingAndMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.personalInfo, other.personalInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purpose, other.purpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retention, other.retention)) {
            return false;
        }
        return true;
    }

    public final String getTimingAndMethod() {
        return this.timingAndMethod;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in as h*31+next, in constructor order. With field hashes a
        // to f the result is a*31^5+b*31^4+c*31^3+d*31^2+e*31+f, wrapping on int overflow.
        return ((((this.recipient.hashCode() * 31 + this.country.hashCode()) * 31 + this.timingAndMethod.hashCode()) * 31 + this.personalInfo.hashCode()) * 31 + this.purpose.hashCode()) * 31
                + this.retention.hashCode();
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order, not in their declaration order.
        return "OverseasTransferTableRow(recipient=" + this.recipient + ", country=" + this.country + ", timingAndMethod=" + this.timingAndMethod
                + ", personalInfo=" + this.personalInfo + ", purpose=" + this.purpose + ", retention=" + this.retention + ")";
    }
}

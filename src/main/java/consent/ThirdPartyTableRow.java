/*
 * Immutable value for one row of third-party disclosure text: the recipient, the personal data,
 * the purpose and the retention. Equality, hashing and the string form all use these four fields,
 * so equal rows always hash alike.
 */
package consent;

import kotlin.jvm.internal.Intrinsics;

final class ThirdPartyTableRow {
    private final String personalInfo;
    private final String purpose;
    private final String recipient;
    private final String retention;

    /**
     * A null argument is rejected with an exception naming the parameter, so the getters never
     * return null. Empty strings are allowed.
     */
    public ThirdPartyTableRow(String recipient, String personalInfo, String purpose, String retention) {
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(personalInfo, "personalInfo");
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(retention, "retention");
        this.recipient = recipient;
        this.personalInfo = personalInfo;
        this.purpose = purpose;
        this.retention = retention;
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
        // The same instance returns true at once. Null or any other type returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThirdPartyTableRow)) {
            return false;
        }
        ThirdPartyTableRow other = (ThirdPartyTableRow) o;
        // Fields are compared in constructor order, and the check stops at the first difference.
        if (!Intrinsics.areEqual(this.recipient, other.recipient)) {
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

    @Override
    public int hashCode() {
        // With field hashes a, b, c and d the result is a*29791+b*961+c*31+d, wrapping on int
        // overflow.
        return ((this.recipient.hashCode() * 31 + this.personalInfo.hashCode()) * 31 + this.purpose.hashCode()) * 31 + this.retention.hashCode();
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order rather than declaration order.
        return "ThirdPartyTableRow(recipient=" + this.recipient + ", personalInfo=" + this.personalInfo + ", purpose=" + this.purpose + ", retention=" + this.retention + ")";
    }
}

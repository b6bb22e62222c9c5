/*
 * Immutable triple of business number, start date and person name, all three required non-null. It
 * defines value equality, a hash code and a text form, and has no getters. BusinessValidateItem
 * holds one of these as an optional nested value.
 */
package business;

import kotlin.jvm.internal.Intrinsics;


public final class BusinessValidateParam {
    private final String businessNumber;
    private final String startDate;
    private final String personName;

    // Constructor
    public BusinessValidateParam(String businessNumber, String startDate, String personName) {
        // All three checks run before any field is assigned, so a null argument throws and no
        // object is created.
        Intrinsics.checkNotNullParameter(businessNumber, "businessNumber");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(personName, "personName");

        this.businessNumber = businessNumber;
        this.startDate = startDate;
        this.personName = personName;
    }

    // Equals method
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BusinessValidateParam)) return false;
        BusinessValidateParam that = (BusinessValidateParam) other;
        if (!Intrinsics.areEqual(this.businessNumber, that.businessNumber)) return false;
        if (!Intrinsics.areEqual(this.startDate, that.startDate)) return false;
        // areEqual works like String.equals here because the constructor forbids null fields.
        return Intrinsics.areEqual(this.personName, that.personName);
    }

    // HashCode method
    @Override
    public int hashCode() {
        // Three fields folded with 31. A number hash n, start-date hash s and name hash p give
        // (n*31 + s)*31 + p, wrapping on overflow.
        int result = businessNumber.hashCode();
        result = 31 * result + startDate.hashCode();
        result = 31 * result + personName.hashCode();
        return result;
    }

    // ToString method
    @Override
    public String toString() {
        // The person name is printed in full along with the other two fields.
        return "BusinessValidateParam(businessNumber=" + businessNumber +
                ", startDate=" + startDate +
                ", personName=" + personName + ")";
    }
}

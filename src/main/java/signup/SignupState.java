/*
 * Immutable holder for five term texts: service, personal, finance, id and company. The main
 * constructor rejects nulls. The mask constructor first substitutes empty strings for chosen
 * arguments, and the no-argument constructor uses it to start with all five empty. copy builds a
 * new instance instead of changing this one.
 */
package signup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignupState {
    private final String serviceTerm;
    private final String personalTerm;
    private final String financeTerm;
    private final String idTerm;
    private final String companyTerm;

    public SignupState(String serviceTerm, String personalTerm, String financeTerm, String idTerm, String companyTerm) {
        Intrinsics.checkNotNullParameter(serviceTerm, "serviceTerm");
        Intrinsics.checkNotNullParameter(personalTerm, "personalTerm");
        Intrinsics.checkNotNullParameter(financeTerm, "financeTerm");
        Intrinsics.checkNotNullParameter(idTerm, "idTerm");
        Intrinsics.checkNotNullParameter(companyTerm, "companyTerm");
        this.serviceTerm = serviceTerm;
        this.personalTerm = personalTerm;
        this.financeTerm = financeTerm;
        this.idTerm = idTerm;
        this.companyTerm = companyTerm;
    }

    /** Every term empty (what Kotlin's SignupState() gives through the mask constructor). */
    public SignupState() {
        // 31 is 1 + 2 + 4 + 8 + 16, every bit set, so all five null arguments are swapped for
        // empty strings before the null checks run.
        this(null, null, null, null, null, 31, null);
    }

    // Each set bit in the mask replaces the matching argument with an empty string.
    public SignupState(String serviceTerm, String personalTerm, String financeTerm, String idTerm, String companyTerm, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 5 sets bits 1 and 4, so serviceTerm and financeTerm become empty. The
        // other three pass through unchanged and must be non-null.
        this((mask & 1) != 0 ? "" : serviceTerm, (mask & 2) != 0 ? "" : personalTerm, (mask & 4) != 0 ? "" : financeTerm, (mask & 8) != 0 ? "" : idTerm, (mask & 16) != 0 ? "" : companyTerm);
    }

    public final String getServiceTerm() {
        return this.serviceTerm;
    }

    public final String getPersonalTerm() {
        return this.personalTerm;
    }

    public final String getFinanceTerm() {
        return this.financeTerm;
    }

    public final String getIdTerm() {
        return this.idTerm;
    }

    public final String getCompanyTerm() {
        return this.companyTerm;
    }

    /**
     * Checks nulls itself and returns a new state, leaving this instance unchanged.
     */
    public final SignupState copy(String serviceTerm, String personalTerm, String financeTerm, String idTerm, String companyTerm) {
        Intrinsics.checkNotNullParameter(serviceTerm, "serviceTerm");
        Intrinsics.checkNotNullParameter(personalTerm, "personalTerm");
        Intrinsics.checkNotNullParameter(financeTerm, "financeTerm");
        Intrinsics.checkNotNullParameter(idTerm, "idTerm");
        Intrinsics.checkNotNullParameter(companyTerm, "companyTerm");
        return new SignupState(serviceTerm, personalTerm, financeTerm, idTerm, companyTerm);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignupState)) {
            return false;
        }
        SignupState that = (SignupState) other;
        if (!Intrinsics.areEqual(this.serviceTerm, that.serviceTerm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.personalTerm, that.personalTerm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.financeTerm, that.financeTerm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idTerm, that.idTerm)) {
            return false;
        }
        return Intrinsics.areEqual(this.companyTerm, that.companyTerm);
    }

    public int hashCode() {
        // Every constructor path ends in the checked one, so no null guards are needed here. The
        // fold multiplies by 31 between fields, in declaration order.
        return (((((((this.serviceTerm.hashCode() * 31) + this.personalTerm.hashCode()) * 31) + this.financeTerm.hashCode()) * 31) + this.idTerm.hashCode()) * 31) + this.companyTerm.hashCode();
    }

    public String toString() {
        // The printed label is "ObvaviaSignupState", not the class name.
        return "ObvaviaSignupState(serviceTerm=" + this.serviceTerm + ", personalTerm=" + this.personalTerm + ", financeTerm=" + this.financeTerm + ", idTerm=" + this.idTerm + ", companyTerm=" + this.companyTerm + ")";
    }
}

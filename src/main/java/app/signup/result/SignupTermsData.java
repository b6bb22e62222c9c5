/*
 * Immutable holder of five term strings (service, personal, finance, id and company), with value
 * equality and hashing over all five in declaration order.
 */
package app.signup.result;

import kotlin.jvm.internal.Intrinsics;

public final class SignupTermsData {
    private final String serviceTerm;
    private final String personalTerm;
    private final String financeTerm;
    private final String idTerm;
    private final String companyTerm;

    /**
     * Every argument is checked for null before any field is set, so a partly built object is
     * never seen and hashCode can dereference each field.
     */
    public SignupTermsData(String serviceTerm, String personalTerm, String financeTerm, String idTerm, String companyTerm) {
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

    public final String getCompanyTerm() {
        return this.companyTerm;
    }

    public final String getFinanceTerm() {
        return this.financeTerm;
    }

    public final String getIdTerm() {
        return this.idTerm;
    }

    public final String getPersonalTerm() {
        return this.personalTerm;
    }

    public final String getServiceTerm() {
        return this.serviceTerm;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SignupTermsData)) {
            return false;
        }
        SignupTermsData signupTermsData = (SignupTermsData) object;
        // Fields are compared in declaration order with null-safe equality, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.serviceTerm, signupTermsData.serviceTerm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.personalTerm, signupTermsData.personalTerm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.financeTerm, signupTermsData.financeTerm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idTerm, signupTermsData.idTerm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyTerm, signupTermsData.companyTerm)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the five hashes from left to right with multiplier 31. Example with field hashes
        // 1, 2, 3, 4 and 5: 1*31+2=33, 33*31+3=1026, 1026*31+4=31810, 31810*31+5=986115. Larger
        // values wrap around in int arithmetic.
        return ((((this.serviceTerm.hashCode() * 31 + this.personalTerm.hashCode()) * 31 + this.financeTerm.hashCode()) * 31 + this.idTerm.hashCode()) * 31 + this.companyTerm.hashCode());
    }

    public String toString() {
        // Includes the full text of all five terms.
        return "ObvaviaSignupTermsData(serviceTerm=" + this.serviceTerm + ", personalTerm=" + this.personalTerm + ", financeTerm=" + this.financeTerm + ", idTerm=" + this.idTerm + ", companyTerm=" + this.companyTerm + ")";
    }
}

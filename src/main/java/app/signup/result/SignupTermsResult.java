/*
 * Immutable result of a terms request: a success flag, a message and the SignupTermsData, compared
 * and hashed over all three.
 */
package app.signup.result;

import kotlin.jvm.internal.Intrinsics;

public final class SignupTermsResult {
    private final boolean success;
    private final String message;
    private final SignupTermsData term;

    /**
     * Both message and term are null-checked, so getTerm never returns null and hashCode can call
     * term.hashCode().
     */
    public SignupTermsResult(boolean success, String message, SignupTermsData term) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(term, "term");
        this.success = success;
        this.message = message;
        this.term = term;
    }

    public final SignupTermsData getTerm() {
        return this.term;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SignupTermsResult)) {
            return false;
        }
        SignupTermsResult signupTermsResult = (SignupTermsResult) object;
        if (this.success != signupTermsResult.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, signupTermsResult.message)) {
            return false;
        }
        // Delegates to SignupTermsData.equals, which compares all five term strings.
        if (!Intrinsics.areEqual(this.term, signupTermsResult.term)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: success true gives 1231, so the hash is (1231 * 31 + message hash) * 31 + term
        // hash, where the term hash is built as in SignupTermsData.
        return (Boolean.hashCode(this.success) * 31 + this.message.hashCode()) * 31 + this.term.hashCode();
    }

    public String toString() {
        return "ObvaviaSignupTerms(isSuccess=" + this.success + ", message=" + this.message + ", term=" + this.term + ")";
    }
}

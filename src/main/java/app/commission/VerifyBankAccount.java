/*
 * Immutable value holding the outcome of a bank account check: a success flag, a message, and the
 * account's bank code, holder name and number. The constructor rejects null for each of the four
 * strings, so equals, hashCode and toString use them without null checks. Of the fields, only
 * success has a getter.
 */
package app.commission;

import kotlin.jvm.internal.Intrinsics;


public final class VerifyBankAccount {
    private final boolean success;
    private final String message;
    private final String accountBankCode;
    private final String accountName;
    private final String accountNo;

    /**
     * Each string goes through Intrinsics.checkNotNullParameter before any field is set, so a null
     * argument stops construction with an exception that names that parameter.
     */
    public VerifyBankAccount(boolean success, String message, String accountBankCode, String accountName, String accountNo) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(accountBankCode, "accountBankCode");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(accountNo, "accountNo");
        this.success = success;
        this.message = message;
        this.accountBankCode = accountBankCode;
        this.accountName = accountName;
        this.accountNo = accountNo;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerifyBankAccount)) {
                return false;
            }
            VerifyBankAccount verifyBankAccount = (VerifyBankAccount) obj;
            // Two instances are equal only when all five fields match. The flag is compared first,
            // so unequal flags skip the string comparisons.
            if (this.success != verifyBankAccount.success || !Intrinsics.areEqual(this.message, verifyBankAccount.message) || !Intrinsics.areEqual(this.accountBankCode, verifyBankAccount.accountBankCode) || !Intrinsics.areEqual(this.accountName, verifyBankAccount.accountName) || !Intrinsics.areEqual(this.accountNo, verifyBankAccount.accountNo)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Folds the five hashes with factor 31 in field order, matching the fields equals
        // compares. For hashes s, m, b, n, a the result is (((s*31+m)*31+b)*31+n)*31+a, and int
        // overflow simply wraps.
        return (((((((Boolean.hashCode(this.success) * 31) + this.message.hashCode()) * 31) + this.accountBankCode.hashCode()) * 31) + this.accountName.hashCode()) * 31) + this.accountNo.hashCode();
    }

    public String toString() {
        return "VerifyBankAccount(success=" + this.success + ", message=" + this.message + ", accountBankCode=" + this.accountBankCode + ", accountName=" + this.accountName + ", accountNo=" + this.accountNo + ")";
    }
}

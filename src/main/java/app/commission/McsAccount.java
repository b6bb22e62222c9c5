/*
 * Holds the bank account on record for an MCS business: account holder, bank name and code,
 * account number and business number. It also holds the lookup outcome as a success flag, a
 * message and an optional errorCode. Only the holder, account number and bank name have getters.
 * bankCode, bizNo and the outcome fields are reachable only through equals, hashCode and toString.
 */
package app.commission;

import kotlin.jvm.internal.Intrinsics;

/**
 * MCS 계좌 정보
 */
public final class McsAccount {
    /**
     * 예금주
     */
    private final String bankAccountName;
    /**
     * 은행명
     */
    private final String bankName;
    /**
     * 은행코드
     */
    private final String bankCode;
    /**
     * 은행계좌번호
     */
    private final String bankAccountNo;
    /**
     * MCS 사업자번호
     */
    private final String bizNo;
    /**
     * 조회 성공여부
     */
    private final boolean success;
    /**
     * 실패 시 메시지
     */
    private final String message;
    /**
     * 실패 시 에러 코드
     */
    private final String errorCode;

    /**
     * Every String except errorCode is required. A failed lookup must therefore still pass
     * non-null account fields to be constructed.
     */
    public McsAccount(String bankAccountName, String bankName, String bankCode, String bankAccountNo, String bizNo, boolean success, String message, String errorCode) {
        Intrinsics.checkNotNullParameter(bankAccountName, "bankAccountName");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        Intrinsics.checkNotNullParameter(bankAccountNo, "bankAccountNo");
        Intrinsics.checkNotNullParameter(bizNo, "bizNo");
        Intrinsics.checkNotNullParameter(message, "message");
        this.bankAccountName = bankAccountName;
        this.bankName = bankName;
        this.bankCode = bankCode;
        this.bankAccountNo = bankAccountNo;
        this.bizNo = bizNo;
        this.success = success;
        this.message = message;
        this.errorCode = errorCode;
    }

    /**
     * 예금주
     */
    public final String getBankAccountName() {
        return this.bankAccountName;
    }

    /**
     * 은행계좌번호
     */
    public final String getBankAccountNo() {
        return this.bankAccountNo;
    }

    /**
     * 은행명
     */
    public final String getBankName() {
        return this.bankName;
    }

    /**
     * All eight fields take part. errorCode uses the null-safe comparison, so two results that
     * both have a null errorCode and otherwise equal fields are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McsAccount)) {
            return false;
        }
        McsAccount otherMcsAccount = (McsAccount) other;
        if (!Intrinsics.areEqual(this.bankAccountName, otherMcsAccount.bankAccountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankName, otherMcsAccount.bankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankCode, otherMcsAccount.bankCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankAccountNo, otherMcsAccount.bankAccountNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bizNo, otherMcsAccount.bizNo)) {
            return false;
        }
        if (this.success != otherMcsAccount.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, otherMcsAccount.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, otherMcsAccount.errorCode)) {
            return false;
        }
        return true;
    }

    /**
     * Hash fold over the fields in declaration order. The five string hashes are combined into i
     * before success adds 1231 (true) or 1237 (false).
     */
    @Override
    public int hashCode() {
        int result = Integer.valueOf(this.bankAccountName.hashCode()).hashCode();
        int objectHashCode = Integer.valueOf(this.bankName.hashCode()).hashCode();
        int objectHashCode2 = Integer.valueOf(this.bankCode.hashCode()).hashCode();
        int i = (((((((result * 31) + objectHashCode) * 31) + objectHashCode2) * 31) + Integer.valueOf(this.bankAccountNo.hashCode()).hashCode()) * 31) + Integer.valueOf(this.bizNo.hashCode()).hashCode();
        int objectHashCode3 = Boolean.valueOf(this.success).hashCode();
        int i2 = ((i * 31) + objectHashCode3) * 31;
        int objectHashCode4 = Integer.valueOf(this.message.hashCode()).hashCode();
        int i3 = (i2 + objectHashCode4) * 31;
        // errorCode adds 0 when null.
        String str = this.errorCode;
        return i3 + (str != null ? Integer.valueOf(str.hashCode()).hashCode() : 0);
    }

    /**
     * Prints all eight fields, including the account number and business number, exactly as
     * stored.
     */
    @Override
    public String toString() {
        return "McsAccount(bankAccountName=" + this.bankAccountName + ", bankName=" + this.bankName + ", bankCode=" + this.bankCode + ", bankAccountNo=" + this.bankAccountNo + ", bizNo=" + this.bizNo + ", success=" + this.success + ", message=" + this.message + ", errorCode=" + this.errorCode + ")";
    }
}

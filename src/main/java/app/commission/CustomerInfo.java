/*
 * Holds one immutable answer from a customer lookup. The answer carries identity-verification
 * results, contact and session data, a duplicate-enrollment flag with its sales date, and the
 * outcome of the call. Every value is fixed in the constructor and read back through getters, and
 * nothing changes afterward. Success and failure share one shape: the success flag says which,
 * message is always present, and errorCode is the one field that may be null. equals, hashCode and
 * toString each walk the same thirteen fields in declaration order, so a new field must be added
 * to all three to keep them consistent.
 */
package app.commission;

import kotlin.jvm.internal.Intrinsics;

/**
 * 고객 정보 응답
 */
public final class CustomerInfo {
    /**
     * 임시 증서번호
     */
    private final String tempCertNumber;
    /**
     * 본인인증 - CI 값
     */
    private final String ci;
    /**
     * 본인인증 - 이름
     */
    private final String firstName;
    /**
     * 본인인증 - 성
     */
    private final String lastName;
    /**
     * 본인인증 - 생년월일
     */
    private final String dateOfBirth;
    /**
     * 본인인증 - 성별
     */
    private final String gender;
    /**
     * 이메일 주소
     */
    private final String emailAddress;
    /**
     * 세션 키
     */
    private final String sessionKey;
    /**
     * 본인인증 - 중복 여부 (Y/N)
     */
    private final String duplicateYn;
    /**
     * 본인인증 - 중복 상품의 판매 날짜
     */
    private final String duplicateProductSalesDate;
    /**
     * 성공여부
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
     * Rejects null for every String except errorCode, one check per argument in parameter order,
     * so the first null argument is the one named in the failure. success is a primitive and needs
     * no check. Because of these checks, hashCode can dereference every field except errorCode
     * without a guard.
     */
    public CustomerInfo(String tempCertNumber, String ci, String firstName, String lastName, String dateOfBirth, String gender, String emailAddress, String sessionKey, String duplicateYn, String duplicateProductSalesDate, boolean success, String message, String errorCode) {
        Intrinsics.checkNotNullParameter(tempCertNumber, "tempCertNumber");
        Intrinsics.checkNotNullParameter(ci, "ci");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(dateOfBirth, "dateOfBirth");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(sessionKey, "sessionKey");
        Intrinsics.checkNotNullParameter(duplicateYn, "duplicateYn");
        Intrinsics.checkNotNullParameter(duplicateProductSalesDate, "duplicateProductSalesDate");
        Intrinsics.checkNotNullParameter(message, "message");
        this.tempCertNumber = tempCertNumber;
        this.ci = ci;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.emailAddress = emailAddress;
        this.sessionKey = sessionKey;
        this.duplicateYn = duplicateYn;
        this.duplicateProductSalesDate = duplicateProductSalesDate;
        this.success = success;
        this.message = message;
        this.errorCode = errorCode;
    }

    /**
     * 본인인증 - CI 값
     */
    public final String getCi() {
        return ci;
    }

    /**
     * 본인인증 - 생년월일
     */
    public final String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * 본인인증 - 중복 상품의 판매 날짜
     */
    public final String getDuplicateProductSalesDate() {
        return duplicateProductSalesDate;
    }

    /**
     * 본인인증 - 중복 여부 (Y/N)
     */
    public final String getDuplicateYn() {
        return duplicateYn;
    }

    /**
     * 이메일 주소
     */
    public final String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Two instances are equal only when all thirteen fields match. Intrinsics.areEqual compares
     * with equals and treats two nulls as equal, which can only arise for errorCode.
     */
    @Override
    public boolean equals(Object other) {
        // Identity short-cut: an object equals itself without any field comparison.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof CustomerInfo)) {
            return false;
        }
        CustomerInfo otherCustomerInfo = (CustomerInfo) other;
        if (!Intrinsics.areEqual(this.tempCertNumber, otherCustomerInfo.tempCertNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ci, otherCustomerInfo.ci)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, otherCustomerInfo.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, otherCustomerInfo.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfBirth, otherCustomerInfo.dateOfBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, otherCustomerInfo.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailAddress, otherCustomerInfo.emailAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionKey, otherCustomerInfo.sessionKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duplicateYn, otherCustomerInfo.duplicateYn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duplicateProductSalesDate, otherCustomerInfo.duplicateProductSalesDate)) {
            return false;
        }
        // success is a primitive boolean and is compared directly.
        if (this.success != otherCustomerInfo.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, otherCustomerInfo.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, otherCustomerInfo.errorCode)) {
            return false;
        }
        return true;
    }

    /**
     * 본인인증 - 이름
     */
    public final String getFirstName() {
        return firstName;
    }

    /**
     * 본인인증 - 성별
     */
    public final String getGender() {
        return gender;
    }

    /**
     * 본인인증 - 성
     */
    public final String getLastName() {
        return lastName;
    }

    /**
     * Folds the field hashes in declaration order with the usual multiply-by-31 step, and int
     * overflow simply wraps. Wrapping a String hash in Integer.valueOf(...).hashCode() returns the
     * same int, so each term is the field's own hash.
     */
    @Override
    public int hashCode() {
        int result = Integer.valueOf(this.tempCertNumber.hashCode()).hashCode();
        int objectHashCode = Integer.valueOf(this.ci.hashCode()).hashCode();
        int objectHashCode2 = Integer.valueOf(this.firstName.hashCode()).hashCode();
        // Example for the first two terms: if tempCertNumber is "A" (hash 65) and ci is "B" (hash
        // 66), the running value is 65 * 31 + 66 = 2081 before firstName is folded in.
        int i = ((((((((result * 31) + objectHashCode) * 31) + objectHashCode2) * 31) + Integer.valueOf(this.lastName.hashCode()).hashCode()) * 31) + Integer.valueOf(this.dateOfBirth.hashCode()).hashCode()) * 31;
        int objectHashCode3 = Integer.valueOf(this.gender.hashCode()).hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the success flag always
        // affects the result.
        int i2 = (((((((((((i + objectHashCode3) * 31) + Integer.valueOf(this.emailAddress.hashCode()).hashCode()) * 31) + Integer.valueOf(this.sessionKey.hashCode()).hashCode()) * 31) + Integer.valueOf(this.duplicateYn.hashCode()).hashCode()) * 31) + Integer.valueOf(this.duplicateProductSalesDate.hashCode()).hashCode()) * 31) + Boolean.valueOf(this.success).hashCode()) * 31;
        int objectHashCode4 = Integer.valueOf(this.message.hashCode()).hashCode();
        int i3 = (i2 + objectHashCode4) * 31;
        // errorCode is the only field that may be null. It contributes 0 in that case, which keeps
        // equal objects hashing alike, in step with the null-safe comparison in equals.
        String str = this.errorCode;
        return i3 + (str != null ? Integer.valueOf(str.hashCode()).hashCode() : 0);
    }

    /**
     * 성공여부
     */
    public final boolean isSuccess() {
        return this.success;
    }

    /**
     * 임시 증서번호
     */
    public final String getTempCertNumber() {
        return this.tempCertNumber;
    }

    /**
     * Prints every field in declaration order; a null errorCode appears as the text null.
     */
    @Override
    public String toString() {
        return "CustomerInfo(tempCertNumber=" + this.tempCertNumber + ", ci=" + this.ci + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", dateOfBirth=" + this.dateOfBirth + ", gender=" + this.gender + ", emailAddress=" + this.emailAddress + ", sessionKey=" + this.sessionKey + ", duplicateYn=" + this.duplicateYn + ", duplicateProductSalesDate=" + this.duplicateProductSalesDate + ", success=" + this.success + ", message=" + this.message + ", errorCode=" + this.errorCode + ")";
    }
}

/*
 * Immutable result for one business number, holding a boolean flag, a message, and an optional
 * request parameter object and status object. The number and message are checked for null, while
 * the two nested objects may be null. equals and hashCode treat a null nested object as a value of
 * its own, and toString prints it as "null".
 */
package business;

import kotlin.jvm.internal.Intrinsics;


public final class BusinessValidateItem {
    private final String businessNumber;
    /**
     * Only valid has a getter here. The number, message and nested objects are reachable only
     * through equals, hashCode and toString.
     */
    private final boolean valid; // Use boolean for primitive true/false values
    private final String validMessage;
    private final BusinessValidateParam requestParam; // Nullable
    private final BusinessStatusItem status; // Nullable

    // Constructor
    public BusinessValidateItem(
            String businessNumber,
            boolean valid,
            String validMessage,
            BusinessValidateParam requestParam,
            BusinessStatusItem status) {
        // Only the number and message are checked, and the check happens before any field is set.
        Intrinsics.checkNotNullParameter(businessNumber, "businessNumber");
        // requestParam and status are not passed through Intrinsics.e, which keeps them optional.
        Intrinsics.checkNotNullParameter(validMessage, "validMessage");

        this.businessNumber = businessNumber;
        this.valid = valid;
        this.validMessage = validMessage;
        this.requestParam = requestParam;
        this.status = status;
    }

    // Getters
    public boolean isValid() {
        return this.valid;
    }

    // Equals method
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BusinessValidateItem)) return false;
        BusinessValidateItem that = (BusinessValidateItem) other;
        if (!Intrinsics.areEqual(this.businessNumber, that.businessNumber)) return false;
        // Booleans are compared with != directly because they are primitives.
        if (this.valid != that.valid) return false;
        if (!Intrinsics.areEqual(this.validMessage, that.validMessage)) return false;
        // areEqual treats two nulls as equal and null against non-null as unequal, so the nested
        // objects may be absent on either side.
        if (!Intrinsics.areEqual(this.requestParam, that.requestParam)) return false;
        return Intrinsics.areEqual(this.status, that.status);
    }

    // HashCode method
    @Override
    public int hashCode() {
        int result = this.businessNumber.hashCode();
        result = 31 * result + Boolean.hashCode(this.valid);
        result = 31 * result + this.validMessage.hashCode();
        // Null nested objects add 0 at this step, so a null requestParam hashes the same as one
        // whose hashCode is 0. The status line below follows the same rule.
        result = 31 * result + (this.requestParam == null ? 0 : this.requestParam.hashCode());
        result = 31 * result + (this.status == null ? 0 : this.status.hashCode());
        return result;
    }

    // ToString method
    @Override
    public String toString() {
        // The label printed is isValid even though the field is called valid.
        return "BusinessValidateItem(businessNumber=" + businessNumber +
                ", isValid=" + valid +
                ", validMessage=" + validMessage +
                ", requestParam=" + requestParam +
                ", status=" + status + ")";
    }
}

/*
 * Immutable result of a store identity check, holding a success flag, a required message and an
 * optional error code, with getters for the flag and the message.
 */
package app.commission;

import kotlin.jvm.internal.Intrinsics;


public final class VerifyStoreIdentity {
    private final String message;
    private final boolean success;
    private final String errorCode;

    /**
     * Only message is null-checked; errorCode may be null, and equals and hashCode both handle
     * that case.
     */
    public VerifyStoreIdentity(boolean success, String message, String errorCode) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.message = message;
        this.errorCode = errorCode;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerifyStoreIdentity)) {
                return false;
            }
            VerifyStoreIdentity verifyStoreIdentity = (VerifyStoreIdentity) obj;
            // Intrinsics.areEqual treats two null error codes as equal, and a null against a
            // non-null code as unequal.
            if (this.success != verifyStoreIdentity.success || !Intrinsics.areEqual(this.message, verifyStoreIdentity.message) || !Intrinsics.areEqual(this.errorCode, verifyStoreIdentity.errorCode)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int hash = ((Boolean.hashCode(this.success) * 31) + this.message.hashCode()) * 31;
        String errorCode = this.errorCode;
        // A null errorCode adds 0. An instance with a null code and one whose code hashes to 0
        // therefore collide, but equals still tells them apart.
        return hash + (errorCode == null ? 0 : errorCode.hashCode());
    }

    public String toString() {
        return "VerifyStoreIdentity(success=" + this.success + ", message=" + this.message + ", errorCode=" + this.errorCode + ")";
    }
}

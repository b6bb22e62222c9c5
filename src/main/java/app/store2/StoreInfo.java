/*
 * Immutable value holding the result of a store-related API call: a success flag plus message,
 * store code and store mail strings. The main constructor rejects null strings, while the second
 * constructor lets callers omit arguments through a bit mask, substituting defaults before it
 * delegates. equals, hashCode and toString cover all four fields, and there is a getter for every
 * field except message.
 */
package app.store2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StoreInfo {

    private final String message;

    private final String storeCode;

    private final String storeMail;
    private final boolean isApiSuccess;

    public StoreInfo(boolean isApiSuccess, String message, String storeCode, String storeMail) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(storeCode, "storeCode");
        Intrinsics.checkNotNullParameter(storeMail, "storeMail");
        this.isApiSuccess = isApiSuccess;
        this.message = message;
        this.storeCode = storeCode;
        this.storeMail = storeMail;
    }

    // 비트 마스크에 표시된 인자는 기본값(false, "")으로 대체
    public StoreInfo(boolean isApiSuccess, String message, String storeCode, String storeMail, int mask, DefaultConstructorMarker marker) {
        // Bit 1 resets isApiSuccess to false; bits 2, 4 and 8 blank message, storeCode and
        // storeMail respectively. For example, mask 6 keeps the flag and storeMail but turns
        // message and storeCode into empty strings.
        this((mask & 1) != 0 ? false : isApiSuccess, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? "" : storeCode, (mask & 8) != 0 ? "" : storeMail);
    }

    public final boolean isApiSuccess() {
        return this.isApiSuccess;
    }

    public final String getStoreCode() {
        return this.storeCode;
    }

    public final String getStoreMail() {
        return this.storeMail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoreInfo)) {
            return false;
        }
        StoreInfo storeInfo = (StoreInfo) other;
        if (this.isApiSuccess != storeInfo.isApiSuccess) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, storeInfo.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeCode, storeInfo.storeCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeMail, storeInfo.storeMail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using the same four fields
        // that equals compares, so equal objects produce equal hashes.
        return ((Boolean.hashCode(this.isApiSuccess) * 31 + this.message.hashCode()) * 31 + this.storeCode.hashCode()) * 31 + this.storeMail.hashCode();
    }

    @Override
    public String toString() {
        return "StoreInfo(isApiSuccess=" + this.isApiSuccess + ", message=" + this.message + ", storeCode=" + this.storeCode + ", storeMail=" + this.storeMail + ")";
    }
}

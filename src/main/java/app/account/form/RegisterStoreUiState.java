/*
 * Holds one immutable snapshot of the store-registration screen: a loading flag, a login flag and
 * four non-null strings. Changes are made by building a new instance through copy. The static copy
 * overload takes a bit mask so that only the unmasked arguments replace the current values. equals
 * and hashCode both cover all six fields in the same order, so two snapshots with identical
 * contents compare and hash alike.
 */
package app.account.form;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterStoreUiState {
    private final boolean isLoading;
    private final String mIdx;
    private final String storeName;
    private final String businessNumber;
    private final String accessToken;
    private final boolean isLogin;

    /**
     * Rejects a null for any of the four strings before assigning, so every getter below returns
     * non-null text.
     */
    public RegisterStoreUiState(boolean isLoading, String mIdx, String storeName, String businessNumber, String accessToken, boolean isLogin) {
        Intrinsics.checkNotNullParameter(mIdx, "mIdx");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(businessNumber, "businessNumber");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.isLoading = isLoading;
        this.mIdx = mIdx;
        this.storeName = storeName;
        this.businessNumber = businessNumber;
        this.accessToken = accessToken;
        this.isLogin = isLogin;
    }

    // Each set bit in mask replaces the matching argument with its default (false or "").
    public RegisterStoreUiState(boolean isLoading, String mIdx, String storeName, String businessNumber, String accessToken, boolean isLogin, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x06 sets bits 2 and 4, so mIdx and storeName become "" while isLoading,
        // businessNumber, accessToken and isLogin keep the passed values; the marker argument is
        // never read.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? "" : mIdx, (mask & 4) != 0 ? "" : storeName, (mask & 8) != 0 ? "" : businessNumber, (mask & 0x10) != 0 ? "" : accessToken, (mask & 0x20) != 0 ? false : isLogin);
    }

    public final String getAccessToken() { return accessToken; }
    public final String getBusinessNumber() { return businessNumber; }
    public final String getMIdx() { return mIdx; }
    public final String getStoreName() { return storeName; }
    public final boolean isLoading() { return isLoading; }
    public final boolean isLogin() { return isLogin; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegisterStoreUiState)) return false;

        RegisterStoreUiState that = (RegisterStoreUiState) other;
        if (this.isLoading != that.isLoading) return false;
        if (!Intrinsics.areEqual(this.mIdx, that.mIdx)) return false;
        if (!Intrinsics.areEqual(this.storeName, that.storeName)) return false;
        if (!Intrinsics.areEqual(this.businessNumber, that.businessNumber)) return false;
        if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) return false;

        return this.isLogin == that.isLogin;
    }

    @Override
    public int hashCode() {
        // Starts from Boolean.hashCode, which is 1231 for true and 1237 for false, then folds in
        // each following field with the multiplier 31.
        int result = Boolean.hashCode(isLoading);
        result = 31 * result + mIdx.hashCode();
        result = 31 * result + storeName.hashCode();
        result = 31 * result + businessNumber.hashCode();
        result = 31 * result + accessToken.hashCode();
        result = 31 * result + Boolean.hashCode(isLogin);
        return result;
    }

    @Override
    public String toString() { return "RegisterStoreUiState(isLoading=" + isLoading + ", mIdx=" + mIdx + ", storeName=" + storeName + ", businessNumber=" + businessNumber + ", accessToken=" + accessToken + ", isLogin=" + isLogin + ")"; }

    /**
     * Bits map to fields in declaration order: 1 isLoading, 2 mIdx, 4 storeName, 8 businessNumber,
     * 0x10 accessToken, 0x20 isLogin. A set bit keeps uiState's current value instead of the
     * argument. Example: mask 0x3E keeps every field but isLoading, so only the loading flag
     * changes; marker is never read.
     */
    public static RegisterStoreUiState copy(RegisterStoreUiState uiState, boolean isLoading, String mIdx, String storeName, String businessNumber, String accessToken, boolean isLogin, int mask, Object marker) {
        return uiState.copy((mask & 1) != 0 ? uiState.isLoading : isLoading, (mask & 2) != 0 ? uiState.mIdx : mIdx, (mask & 4) != 0 ? uiState.storeName : storeName, (mask & 8) != 0 ? uiState.businessNumber : businessNumber, (mask & 0x10) != 0 ? uiState.accessToken : accessToken, (mask & 0x20) != 0 ? uiState.isLogin : isLogin);
    }

    /**
     * Returns a new instance and leaves this one untouched; null strings fail the same checks as
     * in the constructor.
     */
    public final RegisterStoreUiState copy(boolean isLoading, String mIdx, String storeName, String businessNumber, String accessToken, boolean isLogin) {
        Intrinsics.checkNotNullParameter(mIdx, "mIdx");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(businessNumber, "businessNumber");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        return new RegisterStoreUiState(isLoading, mIdx, storeName, businessNumber, accessToken, isLogin);
    }
}

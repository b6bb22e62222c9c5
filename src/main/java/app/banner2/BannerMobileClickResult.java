/*
 * Immutable value holding a success flag and a message, with value-based equality, hashing and a
 * readable text form built from those two fields.
 */
package app.banner2;

import kotlin.jvm.internal.Intrinsics;

public final class BannerMobileClickResult {
    private final boolean isSuccess;

    private final String resultMessage;

    public BannerMobileClickResult(boolean isSuccess, String resultMessage) {
        // A null message throws here, before any field is set, so hashCode can call
        // resultMessage.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(resultMessage, "resultMessage");
        this.isSuccess = isSuccess;
        this.resultMessage = resultMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerMobileClickResult)) {
            return false;
        }
        BannerMobileClickResult bannerMobileClickResult = (BannerMobileClickResult) obj;
        if (this.isSuccess != bannerMobileClickResult.isSuccess) {
            return false;
        }
        return Intrinsics.areEqual(this.resultMessage, bannerMobileClickResult.resultMessage);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; for example, true with "a"
        // gives 1231 * 31 + 97 = 38258.
        return (Boolean.hashCode(this.isSuccess) * 31) + this.resultMessage.hashCode();
    }

    @Override
    public String toString() {
        return "BannerMobileClickResult(isSuccess=" + this.isSuccess + ", resultMessage=" + this.resultMessage + ')';
    }
}

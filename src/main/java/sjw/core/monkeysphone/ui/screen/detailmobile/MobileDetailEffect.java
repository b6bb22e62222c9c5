/*
 * Five effect types the mobile detail screen reacts to, all implementing MobileDetailEffect: a
 * button visibility flag, a USIM-only payment item, a dialog request with a key, request code and
 * list flag, a banner state, and a no-op Empty. Each type except Empty defines equals, hashCode
 * and toString over all of its fields, so two effects carrying the same data compare equal. Empty
 * has a private constructor and one INSTANCE, so comparing it by identity is enough.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import app.banner2.BannerMobileDetail;
import app.notice.ValvoriaDetailItem;

import kotlin.jvm.internal.Intrinsics;

abstract public interface MobileDetailEffect {

    /**
     * Holds a single flag; getVisible and isVisible return the same field under two names.
     */
    final class ShowMcareBtn implements MobileDetailEffect {
        private final boolean visible;

        public ShowMcareBtn(boolean visible) {
            this.visible = visible;
        }

        public final boolean getVisible() {
            return visible;
        }

        /** The screen reads the flag under this name (setDetailVisible). */
        public final boolean isVisible() {
            return this.visible;
        }

        @Override
        public boolean equals(Object other) {
            // Each equals in this interface checks identity first, then the exact type, then the
            // fields.
            if (this != other) {
                if (!(other instanceof ShowMcareBtn)) {
                    return false;
                } else {
                    ShowMcareBtn that = (ShowMcareBtn) other;
                    return this.visible == that.visible;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode yields 1231 for true and 1237 for false, so the two states hash
            // differently.
            return Boolean.hashCode(this.visible);
        }

        @Override
        public String toString() {
            return "ShowMcareBtn(visible=" + this.visible + ")";
        }
    }

    /**
     * getValvoriaDetailData and getItem return the same item under two names.
     */
    final class UsimOnly implements MobileDetailEffect {
        private final ValvoriaDetailItem valvoriaDetailData;

        public UsimOnly(ValvoriaDetailItem valvoriaDetailData) {
            // The constructor rejects a null valvoriaDetailData through checkNotNullParameter, so hashCode can call
            // it without a null check.
            Intrinsics.checkNotNullParameter(valvoriaDetailData, "valvoriaDetailData");
            this.valvoriaDetailData = valvoriaDetailData;
        }

        public final ValvoriaDetailItem getValvoriaDetailData() {
            return this.valvoriaDetailData;
        }

        /** The payment item the screen compares with (loadCompareDetail). */
        public final ValvoriaDetailItem getItem() {
            return this.valvoriaDetailData;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof UsimOnly)) {
                    return false;
                } else {
                    UsimOnly that = (UsimOnly) other;
                    // areEqual is null-safe, though the constructor already guarantees a non-null
                    // field on both sides.
                    return Intrinsics.areEqual(this.valvoriaDetailData, that.valvoriaDetailData);
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.valvoriaDetailData.hashCode();
        }

        @Override
        public String toString() {
            return "UsimOnly(valvoriaDetailData=" + this.valvoriaDetailData + ")";
        }
    }

    final class ShowValdaroDialog implements MobileDetailEffect {
        private final boolean newModelType;
        private final String idx;
        private final int requestCode;

        public ShowValdaroDialog(boolean newModelType, String idx, int requestCode) {
            // idx must be non-null because hashCode calls idx.hashCode directly.
            Intrinsics.checkNotNullParameter(idx, "idx");
            this.newModelType = newModelType;
            this.idx = idx;
            this.requestCode = requestCode;
        }

        public final boolean isNewModelType() {
            return this.newModelType;
        }

        public final String getIdx() {
            return this.idx;
        }

        public final int getRequestCode() {
            return this.requestCode;
        }

        /** The screen's names: the list key (idx), its request code and whether the new (valdaro) list opens. */
        public final String getKey() {
            return this.idx;
        }

        /**
         * Returns requestCode, not a position in a list.
         */
        public final int getIndex() {
            return this.requestCode;
        }

        /**
         * Returns newModelType under the screen's name.
         */
        public final boolean isRevealed() {
            return this.newModelType;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof ShowValdaroDialog)) {
                    return false;
                } else {
                    ShowValdaroDialog that = (ShowValdaroDialog) other;
                    // The flag and requestCode are compared directly, and only idx needs an object
                    // comparison.
                    if (this.newModelType != that.newModelType) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.idx, that.idx)) {
                        return false;
                    } else {
                        return this.requestCode == that.requestCode;
                    }
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int modelTypeHash = Boolean.hashCode(this.newModelType);
            int idxHash = this.idx.hashCode();
            // Standard 31-multiplier combination that wraps on int overflow; for example true
            // (1231), idx "a" (97) and requestCode 5 give (1231*31+97)*31+5 = 1186003.
            return (modelTypeHash * 31 + idxHash) * 31 + this.requestCode;
        }

        @Override
        public String toString() {
            return "ShowValdaroDialog(isNewModelType=" + this.newModelType + ", idx=" + this.idx + ", requestCode=" + this.requestCode + ")";
        }
    }

    /**
     * The constructor parameter is named bannerMobileDetailState, which is also the label toString
     * prints, while the field is bannerState.
     */
    final class RunBanner implements MobileDetailEffect {
        private final BannerMobileDetail bannerState;

        public RunBanner(BannerMobileDetail bannerMobileDetailState) {
            Intrinsics.checkNotNullParameter(bannerMobileDetailState, "bannerMobileDetailState");
            this.bannerState = bannerMobileDetailState;
        }

        public final BannerMobileDetail getBannerState() {
            return this.bannerState;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof RunBanner)) {
                    return false;
                } else {
                    RunBanner that = (RunBanner) other;
                    return Intrinsics.areEqual(this.bannerState, that.bannerState);
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.bannerState.hashCode();
        }

        @Override
        public String toString() {
            return "RunBanner(bannerMobileDetailState=" + this.bannerState + ")";
        }
    }

    /**
     * No equals or hashCode override: with the private constructor, INSTANCE is the only value, so
     * identity comparison is enough.
     */
    final class Empty implements MobileDetailEffect {
        public static final Empty INSTANCE = new Empty();

        private Empty() {}
    }
}

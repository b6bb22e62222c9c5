/*
 * Defines user and screen events as nested types implementing UiEvent, each a value object with
 * its own equals, hashCode and toString. Events that carry data compare by their fields, so two
 * events built with the same values are equal. The three events without data are singletons
 * reached through INSTANCE, and their private constructors stop other instances from being made.
 * Every data-carrying constructor rejects null except OnClickValdaroItem's, which accepts a null
 * payload.
 */
package app.valdaro;

import app.plan4.PlanDetail;
import app.plan4.UsageInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no methods, so the nested types share only the type itself and expose their data
 * through their own getters.
 */
public interface UiEvent {

    /**
     * Identified by mIdx and a searchMode flag; both take part in equality, so the same mIdx with
     * a different mode is a different event.
     */
    public static final class FetchTelecomValdaro implements UiEvent {
        private final boolean searchMode;
        private final String mIdx;

        public final boolean getSearchMode() {
            return searchMode;
        }

        public final String getMIdx() {
            return mIdx;
        }

        public FetchTelecomValdaro(String mIdx, boolean searchMode) {
            // A null mIdx fails here, which lets hashCode call mIdx.hashCode without a guard.
            Intrinsics.checkNotNullParameter(mIdx, "mIdx");
            this.mIdx = mIdx;
            this.searchMode = searchMode;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FetchTelecomValdaro)) {
                return false;
            }
            FetchTelecomValdaro fetchTelecomValdaro = (FetchTelecomValdaro) other;
            if (!Intrinsics.areEqual(this.mIdx, fetchTelecomValdaro.mIdx)) {
                return false;
            }
            if (this.searchMode != fetchTelecomValdaro.searchMode) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Multiplies the id hash by 31 and adds 1231 or 1237 for the flag, so the two modes of
            // one id hash differently.
            return (this.mIdx.hashCode() * 31) + Boolean.hashCode(this.searchMode);
        }

        public String toString() {
            return "FetchTelecomValdaro(mIdx=" + this.mIdx + ", searchMode=" + this.searchMode + ")";
        }
    }

    /**
     * Same shape as FetchTelecomValdaro, but a separate type, so the two never compare equal even
     * with the same values.
     */
    public static final class FetchValdaroItem implements UiEvent {
        public final boolean getSearchMode() {
            return searchMode;
        }

        public final String getMIdx() {
            return mIdx;
        }

        /**
         * Rejects a null mIdx so hashCode can use it directly.
         */
        public FetchValdaroItem(String mIdx, boolean searchMode) {
            Intrinsics.checkNotNullParameter(mIdx, "mIdx");
            this.mIdx = mIdx;
            this.searchMode = searchMode;
        }

        private final boolean searchMode;
        private final String mIdx;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FetchValdaroItem)) {
                return false;
            }
            FetchValdaroItem fetchValdaroItem = (FetchValdaroItem) other;
            if (!Intrinsics.areEqual(this.mIdx, fetchValdaroItem.mIdx)) {
                return false;
            }
            if (this.searchMode != fetchValdaroItem.searchMode) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (this.mIdx.hashCode() * 31) + Boolean.hashCode(this.searchMode);
        }

        public String toString() {
            // Prints the FetchValdaroItem label, so logs tell it apart from FetchTelecomValdaro
            // even when the fields match.
            return "FetchValdaroItem(mIdx=" + this.mIdx + ", searchMode=" + this.searchMode + ")";
        }
    }

    /**
     * Carries only a non-null idx, so its equality and hash are those of that string.
     */
    public static final class FetchValdaroSeries implements UiEvent {
        private final String idx;

        public FetchValdaroSeries(String idx) {
            Intrinsics.checkNotNullParameter(idx, "idx");
            this.idx = idx;
        }

        public final String getIdx() {
            return this.idx;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FetchValdaroSeries)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.idx, ((FetchValdaroSeries) other).idx)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.idx.hashCode();
        }

        public String toString() {
            return "FetchValdaroSeries(idx=" + this.idx + ")";
        }
    }

    /**
     * Holds two required ids and the favorite flag; all three must match for two clicks to be
     * equal.
     */
    public static final class OnClickFavoriteBtn implements UiEvent {
        private final boolean isFavorite;
        private final String mIdx;

        public final String getMIdx() {
            return this.mIdx;
        }

        public final String getPIdx() {
            return this.pIdx;
        }

        public final boolean isFavorite() {
            return this.isFavorite;
        }

        private final String pIdx;

        public OnClickFavoriteBtn(String mIdx, String pIdx, boolean isFavorite) {
            Intrinsics.checkNotNullParameter(mIdx, "mIdx");
            Intrinsics.checkNotNullParameter(pIdx, "pIdx");
            this.mIdx = mIdx;
            this.pIdx = pIdx;
            this.isFavorite = isFavorite;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnClickFavoriteBtn)) {
                return false;
            }
            OnClickFavoriteBtn onClickFavoriteBtn = (OnClickFavoriteBtn) other;
            if (!Intrinsics.areEqual(this.mIdx, onClickFavoriteBtn.mIdx)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pIdx, onClickFavoriteBtn.pIdx)) {
                return false;
            }
            if (this.isFavorite != onClickFavoriteBtn.isFavorite) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds mIdx, pIdx and the flag with multiplier 31, in the same order that equals
            // checks them.
            return (((this.mIdx.hashCode() * 31) + this.pIdx.hashCode()) * 31) + Boolean.hashCode(this.isFavorite);
        }

        public String toString() {
            return "OnClickFavoriteBtn(mIdx=" + this.mIdx + ", pIdx=" + this.pIdx + ", isFavorite=" + this.isFavorite + ")";
        }
    }

    /**
     * Has no fields, so the single shared INSTANCE stands for every payment click, and equality is
     * by type alone.
     */
    public static final class OnClickPaymentBtn implements UiEvent {
        /**
         * Created once when the class loads; callers pass or compare this instance because no
         * other can be constructed.
         */
        public static final OnClickPaymentBtn INSTANCE = new OnClickPaymentBtn();

        private OnClickPaymentBtn() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnClickPaymentBtn)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A fixed constant, the same for every instance, which is consistent with equals
            // treating all instances as equal.
            return -285844271;
        }

        public String toString() {
            return "OnClickPaymentBtn";
        }
    }

    /**
     * Another field-less singleton: its equals returns true for any object of the same type, and
     * the private constructor limits that type to INSTANCE.
     */
    public static final class OnClickPromotionBtn implements UiEvent {
        public static final OnClickPromotionBtn INSTANCE = new OnClickPromotionBtn();

        private OnClickPromotionBtn() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnClickPromotionBtn)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A fixed hash shared by all instances, which keeps the equals and hashCode contract
            // because all instances are equal.
            return -1626962348;
        }

        public String toString() {
            return "OnClickPromotionBtn";
        }
    }

    /**
     * The UsageInfo item is not null-checked, so an event with no item can be built; equals and
     * hashCode both handle that case.
     */
    public static final class OnClickValdaroItem implements UiEvent {
        public final UsageInfo getItem() {
            return item;
        }

        private final UsageInfo item;

        public OnClickValdaroItem(UsageInfo item) {
            this.item = item;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnClickValdaroItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.item, ((OnClickValdaroItem) other).item)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            UsageInfo usageInfo = this.item;
            // A null item hashes to 0, and two events with null items compare equal through
            // areEqual.
            return usageInfo == null ? 0 : usageInfo.hashCode();
        }

        public String toString() {
            return "OnClickValdaroItem(item=" + this.item + ")";
        }
    }

    /**
     * Unlike OnClickValdaroItem, this event requires a non-null PlanDetail, so its hashCode calls
     * item.hashCode directly.
     */
    public static final class OnClickValdaroItemDetail implements UiEvent {
        public final PlanDetail getItem() {
            return item;
        }

        private final PlanDetail item;

        public OnClickValdaroItemDetail(PlanDetail item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnClickValdaroItemDetail)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.item, ((OnClickValdaroItemDetail) other).item)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.item.hashCode();
        }

        public String toString() {
            return "OnClickValdaroItemDetail(item=" + this.item + ")";
        }
    }

    /**
     * A field-less singleton reached through INSTANCE, equal only to objects of its own type.
     */
    public static final class OnSelectSubsidy implements UiEvent {
        public static final OnSelectSubsidy INSTANCE = new OnSelectSubsidy();

        private OnSelectSubsidy() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnSelectSubsidy)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A constant hash for every instance, in step with the type-only equals.
            return 187781762;
        }

        public String toString() {
            return "OnSelectSubsidy";
        }
    }

    /**
     * Wraps any ValdaroDataState, for example a SangdamOrCompareDataUiState. The event's hash
     * follows the item's, so it can shift if the item's favorite flag is changed.
     */
    public static final class ShowCustomizeDialog implements UiEvent {
        public final ValdaroDataState getItem() {
            return item;
        }

        private final ValdaroDataState item;

        public ShowCustomizeDialog(ValdaroDataState item) {
            // The item must be non-null; equality then delegates to the item's own equals,
            // whatever ValdaroDataState type it is.
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowCustomizeDialog)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.item, ((ShowCustomizeDialog) other).item)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.item.hashCode();
        }

        public String toString() {
            // Prints the wrapped item's own text, which for a SangdamOrCompareDataUiState lists
            // all 17 of its fields.
            return "ShowCustomizeDialog(item=" + this.item + ")";
        }
    }
}

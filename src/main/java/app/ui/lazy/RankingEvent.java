/*
 * Events the ranking screen sends up through its callback. Two carry the clicked RankingItem, one
 * carries an ApplyType, and two are singletons with no arguments. Each type mirrors data-class
 * behaviour, so the events with values compare and hash by content and the singletons compare by
 * type.
 */
package app.ui.lazy;

import app.analysis.RankingItem;
import app.plan4.ApplyType;

import kotlin.jvm.internal.Intrinsics;

public interface RankingEvent {

    /**
     * Event for the detail button; it holds the row's item, which is checked for null at
     * construction.
     */
    public static final class OnClickDetailBtn implements RankingEvent {
        private final RankingItem data;

        public OnClickDetailBtn(RankingItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final RankingItem getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnClickDetailBtn)) {
                return false;
            }
            OnClickDetailBtn that = (OnClickDetailBtn) other;
            // Intrinsics.areEqual compares via equals, so two events over equal items are equal
            // even when the items are different objects.
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // No null check is needed here because the constructor already rejects a null item.
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "OnClickDetailBtn(data=" + this.data + ")";
        }
    }

    /**
     * Event for the print button. The private constructor leaves INSTANCE as the only object, yet
     * equals still accepts any OnClickPrintBtn by type.
     */
    public static final class OnClickPrintBtn implements RankingEvent {
        public static final OnClickPrintBtn INSTANCE = new OnClickPrintBtn();

        private OnClickPrintBtn() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnClickPrintBtn)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, consistent with equals since every instance of this type is equal.
            return 2063859091;
        }

        @Override
        public String toString() {
            return "OnClickPrintBtn";
        }
    }

    /**
     * Same shape and equality rules as OnClickDetailBtn, for the Sangdam button.
     */
    public static final class OnClickSangdamBtn implements RankingEvent {
        private final RankingItem data;

        public OnClickSangdamBtn(RankingItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final RankingItem getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnClickSangdamBtn)) {
                return false;
            }
            OnClickSangdamBtn that = (OnClickSangdamBtn) other;
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "OnClickSangdamBtn(data=" + this.data + ")";
        }
    }

    /**
     * Singleton event for the Halbu selection, built like OnClickPrintBtn with its own fixed hash.
     */
    public static final class OnSelectHalbuBtn implements RankingEvent {
        public static final OnSelectHalbuBtn INSTANCE = new OnSelectHalbuBtn();

        private OnSelectHalbuBtn() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnSelectHalbuBtn)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1065447286;
        }

        @Override
        public String toString() {
            return "OnSelectHalbuBtn";
        }
    }

    /**
     * Carries the ApplyType for the subsidy button; it is checked for null at construction.
     */
    public static final class OnSubsidyBtn implements RankingEvent {
        private final ApplyType joinType;

        public OnSubsidyBtn(ApplyType joinType) {
            Intrinsics.checkNotNullParameter(joinType, "joinType");
            this.joinType = joinType;
        }

        public final ApplyType getJoinType() {
            return this.joinType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnSubsidyBtn)) {
                return false;
            }
            OnSubsidyBtn that = (OnSubsidyBtn) other;
            // Compared with ==, so equality is identity of the two joinType values, while hashCode
            // uses the value's own hash.
            return this.joinType == that.joinType;
        }

        @Override
        public int hashCode() {
            return this.joinType.hashCode();
        }

        @Override
        public String toString() {
            return "OnSubsidyBtn(joinType=" + this.joinType + ")";
        }
    }
}

/*
 * Selection value with two forms: the Empty singleton when nothing is chosen, or SelectItem
 * holding a period, a price and the chosen index. SelectItem is immutable, rejects null strings
 * when built, and compares, hashes and prints by all three fields.
 */
package app.diff;

import kotlin.jvm.internal.Intrinsics;

public interface SelectionState {

    /**
     * Has no equals override; since its constructor is private and only INSTANCE exists,
     * comparison is by identity.
     */
    final class Empty implements SelectionState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    final class SelectItem implements SelectionState {

        private final String period;

        private final String price;
        /**
         * Stored as given, with no range check.
         */
        private final int selectedIndex;

        public SelectItem(String period, String price, int selectedIndex) {
            Intrinsics.checkNotNullParameter(period, "period");
            Intrinsics.checkNotNullParameter(price, "price");
            this.period = period;
            this.price = price;
            this.selectedIndex = selectedIndex;
        }

        public final String getPeriod() {
            return this.period;
        }

        public final String getPrice() {
            return this.price;
        }

        public final int getSelectedIndex() {
            return this.selectedIndex;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectItem)) {
                return false;
            }
            SelectItem selectItem = (SelectItem) obj;
            if (!Intrinsics.areEqual(this.period, selectItem.period)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, selectItem.price)) {
                return false;
            }
            return this.selectedIndex == selectItem.selectedIndex;
        }

        @Override
        public int hashCode() {
            // Folds period, price and index with multiplier 31, in the same order equals checks
            // them.
            return (((this.period.hashCode() * 31) + this.price.hashCode()) * 31) + this.selectedIndex;
        }

        @Override
        public String toString() {
            return "SelectItem(period=" + this.period + ", price=" + this.price + ", selectedIndex=" + this.selectedIndex + ")";
        }
    }

}

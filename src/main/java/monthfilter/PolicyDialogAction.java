/*
 * Defines two immutable dialog actions as final nested classes: SelectPeriod carries an int index
 * and Initialize carries a settlement string that may be null. Both compare and hash by their
 * single field.
 */
package monthfilter;

import kotlin.jvm.internal.Intrinsics;

public interface PolicyDialogAction {

    final class SelectPeriod implements PolicyDialogAction {

        private final int index;

        public SelectPeriod(final int index) {
            // The index is stored as given, with no range check.
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectPeriod)) {
                return false;
            }
            final SelectPeriod otherSelectPeriod = (SelectPeriod) other;
            return (this.index == otherSelectPeriod.index);
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so SelectPeriod(3) hashes to 3.
            return Integer.hashCode(this.index);
        }

        @Override
        public String toString() {
            return "SelectPeriod(index=" + this.index + ")";
        }
    }

    final class Initialize implements PolicyDialogAction {

        private final String selectedSettlementYm;

        public Initialize(final String selectedSettlementYm) {
            // Unlike the other action types, no null check is made, so a null value is kept.
            this.selectedSettlementYm = selectedSettlementYm;
        }

        public final String getSelectedSettlementYm() {
            return this.selectedSettlementYm;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Initialize)) {
                return false;
            }
            final Initialize otherInitialize = (Initialize) other;
            // Two Initialize actions with null values compare equal through Intrinsics.areEqual.
            return (Intrinsics.areEqual(this.selectedSettlementYm, otherInitialize.selectedSettlementYm));
        }

        @Override
        public int hashCode() {
            // A null value hashes to 0, matching equals, which treats two nulls as equal.
            return this.selectedSettlementYm == null ? 0 : this.selectedSettlementYm.hashCode();
        }

        public String toString() {
            return "Initialize(selectedSettlementYm=" + this.selectedSettlementYm + ")";
        }
    }
}

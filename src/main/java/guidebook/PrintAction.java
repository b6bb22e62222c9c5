/*
 * Defines four immutable action values. Cancel, Close and Apply each carry four lists of guide
 * entries, while Reset carries a selection list and a GuideType category. Each variant null-checks
 * its constructor arguments through Intrinsics, stores the lists without copying them, and
 * implements equals, hashCode and toString over all its fields. Because each equals tests its own
 * class with instanceof, a Cancel, a Close and an Apply built from identical lists are still
 * distinct values. The interface itself declares no methods and serves only as the common type.
 */
package guidebook;

import app.guidebook2.GuideType;
import app.guidebook2.GuidebookEntry;
import app.guidebook.SelectedData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface PrintAction {

    /**
     * Carries four lists, one per guide group, with the same shape as Close and Apply.
     */
    final class Cancel implements PrintAction {
        private final List transmissionCacheGuides;
        private final List bugaServiceCacheGuides;
        private final List etcCacheGuides;
        private final List mCareCacheGuides;

        /**
         * Arguments are null-checked in order, so the exception names the first null one; the
         * lists are kept by reference.
         */
        public Cancel(List transmissionCacheGuides, List bugaServiceCacheGuides, List etcCacheGuides, List mCareCacheGuides) {
            Intrinsics.checkNotNullParameter(transmissionCacheGuides, "transmissionCacheGuides");
            Intrinsics.checkNotNullParameter(bugaServiceCacheGuides, "bugaServiceCacheGuides");
            Intrinsics.checkNotNullParameter(etcCacheGuides, "etcCacheGuides");
            Intrinsics.checkNotNullParameter(mCareCacheGuides, "mCareCacheGuides");
            this.transmissionCacheGuides = transmissionCacheGuides;
            this.bugaServiceCacheGuides = bugaServiceCacheGuides;
            this.etcCacheGuides = etcCacheGuides;
            this.mCareCacheGuides = mCareCacheGuides;
        }

        /**
         * Typed view over the raw field; element types are not checked when the list is stored.
         */
        public final List<GuidebookEntry> getBugaServiceCacheGuides() {
            return this.bugaServiceCacheGuides;
        }

        public final List<GuidebookEntry> getEtcCacheGuides() {
            return this.etcCacheGuides;
        }

        public final List<GuidebookEntry> getMCareCacheGuides() {
            return this.mCareCacheGuides;
        }

        public final List<GuidebookEntry> getTransmissionCacheGuides() {
            return this.transmissionCacheGuides;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Cancel)) {
                return false;
            }
            Cancel other = (Cancel) o;
            // Lists are compared in constructor order, and the first mismatching list ends the
            // check.
            if (!Intrinsics.areEqual(this.transmissionCacheGuides, other.transmissionCacheGuides)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bugaServiceCacheGuides, other.bugaServiceCacheGuides)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.etcCacheGuides, other.etcCacheGuides)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mCareCacheGuides, other.mCareCacheGuides)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With list hashes a, b, c and d, the result is ((a*31+b)*31+c)*31+d, which wraps on
            // overflow.
            return ((this.transmissionCacheGuides.hashCode() * 31 + this.bugaServiceCacheGuides.hashCode()) * 31
                    + this.etcCacheGuides.hashCode()) * 31 + this.mCareCacheGuides.hashCode();
        }

        @Override
        public String toString() {
            return "Cancel(transmissionCacheGuides=" + this.transmissionCacheGuides + ", bugaServiceCacheGuides="
                    + this.bugaServiceCacheGuides + ", etcCacheGuides=" + this.etcCacheGuides
                    + ", mCareCacheGuides=" + this.mCareCacheGuides + ")";
        }
    }

    /**
     * Carries a selection and a category instead of entry lists, so it shares no fields with the
     * other variants.
     */
    final class Reset implements PrintAction {
        private final List selectedGuides;
        private final GuideType category;

        /**
         * Both arguments must be non-null, and the selection list is stored as given.
         */
        public Reset(List selectedGuides, GuideType category) {
            Intrinsics.checkNotNullParameter(selectedGuides, "selectedGuides");
            Intrinsics.checkNotNullParameter(category, "category");
            this.selectedGuides = selectedGuides;
            this.category = category;
        }

        public final GuideType getCategory() {
            return this.category;
        }

        /**
         * Unchecked typed view over the raw selection list.
         */
        public final List<SelectedData> getSelectedGuides() {
            return this.selectedGuides;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Reset)) {
                return false;
            }
            Reset other = (Reset) o;
            if (!Intrinsics.areEqual(this.selectedGuides, other.selectedGuides)) {
                return false;
            }
            // Category is compared by reference, as in GuidebookPrintUiState.
            return this.category == other.category;
        }

        @Override
        public int hashCode() {
            // Example: a selection hash of 2 and a category hash of 3 give 2*31+3 = 65.
            return this.selectedGuides.hashCode() * 31 + this.category.hashCode();
        }

        @Override
        public String toString() {
            return "Reset(selectedGuides=" + this.selectedGuides + ", category=" + this.category + ")";
        }
    }

    /**
     * Holds the same four lists as Cancel and Apply; only the class tells them apart.
     */
    final class Close implements PrintAction {
        private final List transmissionCacheGuides;
        private final List bugaServiceCacheGuides;
        private final List etcCacheGuides;
        private final List mCareCacheGuides;

        /**
         * Uses the same null checks and by-reference storage as Cancel.
         */
        public Close(List transmissionCacheGuides, List bugaServiceCacheGuides, List etcCacheGuides, List mCareCacheGuides) {
            Intrinsics.checkNotNullParameter(transmissionCacheGuides, "transmissionCacheGuides");
            Intrinsics.checkNotNullParameter(bugaServiceCacheGuides, "bugaServiceCacheGuides");
            Intrinsics.checkNotNullParameter(etcCacheGuides, "etcCacheGuides");
            Intrinsics.checkNotNullParameter(mCareCacheGuides, "mCareCacheGuides");
            this.transmissionCacheGuides = transmissionCacheGuides;
            this.bugaServiceCacheGuides = bugaServiceCacheGuides;
            this.etcCacheGuides = etcCacheGuides;
            this.mCareCacheGuides = mCareCacheGuides;
        }

        public final List<GuidebookEntry> getBugaServiceCacheGuides() {
            return this.bugaServiceCacheGuides;
        }

        public final List<GuidebookEntry> getEtcCacheGuides() {
            return this.etcCacheGuides;
        }

        public final List<GuidebookEntry> getMCareCacheGuides() {
            return this.mCareCacheGuides;
        }

        public final List<GuidebookEntry> getTransmissionCacheGuides() {
            return this.transmissionCacheGuides;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // A Cancel or Apply with equal lists fails this instanceof test, so it never equals a
            // Close.
            if (!(o instanceof Close)) {
                return false;
            }
            Close other = (Close) o;
            if (!Intrinsics.areEqual(this.transmissionCacheGuides, other.transmissionCacheGuides)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bugaServiceCacheGuides, other.bugaServiceCacheGuides)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.etcCacheGuides, other.etcCacheGuides)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mCareCacheGuides, other.mCareCacheGuides)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same formula as Cancel and Apply, so the three variants built from equal
            // lists share a hash code while staying unequal.
            return ((this.transmissionCacheGuides.hashCode() * 31 + this.bugaServiceCacheGuides.hashCode()) * 31
                    + this.etcCacheGuides.hashCode()) * 31 + this.mCareCacheGuides.hashCode();
        }

        @Override
        public String toString() {
            // The class-name prefix is the only part of this text that differs from a Cancel or
            // Apply with the same lists.
            return "Close(transmissionCacheGuides=" + this.transmissionCacheGuides + ", bugaServiceCacheGuides="
                    + this.bugaServiceCacheGuides + ", etcCacheGuides=" + this.etcCacheGuides
                    + ", mCareCacheGuides=" + this.mCareCacheGuides + ")";
        }
    }

    /**
     * Third four-list variant; like the others, it stores exactly the lists the caller passes.
     */
    final class Apply implements PrintAction {
        private final List transmissionCacheGuides;
        private final List bugaServiceCacheGuides;
        private final List etcCacheGuides;
        private final List mCareCacheGuides;

        /**
         * Throws before any field is set if any list is null.
         */
        public Apply(List transmissionCacheGuides, List bugaServiceCacheGuides, List etcCacheGuides, List mCareCacheGuides) {
            Intrinsics.checkNotNullParameter(transmissionCacheGuides, "transmissionCacheGuides");
            Intrinsics.checkNotNullParameter(bugaServiceCacheGuides, "bugaServiceCacheGuides");
            Intrinsics.checkNotNullParameter(etcCacheGuides, "etcCacheGuides");
            Intrinsics.checkNotNullParameter(mCareCacheGuides, "mCareCacheGuides");
            this.transmissionCacheGuides = transmissionCacheGuides;
            this.bugaServiceCacheGuides = bugaServiceCacheGuides;
            this.etcCacheGuides = etcCacheGuides;
            this.mCareCacheGuides = mCareCacheGuides;
        }

        public final List<GuidebookEntry> getBugaServiceCacheGuides() {
            return this.bugaServiceCacheGuides;
        }

        public final List<GuidebookEntry> getEtcCacheGuides() {
            return this.etcCacheGuides;
        }

        public final List<GuidebookEntry> getMCareCacheGuides() {
            return this.mCareCacheGuides;
        }

        /**
         * Returns the same list instance the constructor received, so changes made to it elsewhere
         * are visible here.
         */
        public final List<GuidebookEntry> getTransmissionCacheGuides() {
            return this.transmissionCacheGuides;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Requires an Apply; matching lists in another variant are not enough.
            if (!(o instanceof Apply)) {
                return false;
            }
            Apply other = (Apply) o;
            if (!Intrinsics.areEqual(this.transmissionCacheGuides, other.transmissionCacheGuides)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bugaServiceCacheGuides, other.bugaServiceCacheGuides)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.etcCacheGuides, other.etcCacheGuides)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mCareCacheGuides, other.mCareCacheGuides)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For four empty lists, each hashing to 1, the result is ((1*31+1)*31+1)*31+1 = 30784.
            return ((this.transmissionCacheGuides.hashCode() * 31 + this.bugaServiceCacheGuides.hashCode()) * 31
                    + this.etcCacheGuides.hashCode()) * 31 + this.mCareCacheGuides.hashCode();
        }

        @Override
        public String toString() {
            // Lists print in constructor order, matching the getters' groups.
            return "Apply(transmissionCacheGuides=" + this.transmissionCacheGuides + ", bugaServiceCacheGuides="
                    + this.bugaServiceCacheGuides + ", etcCacheGuides=" + this.etcCacheGuides
                    + ", mCareCacheGuides=" + this.mCareCacheGuides + ")";
        }
    }
}

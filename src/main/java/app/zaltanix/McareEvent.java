/*
 * Lists the inputs the commission screen's logic accepts. Initialize carries the page number, page
 * size and two optional filter strings, with defaults chosen by a bitmask constructor. The other
 * events are stateless singletons for taps on the store name, the policy and close, and for
 * loading the next detail page. Value equality holds throughout: Initialize compares its fields,
 * and each singleton compares by type.
 */
package app.zaltanix;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface McareEvent {
    final class Initialize implements McareEvent {
        private final int curPage;
        private final int numPerPage;
        private final String salesDate;
        private final String certificateStatus;

        /**
         * No range checks: page and size are stored as given, and both strings may be null.
         */
        public Initialize(int curPage, int numPerPage, String salesDate, String certificateStatus) {
            this.curPage = curPage;
            this.numPerPage = numPerPage;
            this.salesDate = salesDate;
            this.certificateStatus = certificateStatus;
        }

        /**
         * Bit 1 sets curPage to 1, bit 2 sets numPerPage to 30, bits 4 and 8 set salesDate and
         * certificateStatus to null; mask 15 gives Initialize(1, 30, null, null).
         */
        public /* synthetic */ Initialize(int i3, int i4, String str, String str2, int i5, DefaultConstructorMarker kVar) {
            this(
                    (i5 & 1) != 0 ? 1 : i3,
                    (i5 & 2) != 0 ? 30 : i4,
                    (i5 & 4) != 0 ? null : str,
                    (i5 & 8) != 0 ? null : str2
            );
        }

        public final int getCurPage() {
            return this.curPage;
        }

        public final int getNumPerPage() {
            return this.numPerPage;
        }

        public final String getSalesDate() {
            return this.salesDate;
        }

        public final String getCertificateStatus() {
            return this.certificateStatus;
        }

        /**
         * Two Initialize values are equal only when page, size and both nullable strings all
         * match.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Initialize that)) return false;
            if (this.curPage != that.curPage) return false;
            if (this.numPerPage != that.numPerPage) return false;
            if (!Intrinsics.areEqual(this.salesDate, that.salesDate)) return false;
            return Intrinsics.areEqual(this.certificateStatus, that.certificateStatus);
        }

        public int hashCode() {
            // Example with defaults: 1, then 31*1+30 = 61, then 31*61+0 = 1891, then 31*1891+0 =
            // 58621.
            int result = this.curPage;
            result = 31 * result + this.numPerPage;
            String str = this.salesDate;
            result = 31 * result + (str != null ? str.hashCode() : 0);
            String str2 = this.certificateStatus;
            result = 31 * result + (str2 != null ? str2.hashCode() : 0);
            return result;
        }

        public String toString() {
            return "Initialize(curPage=" + this.curPage + ", numPerPage=" + this.numPerPage + ", salesDate=" + this.salesDate + ", certificateStatus=" + this.certificateStatus + ")";
        }
    }

    final class ClickStoreName implements McareEvent {
        /**
         * Store-name tap, as a singleton like the other tap events.
         */
        public static final ClickStoreName INSTANCE = new ClickStoreName();
        private ClickStoreName() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof ClickStoreName;
        }

        @Override
        public int hashCode() {
            return 838617099;
        }

        @Override
        public String toString() {
            return "ClickStoreName";
        }
    }

    final class ClickPolicy implements McareEvent {
        /**
         * Policy tap, compared by type.
         */
        public static final ClickPolicy INSTANCE = new ClickPolicy();
        private ClickPolicy() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof ClickPolicy;
        }

        @Override
        public int hashCode() {
            return -1631607661;
        }

        @Override
        public String toString() {
            return "ClickPolicy";
        }
    }

    final class ClickClose implements McareEvent {
        /**
         * Close tap, compared by type.
         */
        public static final ClickClose INSTANCE = new ClickClose();
        private ClickClose() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof ClickClose;
        }

        @Override
        public int hashCode() {
            return -1034555785;
        }

        @Override
        public String toString() {
            return "ClickClose";
        }
    }

    /**
     * Request for the next page of detail rows; it carries no page number, so the value is
     * compared by type alone.
     */
    final class LoadNextDetail implements McareEvent {
        public static final LoadNextDetail INSTANCE = new LoadNextDetail();
        private LoadNextDetail() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof LoadNextDetail;
        }

        @Override
        public int hashCode() {
            return 1606233169;
        }

        @Override
        public String toString() {
            return "LoadNextDetail";
        }
    }
}

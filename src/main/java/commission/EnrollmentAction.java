/*
 * Defines a closed set of message types that implement EnrollmentAction. Three of them carry no
 * data and each exposes one shared INSTANCE. InitializeEnrollment carries a page number and a page
 * size, and SearchEnrollmentStatus carries a customer phone search text. The data-free types are
 * equal to any object of their own type, and the two data types compare field by field. Each
 * hashCode agrees with its equals, so consumers can match or deduplicate actions by value.
 */
package commission;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface EnrollmentAction {

    /**
     * The private constructor leaves INSTANCE as the only object created here. equals accepts any
     * ClickProgressDetail, so comparing by type or by identity gives the same answer.
     */
    public static final class ClickProgressDetail implements EnrollmentAction {

        public static final ClickProgressDetail INSTANCE = new ClickProgressDetail();

        private ClickProgressDetail() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ClickProgressDetail;
        }

        public int hashCode() {
            // A fixed constant, so every instance hashes alike, which matches an equals that
            // depends only on the type.
            return 694180523;
        }

        public String toString() {
            return "ClickProgressDetail";
        }
    }

    /**
     * Same single-instance layout as ClickProgressDetail, with its own fixed hash constant.
     */
    public static final class ClickSaleDetail implements EnrollmentAction {

        public static final ClickSaleDetail INSTANCE = new ClickSaleDetail();

        private ClickSaleDetail() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ClickSaleDetail;
        }

        public int hashCode() {
            return -1623471163;
        }

        public String toString() {
            return "ClickSaleDetail";
        }
    }

    /**
     * Carries paging input. Equality and hashing use both ints, so two requests for the same page
     * and size are interchangeable.
     */
    public static final class InitializeEnrollment implements EnrollmentAction {
        private final int curPage;
        private final int numPerPage;

        public InitializeEnrollment(int curPage, int numPerPage) {
            this.curPage = curPage;
            this.numPerPage = numPerPage;
        }

        public final int getCurPage() {
            return this.curPage;
        }

        public final int getNumPerPage() {
            return this.numPerPage;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InitializeEnrollment)) {
                return false;
            }
            InitializeEnrollment that = (InitializeEnrollment) other;
            if (this.curPage != that.curPage) {
                return false;
            }
            if (this.numPerPage != that.numPerPage) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The hash is 31 * curPage + numPerPage. For curPage 1 and numPerPage 30 that is 31 +
            // 30 = 61.
            int result = curPage;
            return 31 * result + numPerPage;
        }

        public String toString() {
            return "Initialize(curPage=" + curPage + ", numPerPage=" + numPerPage + ")";
        }

        // Default-argument constructor: bits in mask select the default for each parameter
        public InitializeEnrollment(int curPage, int numPerPage, int mask, DefaultConstructorMarker marker) {
            // Bit 1 replaces curPage with 1 and bit 2 replaces numPerPage with 30. Mask 3 ignores
            // both passed values and yields (1, 30), while mask 0 keeps both. The marker argument
            // is never read.
            this((mask & 1) != 0 ? 1 : curPage, (mask & 2) != 0 ? 30 : numPerPage);
        }
    }

    /**
     * Another data-free action with one shared INSTANCE and equality by type.
     */
    public static final class LoadNextEnrollmentStatus implements EnrollmentAction {

        public static final LoadNextEnrollmentStatus INSTANCE = new LoadNextEnrollmentStatus();

        private LoadNextEnrollmentStatus() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof LoadNextEnrollmentStatus;
        }

        public int hashCode() {
            return -1747810262;
        }

        public String toString() {
            return "LoadNextEnrollmentStatus";
        }
    }

    public static final class SearchEnrollmentStatus implements EnrollmentAction {
        private final String customerPhoneSearchValue;

        public SearchEnrollmentStatus(String customerPhoneSearchValue) {
            // A null search value fails here at construction, so hashCode and toString can use the
            // field without null checks.
            Intrinsics.checkNotNullParameter(customerPhoneSearchValue, "customerPhoneSearchValue");
            this.customerPhoneSearchValue = customerPhoneSearchValue;
        }

        public final String getCustomerPhoneSearchValue() {
            return this.customerPhoneSearchValue;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchEnrollmentStatus)) {
                return false;
            }
            SearchEnrollmentStatus that = (SearchEnrollmentStatus) other;
            if (!Intrinsics.areEqual(this.customerPhoneSearchValue, that.customerPhoneSearchValue)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The hash depends only on the search text, matching equals: two searches for the same
            // text are equal and hash alike.
            return customerPhoneSearchValue.hashCode();
        }

        public String toString() {
            return "SearchEnrollmentStatus(customerPhoneSearchValue=" + customerPhoneSearchValue + ")";
        }
    }
}

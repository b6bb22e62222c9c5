/*
 * Immutable holder of three strings: a date range text, a search value and an optional empty-list
 * message. The first two must be non-null and the message may be null. Equality, hashing and
 * toString all cover the three fields, so two models with the same texts are interchangeable.
 */
package commission;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollmentHeaderUiModel {
    private final String dateRangeText;
    private final String searchValue;
    private final String emptyMessage;

    public EnrollmentHeaderUiModel(String dateRangeText, String searchValue, String emptyMessage) {
        Intrinsics.checkNotNullParameter(dateRangeText, "dateRangeText");
        Intrinsics.checkNotNullParameter(searchValue, "searchValue");
        this.dateRangeText = dateRangeText;
        this.searchValue = searchValue;
        // emptyMessage is the only field allowed to be null, so readers of getEmptyMessage must
        // handle null.
        this.emptyMessage = emptyMessage;
    }

    public final String getDateRangeText() {
        return this.dateRangeText;
    }

    public final String getSearchValue() {
        return this.searchValue;
    }

    public final String getEmptyMessage() {
        return this.emptyMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof EnrollmentHeaderUiModel)) {
            return false;
        }
        EnrollmentHeaderUiModel that = (EnrollmentHeaderUiModel) other;
        if (!Intrinsics.areEqual(this.dateRangeText, that.dateRangeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchValue, that.searchValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emptyMessage, that.emptyMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = dateRangeText.hashCode();
        result = 31 * result + searchValue.hashCode();
        // A null message adds 0 instead of calling hashCode on null, which would throw.
        result = 31 * result + (emptyMessage == null ? 0 : emptyMessage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MCareEnrollmentHeaderUiModel(dateRangeText=" + dateRangeText + ", searchValue=" + searchValue + ", emptyMessage=" + emptyMessage + ")";
    }

    // Default-argument constructor: bits in mask select the default for each parameter
    public EnrollmentHeaderUiModel(String dateRangeText, String searchValue, String emptyMessage, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 turn the first two strings into empty strings, and bit 4 makes the message
        // null. Mask 7 gives ("", "", null) whatever was passed, so the null checks in the main
        // constructor still pass.
        this((mask & 1) != 0 ? "" : dateRangeText, (mask & 2) != 0 ? "" : searchValue, (mask & 4) != 0 ? null : emptyMessage);
    }
}

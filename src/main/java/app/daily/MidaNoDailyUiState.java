/*
 * Immutable pairing of a MidaNoDailyChanges value with a date string, compared and hashed by both
 * fields.
 */
package app.daily;

import app.support.price.MidaNoDailyChanges;

import kotlin.jvm.internal.Intrinsics;

/**
 * 일별 지원금 변경 내역과 날짜를 담는 UI 상태
 */
public final class MidaNoDailyUiState {
    private final MidaNoDailyChanges dailyChanges;
    private final String date;

    /**
     * Both arguments must be non-null; the Kotlin null checks throw otherwise.
     */
    public MidaNoDailyUiState(final MidaNoDailyChanges dailyChanges, final String date) {
        Intrinsics.checkNotNullParameter(dailyChanges, "dailyChanges");
        Intrinsics.checkNotNullParameter(date, "date");
        this.dailyChanges = dailyChanges;
        this.date = date;
    }

    public final MidaNoDailyChanges getDailyChanges() {
        return this.dailyChanges;
    }

    public final String getDate() {
        return this.date;
    }

    /**
     * Equal only when both dailyChanges and date are equal, so a repeated state with the same
     * contents compares equal to the previous one.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MidaNoDailyUiState)) {
            return false;
        } else {
            MidaNoDailyUiState that = (MidaNoDailyUiState) other;
            if (!Intrinsics.areEqual(this.dailyChanges, that.dailyChanges)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.date, that.date);
            }
        }
    }

    public int hashCode() {
        // For example, field hashes 3 and 4 give 3 * 31 + 4 = 97.
        int result = this.dailyChanges.hashCode();
        return result * 31 + this.date.hashCode();
    }

    public String toString() {
        MidaNoDailyChanges dailyChanges = this.dailyChanges;
        String date = this.date;
        return "MidaNoDailyUiState(dailyChanges=" + dailyChanges + ", date=" + date + ")";
    }
}

/*
 * UI events for the daily screen. NavigateToDetail carries a change and a CalendarDate, and
 * ShowCalendar carries only a CalendarDate. Both are immutable, and their equals, hashCode and
 * toString use every field, so two events with equal contents compare equal.
 */
package app.daily;

import kotlin.jvm.internal.Intrinsics;

import app.support.price.MidaNoDailyChange;

import calendar.CalendarDate;

public interface MidaNoDailyEvent {
    /**
     * The constructor rejects a null change or date, so the getters never return null.
     */
    public static final class NavigateToDetail implements MidaNoDailyEvent {
        private final MidaNoDailyChange change;
        private final CalendarDate date;

        public NavigateToDetail(final MidaNoDailyChange change, final CalendarDate date) {
            Intrinsics.checkNotNullParameter(change, "change");
            Intrinsics.checkNotNullParameter(date, "date");
            this.change = change;
            this.date = date;
        }

        public final MidaNoDailyChange getChange() {
            return this.change;
        }

        public final CalendarDate getDate() {
            return this.date;
        }

        /**
         * Equal only to another NavigateToDetail whose change and date are both equal.
         * Intrinsics.areEqual compares with equals and also accepts nulls.
         */
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MidaNoDailyEvent.NavigateToDetail)) {
                return false;
            } else {
                NavigateToDetail that = (MidaNoDailyEvent.NavigateToDetail) other;
                if (!Intrinsics.areEqual(this.change, that.change)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.date, that.date);
                }
            }
        }

        public int hashCode() {
            // Combines the change's hash and then the date's hash. For example, hashes 2 and 5
            // give 2 * 31 + 5 = 67.
            int result = this.change.hashCode();
            return result * 31 + this.date.hashCode();
        }

        public String toString() {
            MidaNoDailyChange change = this.change;
            CalendarDate date = this.date;
            return "NavigateToDetail(change=" + change + ", date=" + date + ")";
        }
    }

    public static final class ShowCalendar implements MidaNoDailyEvent {
        private final CalendarDate date;

        public ShowCalendar(CalendarDate date) {
            Intrinsics.checkNotNullParameter(date, "date");
            this.date = date;
        }

        public final CalendarDate getDate() {
            return this.date;
        }

        /**
         * Equality depends only on the date, matching hashCode below.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MidaNoDailyEvent.ShowCalendar)) {
                return false;
            } else {
                ShowCalendar that = (MidaNoDailyEvent.ShowCalendar) other;
                return Intrinsics.areEqual(this.date, that.date);
            }
        }

        public int hashCode() {
            // The date's own hash, so ShowCalendar events with equal dates hash alike.
            return this.date.hashCode();
        }

        public String toString() {
            return "ShowCalenar(date=" + this.date + ")";
        }
    }
}

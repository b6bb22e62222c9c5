/*
 * Defines one-shot UI events for the MidaNoChange screen. Dismiss is a stateless singleton.
 * NavigateToDetailFragment carries a daily change and its calendar date to a detail view, with
 * value-style equality so two events with equal fields compare equal.
 */
package sjw.core.monkeysphone.ui.screen.supportpricechange;

import calendar.CalendarDate;
import kotlin.jvm.internal.Intrinsics;
import app.support.price.MidaNoDailyChange;

public interface MidaNoChangeEvent {
    final class Dismiss implements MidaNoChangeEvent {
        /**
         * Single shared instance; the private constructor keeps it the only one, so events can be
         * matched by identity.
         */
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {}
    }

    // 상세 정보 프래그먼트로 이동
    final class NavigateToDetailFragment implements MidaNoChangeEvent {
        private final MidaNoDailyChange dailyChange;
        private final CalendarDate calendarDate;

        public NavigateToDetailFragment(MidaNoDailyChange dailyChange, CalendarDate calendarDate) {
            this.dailyChange = dailyChange;
            this.calendarDate = calendarDate;
        }

        public final CalendarDate getCalendarDate() {
            return calendarDate;
        }

        public final MidaNoDailyChange getDailyChange() {
            return dailyChange;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToDetailFragment)) {
                return false;
            }
            NavigateToDetailFragment other = (NavigateToDetailFragment) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so null
            // fields compare without throwing.
            if (!Intrinsics.areEqual(dailyChange, other.dailyChange)) {
                return false;
            }
            if (!Intrinsics.areEqual(calendarDate, other.calendarDate)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same two fields that equals compares, using multiplier 31, so equal
            // events hash alike.
            return dailyChange.hashCode() * 31 + calendarDate.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToDetailFragment(dailyChange=" + dailyChange + ", calendarDate=" + calendarDate + ")";
        }
    }
}

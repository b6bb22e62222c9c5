/*
 * Holds the editable state of three notice dates and turns each date's day or month offset into
 * display text. Each setter replaces one field of the StandardStopState in the state flow with a
 * compare-and-set retry loop. updateDisplay then recomputes that field's text in a second
 * compare-and-set pass. The text comes from formatNoticeDate, which takes the calendar flow's
 * current value as the base date, or the present moment when none is set. Callers read through
 * getState and getCalendar; writes go through the setters.
 */
package app.cache;

import androidx.lifecycle.ViewModel;

import model.NoticeDate;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.Calendar;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StandardStopViewModel extends ViewModel {
    /**
     * Only this class writes mutableState; outside code sees it read-only through state.
     */
    private final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new StandardStopState(null, null, null, 7, null));
    private final StateFlow state = FlowKt.asStateFlow(this.mutableState);
    /**
     * Starts as null, which formatOffsetDate treats as "use the current time".
     */
    private final MutableStateFlow calendarInput = StateFlowKt.MutableStateFlow(null);
    private final StateFlow calendar = FlowKt.asStateFlow(this.calendarInput);

    /**
     * Maps a field to its date. The default branch cannot be reached for the three enum constants.
     */
    private final NoticeDate getDateForField(StandardStopState standardStopState, NoticeDateField field) {
        switch (field) {
            case MOBILE_STOP:
                return standardStopState.getNoticeDateMobile();
            case CABLE_STOP:
                return standardStopState.getNoticeDateCableStop();
            case CABLE_PRODUCT:
                return standardStopState.getNoticeDateCableProduct();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each case clears exactly one bit in copyDefault's mask: 6 clears bit 1 (mobile), 5 clears
     * bit 2 (cable stop) and 3 clears bit 4 (cable product). The other two dates are carried over
     * unchanged.
     */
    private final StandardStopState withDate(StandardStopState standardStopState, NoticeDateField field, NoticeDate value) {
        switch (field) {
            case MOBILE_STOP:
                return StandardStopState.copyDefault(standardStopState, value, null, null, 6, null);
            case CABLE_STOP:
                return StandardStopState.copyDefault(standardStopState, null, value, null, 5, null);
            case CABLE_PRODUCT:
                return StandardStopState.copyDefault(standardStopState, null, null, value, 3, null);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final StateFlow<StandardStopState> getState() {
        return this.state;
    }

    public final void setEnabled(NoticeDateField field, boolean enabled) {
        Intrinsics.checkNotNullParameter(field, "field");
        MutableStateFlow mutableStateFlow = this.mutableState;
        // compareAndSet fails if another writer replaced the state after getValue. The loop then
        // rereads and rebuilds from the fresh state, so a concurrent change is not overwritten.
        while (true) {
            Object old = mutableStateFlow.getValue();
            StandardStopState s = (StandardStopState) old;
            boolean z = enabled;
            // The new flag is passed as the first NoticeDate argument with mask 14 (2+4+8), which
            // leaves bit 1 clear.
            if (mutableStateFlow.compareAndSet(old, withDate(s, field, NoticeDate.copyDefault(getDateForField(s, field), z, null, null, null, 14, null)))) {
                break;
            } else {
                enabled = z;
            }
        }
        // Runs as a separate update after the loop, so the text is rebuilt from the date as it now
        // stands in the state.
        updateDisplay(field);
    }

    public final void setDay(NoticeDateField field, String day) {
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(day, "day");
        MutableStateFlow mutableStateFlow = this.mutableState;
        while (true) {
            Object old = mutableStateFlow.getValue();
            StandardStopState s = (StandardStopState) old;
            String str = day;
            // The day string is passed second. Mask 13 is 1+4+8, which leaves only bit 2 clear.
            if (mutableStateFlow.compareAndSet(old, withDate(s, field, NoticeDate.copyDefault(getDateForField(s, field), false, str, null, null, 13, null)))) {
                break;
            } else {
                day = str;
            }
        }
        updateDisplay(field);
    }

    public final void setMonth(NoticeDateField field, String month) {
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(month, "month");
        MutableStateFlow mutableStateFlow = this.mutableState;
        while (true) {
            Object old = mutableStateFlow.getValue();
            StandardStopState s = (StandardStopState) old;
            String str = month;
            // The month string is passed third. Mask 11 is 1+2+8, which leaves only bit 4 clear.
            if (mutableStateFlow.compareAndSet(old, withDate(s, field, NoticeDate.copyDefault(getDateForField(s, field), false, null, str, null, 11, null)))) {
                break;
            } else {
                month = str;
            }
        }
        updateDisplay(field);
    }

    public final StateFlow<Calendar> getCalendar() {
        return this.calendar;
    }

    public final void setCalendar(Calendar newCalendar) {
        Intrinsics.checkNotNullParameter(newCalendar, "calendar");
        // Only stores the new base date. A field's display text picks it up on that field's next
        // setEnabled, setDay or setMonth call.
        this.calendarInput.setValue(newCalendar);
    }

    // Recomputes the display text of the field, retrying until the state update succeeds
    private final void updateDisplay(NoticeDateField field) {
        MutableStateFlow mutableStateFlow = this.mutableState;
        Object old;
        StandardStopState s;
        NoticeDate date;
        // The date is reread on each retry, so the text always matches the state it is written
        // into.
        do {
            old = mutableStateFlow.getValue();
            s = (StandardStopState) old;
            date = getDateForField(s, field);
        } while (!mutableStateFlow.compareAndSet(old, withDate(s, field, NoticeDate.copyDefault(date, false, null, null, formatNoticeDate(date), 7, null))));
    }

    private final String formatNoticeDate(NoticeDate plan) {
        // isDay chooses both the prefix and which string is read, so only one of day or month
        // affects the text.
        String prefix = plan.isDay() ? "D" : "M";
        String numStr = StringsKt.trim((CharSequence) (plan.isDay() ? plan.getDay() : plan.getMonth())).toString();
        String str = "";
        Calendar value = (Calendar) this.calendar.getValue();
        // Blank input (empty after trimming) gives an empty text. A non-integer also gives an
        // empty text, because formatOffsetDate returns null for it.
        if (numStr.length() != 0) {
            String formatOffsetDate = formatOffsetDate(prefix, numStr, value);
            if (formatOffsetDate == null) {
                return str;
            }
            str = formatOffsetDate;
        }
        return str;
    }

    // "D": offset in days from the base date, "M": offset in months from the first of the base month
    public final String formatOffsetDate(String prefix, String numStr, Calendar baseCal) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(numStr, "numStr");
        // toIntOrNull returns null for non-digit input or values outside the int range. A leading
        // minus parses, so "-3" becomes an offset of -2 after the +1 below.
        Integer intOrNull = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) numStr).toString());
        if (intOrNull == null) {
            return null;
        }
        int value = intOrNull.intValue();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, hence
        // the +1. A given calendar is taken at midnight, while LocalDateTime.now() keeps the
        // current time of day.
        LocalDateTime baseDate = baseCal != null ? LocalDateTime.of(baseCal.get(1), baseCal.get(2) + 1, baseCal.get(5), 0, 0) : LocalDateTime.now();
        if (Intrinsics.areEqual(prefix, "D")) {
            // The offset is one more than the entered number: from day 10, "5" gives day 16 and
            // "0" gives the next day.
            baseDate = baseDate.plusDays(value + 1L);
        } else if (Intrinsics.areEqual(prefix, "M")) {
            // Moves to the 1st of the base month before adding months, so the result is always a
            // 1st. From month 3, "2" gives the 1st of month 6.
            baseDate = baseDate.withDayOfMonth(1).plusMonths(value + 1L);
        } else {
            // Any prefix other than D or M returns null, which formatNoticeDate turns into an
            // empty string.
            return null;
        }
        // Formats the result with a fixed Korean-locale pattern of year, month and day followed by
        // a suffix.
        String formatted = baseDate.format(DateTimeFormatter.ofPattern("yyyy년 MM월 dd일 부터", Locale.KOREA));
        return formatted;
    }
}

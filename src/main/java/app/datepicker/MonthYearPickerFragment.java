/*
 * Hosts a date picker dialog whose three number pickers are sized from the current date and the
 * requested year and month. updateRange sets how far the year picker reaches, starting from this
 * year. setPickerValues and updateSelection size the day picker to the length of the chosen month.
 * All three reach the pickers through the binding from DatePickerFragment. Companion.newInstance
 * packs the starting values into the fragment's arguments under keys shared with
 * DatePickerViewModel.
 */
package app.datepicker;

import app.calendar2.DatePickerFragment;
import app.calendar2.DatePickerViewModel;
import app.calendar2.DateUiState;
import app.ui.binding.DialogDatePickerBinding;
import app.util3.LocalDateTimeKt;
import kotlin.TuplesKt;
import androidx.core.os.BundleKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;
import java.time.YearMonth;

/**
 * Year and month picker. npPickerYear holds years, npPickerMonth months 1 to 12, and npPickerDay the
 * days of the chosen month.
 */
public final class MonthYearPickerFragment extends DatePickerFragment {
    /**
     * Kotlin-style static holder; callers build fragments through Companion.newInstance.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public void updateRange(DateUiState state) {
        // The state must not be null; checkNotNullParameter throws before any picker is touched.
        Intrinsics.checkNotNullParameter(state, "state");

        DialogDatePickerBinding dialogBinding = getBinding();
        LocalDateTime today = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(today, "now(...)");
        // Truncation drops the time of day, so only the calendar date of "now" feeds the year
        // range.
        LocalDateTime day = LocalDateTimeKt.truncateToDay(today);

        // The upper bound is this year plus getEntireYears(); for example, 2024 with 5 entire
        // years gives a range of 2024 to 2029.
        dialogBinding.npPickerYear.setMaxValue(day.plusYears(state.getEntireYears()).getYear());
        dialogBinding.npPickerYear.setMinValue(day.getYear());
        // The selected year comes from the state and is set only after both bounds are in place.
        dialogBinding.npPickerYear.setValue(state.getYear());
    }

    @Override
    public void setPickerValues(int entireYears, int year, int month) {
        DialogDatePickerBinding dialogBinding = getBinding();
        // The month picker always spans 1 to 12, whatever year is chosen.
        dialogBinding.npPickerMonth.setMaxValue(12);
        dialogBinding.npPickerMonth.setMinValue(1);
        LocalDateTime today = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(today, "now(...)");
        // withMonth clamps the day to the month's last valid day, so today being the 31st cannot
        // fail when the month is shorter.
        LocalDateTime day = LocalDateTimeKt.truncateToDay(today).withYear(year).withMonth(month);
        YearMonth yearMonth = YearMonth.of(day.getYear(), day.getMonth());
        // The day picker's maximum follows the month length; for year 2024 and month 2,
        // lengthOfMonth is 29, and for 2023 it is 28.
        dialogBinding.npPickerDay.setMaxValue(yearMonth.lengthOfMonth());
        dialogBinding.npPickerDay.setMinValue(1);
    }

    @Override
    public void updateSelection(int year, int month) {
        DialogDatePickerBinding dialogBinding = getBinding();
        LocalDateTime now = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        LocalDateTime day = LocalDateTimeKt.truncateToDay(now);
        // Only the year and month of the result are used, to find how long the selected month is.
        LocalDateTime result = day.withYear(year).withMonth(month);
        YearMonth yearMonth = YearMonth.of(result.getYear(), result.getMonth());

        // Resizes the day picker after the year or month changes, so a 31 left over from a longer
        // month cannot stay in range.
        dialogBinding.npPickerDay.setMaxValue(yearMonth.lengthOfMonth());
        dialogBinding.npPickerDay.setMinValue(1);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MonthYearPickerFragment newInstance(int entireYears,
                                                         int year,
                                                         int month,
                                                         int day) {
            MonthYearPickerFragment fragment = new MonthYearPickerFragment();
            DatePickerViewModel.Companion keys = DatePickerViewModel.Companion;
            // The argument keys come from DatePickerViewModel.Companion, so they match whatever
            // reads these arguments back.
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to(keys.getEntireYearsKey(), entireYears),
                    TuplesKt.to(keys.getYearKey(), year),
                    TuplesKt.to(keys.getMonthKey(), month),
                    TuplesKt.to(keys.getDayKey(), day)));
            return fragment;
        }

        private Companion() {}
    }
}

package monthpicker;

import android.view.View;

import java.time.LocalDateTime;

import androidx.core.os.BundleKt;

import app.calendar2.DatePickerFragment;
import app.calendar2.DatePickerViewModel;
import app.calendar2.DateUiState;
import app.ui.binding.DialogDatePickerBinding;
import app.util3.LocalDateTimeKt;
import kotlin.TuplesKt;

/**
 * Year and month picker of the month calendar (BaseCalendarView's month mode): the years from this year to entireYears
 * later and the months 1 to 12; the day picker is hidden and stays on the 1st.
 */
public final class MonthPickerFragment extends DatePickerFragment {
    public static final Companion Companion = new Companion();

    @Override
    public void updateRange(DateUiState state) {
        DialogDatePickerBinding binding = getBinding();
        LocalDateTime today = LocalDateTimeKt.truncateToDay(LocalDateTime.now());
        binding.npPickerYear.setMaxValue(today.plusYears(state.getEntireYears()).getYear());
        binding.npPickerYear.setMinValue(today.getYear());
        binding.npPickerYear.setValue(state.getYear());
        binding.npPickerDay.setVisibility(View.GONE);
    }

    @Override
    public void setPickerValues(int entireYears, int year, int month) {
        DialogDatePickerBinding binding = getBinding();
        binding.npPickerMonth.setMaxValue(12);
        binding.npPickerMonth.setMinValue(1);
        binding.npPickerMonth.setValue(month);
        binding.npPickerDay.setMinValue(1);
        binding.npPickerDay.setMaxValue(1);
    }

    @Override
    public void updateSelection(int year, int month) {
        getBinding().npPickerMonth.setValue(month);
    }

    public static final class Companion {
        private Companion() {
        }

        public MonthPickerFragment newInstance(int entireYears, int year, int month) {
            MonthPickerFragment fragment = new MonthPickerFragment();
            DatePickerViewModel.Companion keys = DatePickerViewModel.Companion;
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to(keys.getEntireYearsKey(), entireYears),
                    TuplesKt.to(keys.getYearKey(), year),
                    TuplesKt.to(keys.getMonthKey(), month),
                    TuplesKt.to(keys.getDayKey(), 1)));
            return fragment;
        }
    }
}

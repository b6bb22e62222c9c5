package app.core.monkeysphone.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.calendar2.DatePickerFragment;
import app.datepicker.MonthYearPickerFragment;
import monthpicker.MonthPickerFragment;

/**
 * The month-paging calendar of the layouts (the support-price calendar dialog): one month a page,
 * the arrows and swipes step one month, the title opens the year/month picker. In support-price
 * mode the pages run back from this month, laid out from the right.
 */
public final class CalendarView extends BaseCalendarView {

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CalendarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, getMode() == DisplayMode.SUPPORT_PRICE);
    }

    @Override
    public boolean isBackEnabled(int currentPosition) {
        return currentPosition > 0;
    }

    @Override
    public boolean isFrontEnabled(int currentPosition) {
        return currentPosition < getCalendarMonthAdapter().getItemCount() - 1;
    }

    /**
     * One page toward position 0; a swipe has already moved the list (scroll false), an arrow
     * scrolls it.
     */
    @Override
    public void moveBackward(boolean scroll) {
        if (!isBackEnabled(getUiMonthPosition())) {
            return;
        }
        decrementUiMonthPosition();
        if (getMode() == DisplayMode.SUPPORT_PRICE) {
            incrementSelectedMonth();
        } else {
            decrementSelectedMonth();
        }
        showCurrentPage(scroll);
    }

    @Override
    public void moveForward(boolean scroll) {
        if (!isFrontEnabled(getUiMonthPosition())) {
            return;
        }
        incrementUiMonthPosition();
        if (getMode() == DisplayMode.SUPPORT_PRICE) {
            decrementSelectedMonth();
        } else {
            incrementSelectedMonth();
        }
        showCurrentPage(scroll);
    }

    private void showCurrentPage(boolean scroll) {
        if (scroll) {
            // The scroll listener learns the position first, so the scroll is not taken for a swipe.
            getOnItemScrollListener().setCurrentPosition(getUiMonthPosition());
            getBinding().recyclerView.smoothScrollToPosition(getUiMonthPosition());
        }
        updateDateText();
    }

    /**
     * Support-price mode picks a month (MonthPickerFragment), the other modes a day
     * (MonthYearPickerFragment).
     */
    @Override
    public void openPicker() {
        DatePickerFragment picker = getMode() == DisplayMode.SUPPORT_PRICE
                ? getCalendarPickerOrNull(MonthPickerFragment.class)
                : getCalendarPickerOrNull(MonthYearPickerFragment.class);
        FragmentManager fragmentManager = getMFragmentManager();
        if (picker != null && fragmentManager != null) {
            picker.show(fragmentManager, picker.getClass().getName());
        }
    }
}

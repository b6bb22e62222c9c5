/*
 * Shows a paged, snapping list of month pages and keeps the selected date, the visible month index
 * and the header text in step with day taps, swipes, arrow buttons and picker dialogs. The
 * constructor inflates the layout, reads XML attributes and wires the header buttons. setDate must
 * follow, since it builds the list, adapter and scroll listener that later calls read. The month
 * list and adapter are created lazily, so they capture the year span, mode, range flag and
 * selected date current at first use. Subclasses supply direction handling, arrow visibility and
 * picker choice through the abstract hooks.
 */
package app.core.monkeysphone.widget.calendar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.core.monkeysphone.R;
import app.core.monkeysphone.StyleableAttributes;

import databinding.CalendarViewBinding;

import app.datepicker.MonthYearPickerFragment;
import monthpicker.MonthPickerFragment;
import app.calendar2.DatePickerFragment;

import app.util3.LocalDateTimeKt;
import app.util3.ViewExtensions;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

public abstract class BaseCalendarView extends ConstraintLayout {

    public static final Companion Companion = new Companion();
    public static final int MAX_VISIBLE = 8;

    protected CalendarViewBinding binding;
    private CalendarListener mOnCalendarListener;
    protected SnapScrollListener onItemScrollListener;
    private int pointColorRes;
    private int normalColorRes;
    private int eventColorRes;
    private int year;
    private int month;
    private int day;
    /**
     * Holds the position passed to setDate or the tapped day's position, and is handed unchanged
     * to onApply.
     */
    private int selectedDay;
    /**
     * Index into the month list of the page currently shown. It drives arrow visibility, seeds the
     * scroll listener and is updated by day taps, the picker and the protected increment and
     * decrement helpers.
     */
    private int uiMonthPosition;
    private boolean rangeEnabled;
    private FragmentManager mFragmentManager;
    private final Context context;
    private final AttributeSet attributeSet;
    /**
     * Year span of the calendar, read from attribute index 1 with a default of 10 and passed to
     * both picker fragments.
     */
    private int entireYears;
    /**
     * Number of month pages generated: 13 when no attributes are supplied, otherwise 12 times the
     * year span plus one.
     */
    private int mMaxCount;
    private DisplayMode mode;
    private LocalDateTime selectedDateTime;
    private String pickerDatePattern;
    /**
     * Both lazies run on first read, which happens in setupRecyclerView, findCalendarMonth,
     * refreshCalendar or setMarkedDays. Fields reassigned afterwards do not reach months already
     * built.
     */
    private final Lazy<ArrayList<CalendarMonth>> calendarMonths;
    private final Lazy<CalendarMonthAdapter> calendarMonthAdapter;

    public BaseCalendarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        this.attributeSet = attributeSet;
        entireYears = 10;
        mMaxCount = 13;
        mode = DisplayMode.NORMAL;
        selectedDateTime = LocalDateTimeKt.truncateToDay(LocalDateTime.now());
        // Default header format, filled with the selected year and then the month by
        // updateDateText. Attribute index 4 or setPickerDatePattern replaces it.
        pickerDatePattern = "%d년 %d월";
        calendarMonths = LazyKt.lazy(() -> createCalendarMonths());
        calendarMonthAdapter = LazyKt.lazy(() -> createCalendarMonthAdapter());
        // readAttributes has to run first because it creates the binding that bindClickListeners
        // reads through getBinding, and getBinding throws while binding is unset.
        readAttributes();
        bindClickListeners();
    }

    private void setMaxCount(int years) {
        // One page per month across the span, plus one. A span of 10 gives 121 pages and a span of
        // 0 gives a single page. A negative span gives a negative count, so no months are
        // generated.
        mMaxCount = (12 * years) + 1;
    }

    private CalendarMonthAdapter createCalendarMonthAdapter() {
        // Reading getCalendarMonths here also creates the month list. Each day tap is routed back
        // into onCalendarDaySelected.
        return new CalendarMonthAdapter(
                pointColorRes,
                normalColorRes,
                eventColorRes,
                mMaxCount,
                getCalendarMonths(),
                calendarDay -> onCalendarDaySelected((CalendarDay) calendarDay));
    }

    /**
     * Copies the tapped day into year, month, day, selectedDay and uiMonthPosition before
     * notifying the listener, so the apply button later reports these values.
     */
    private Unit onCalendarDaySelected(CalendarDay calendarDay) {
        year = calendarDay.getYear();
        month = calendarDay.getMonth();
        day = calendarDay.getDay();
        selectedDay = calendarDay.getPosition();
        uiMonthPosition = calendarDay.getMonthPosition();
        CalendarListener listener = mOnCalendarListener;
        if (listener != null) {
            listener.onDaySelected(calendarDay);
        }
        return Unit.INSTANCE;
    }

    private ArrayList<CalendarMonth> createCalendarMonths() {
        // Page 0 is always the current month. Each later index steps one month forward, or one
        // month back in SUPPORT_PRICE mode, so index i is i months away from now.
        LocalDateTime currentDate = LocalDateTimeKt.truncateToDay(LocalDateTime.now());
        ArrayList<CalendarMonth> months = new ArrayList<>();
        int count = mMaxCount;
        for (int number = 0; number < count; number++) {
            months.add(new CalendarMonth(number, currentDate.getYear(), currentDate.getMonthValue(),
                    currentDate.getDayOfMonth(), selectedDateTime, rangeEnabled, entireYears, mode));
            // support-price mode lists months going back from today, otherwise forward
            if (mode == DisplayMode.SUPPORT_PRICE) {
                currentDate = currentDate.minusMonths(1L);
            } else {
                // plusMonths and minusMonths clamp the day to the month's length. Each step starts
                // from the previous result, so a day of 31 that drops to a shorter month's last
                // day stays at that lower day for the months after it.
                currentDate = currentDate.plusMonths(1L);
            }
        }
        return months;
    }

    private void readAttributes() {
        // Inflates the layout into this view and keeps the binding, even when no attributes were
        // supplied.
        setBinding(CalendarViewBinding.bind(View.inflate(context, R.layout.calendar_view, this)));
        AttributeSet attributeSet = this.attributeSet;
        if (attributeSet != null) {
            TypedArray array = context.obtainStyledAttributes(attributeSet, StyleableAttributes.CalendarView);
            // Attribute index 1 is the year span. entireYears is stored before the check, and a
            // value above 100 aborts construction with IllegalStateException.
            int years = array.getInt(1, 10);
            entireYears = years;
            if (years > 100) {
                throw new IllegalStateException("달력의 기간을 100년 초과하여 설정할 수 없습니다.");
            }
            setMaxCount(years);
            // Colour resources fall back to fixed resource ids when an attribute is absent. They
            // only take effect because they are read here, before the lazy adapter captures them.
            pointColorRes = array.getResourceId(2, 2131100662);
            normalColorRes = array.getResourceId(5, 2131099786);
            eventColorRes = array.getResourceId(3, 2131100633);
            String datePattern = array.getString(4);
            pickerDatePattern = datePattern == null ? pickerDatePattern : datePattern;
            DisplayMode displayMode = DisplayMode.NORMAL;
            // Index 0 holds the mode as an enum ordinal. -1 means the attribute is absent and
            // keeps NORMAL, while an ordinal past the last constant throws
            // ArrayIndexOutOfBoundsException.
            int modeIndex = array.getInt(0, -1);
            mode = modeIndex >= 0 ? DisplayMode.values()[modeIndex] : displayMode;
            // Recycling hands the TypedArray back to the framework, so no reads may follow it.
            array.recycle();
        }
    }

    private void bindClickListeners() {
        CalendarViewBinding binding = getBinding();
        // Each control goes through the debounced click helper. The arrows call the subclass moves
        // with true, whereas swipes call them with false.
        ViewExtensions.clickWithDebounce$default(binding.ivCalendarBack, 0, it -> {
            moveBackward(true);
            return Unit.INSTANCE;
        }, 1, null);
        ViewExtensions.clickWithDebounce$default(binding.ivCalendarFront, 0, it -> {
            moveForward(true);
            return Unit.INSTANCE;
        }, 1, null);
        ViewExtensions.clickWithDebounce$default(binding.tvCalendarDate, 0, it -> {
            openPicker();
            return Unit.INSTANCE;
        }, 1, null);
        ViewExtensions.clickWithDebounce$default(binding.tvCalendarApply, 0, it -> {
            // Reports the fields last set by setDate or a day tap. A picker choice changes only
            // selectedDateTime and uiMonthPosition, not these fields.
            CalendarListener listener = mOnCalendarListener;
            if (listener != null) {
                listener.onApply(year, month, day, selectedDay);
            }
            return Unit.INSTANCE;
        }, 1, null);
        ViewExtensions.clickWithDebounce$default(binding.tvCalendarCancel, 0, it -> {
            CalendarListener listener = mOnCalendarListener;
            if (listener != null) {
                listener.onCancel();
            }
            return Unit.INSTANCE;
        }, 1, null);
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        // Reading the adapter here triggers both lazies, so rangeEnabled and selectedDateTime must
        // already be set; setDate assigns them before calling this.
        recyclerView.setAdapter(getCalendarMonthAdapter());
        recyclerView.setLayoutManager(getLinearLayoutManager());
        // A cache size equal to the page count lets every month page stay cached off screen.
        recyclerView.setItemViewCacheSize(mMaxCount);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        // PagerSnapHelper settles each fling on a single page. The same helper is handed to the
        // scroll listener so that both agree on which page is current.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // Orientation 0 makes the listener report from every scroll callback. It starts at
        // uiMonthPosition, so the first swipe is measured from the page that setDate scrolled to.
        setOnItemScrollListener(new SnapScrollListener(snapHelper, 0, false, uiMonthPosition,
                (position, direction) -> onSwipe(position, direction)));
        recyclerView.addOnScrollListener(getOnItemScrollListener());
    }

    private ArrayList<CalendarMonth> getCalendarMonths() {
        return calendarMonths.getValue();
    }

    /**
     * SWIPE_RIGHT means the snapped index grew. In NORMAL mode higher indexes are later months, so
     * a growing index moves forward. In every other mode the mapping is swapped, matching the
     * backward-running list of SUPPORT_PRICE. The position argument is not used.
     */
    private void onSwipe(int position, SnapScrollListener.SwipeDirection direction) {
        if (mode == DisplayMode.NORMAL) {
            switch (direction) {
                case SWIPE_LEFT:
                    moveBackward(false);
                    break;
                case SWIPE_RIGHT:
                    moveForward(false);
                    break;
            }
        } else {
            switch (direction) {
                case SWIPE_LEFT:
                    moveForward(false);
                    break;
                case SWIPE_RIGHT:
                    moveBackward(false);
                    break;
            }
        }
    }

    /**
     * Shows the back arrow only when the subclass allows a backward move from the current index;
     * updateFrontButton does the same for the forward arrow.
     */
    private void updateBackButton() {
        CalendarViewBinding binding = getBinding();
        if (isBackEnabled(getUiMonthPosition())) {
            ViewExtensions.show$default(binding.ivCalendarBack, false, 1, null);
        } else {
            ViewExtensions.hide$default(binding.ivCalendarBack, false, 1, null);
        }
    }

    private void updateFrontButton() {
        CalendarViewBinding binding = getBinding();
        if (isFrontEnabled(getUiMonthPosition())) {
            ViewExtensions.show$default(binding.ivCalendarFront, false, 1, null);
        } else {
            ViewExtensions.hide$default(binding.ivCalendarFront, false, 1, null);
        }
    }

    /**
     * These helpers change only their own field. Neither one scrolls the list or refreshes the
     * header, which needs updateDateText.
     */
    protected final void decrementUiMonthPosition() {
        uiMonthPosition--;
    }

    protected final void decrementSelectedMonth() {
        selectedDateTime = selectedDateTime.minusMonths(1L);
    }

    /**
     * Scans the generated months linearly and returns the first with the given year and month, or
     * null when the date lies outside the list. Calling it also forces the month list into
     * existence.
     */
    protected final CalendarMonth findCalendarMonth(int year, int month) {
        for (CalendarMonth calendarMonth : getCalendarMonths()) {
            if (calendarMonth.getYear() == year && calendarMonth.getMonth() == month) {
                return calendarMonth;
            }
        }
        return null;
    }

    protected final void incrementUiMonthPosition() {
        uiMonthPosition++;
    }

    protected final void incrementSelectedMonth() {
        selectedDateTime = selectedDateTime.plusMonths(1L);
    }

    /**
     * Throws UninitializedPropertyAccessException if binding was never set. The helper throws, so
     * the return after it is never reached.
     */
    protected final CalendarViewBinding getBinding() {
        CalendarViewBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    protected final CalendarMonthAdapter getCalendarMonthAdapter() {
        return calendarMonthAdapter.getValue();
    }

    /**
     * Requires setFragmentManager first and throws NullPointerException otherwise. Only the two
     * supported picker classes are built, from entireYears and the stored year, month and day; any
     * other type yields null. The cast to T is unchecked.
     */
    protected final <T extends DatePickerFragment> T getCalendarPickerOrNull(Class<T> type) {
        if (mFragmentManager == null) {
            throw new NullPointerException("fragmentManager가 null입니다. CalendarView.setFragmentManager()를 이용해주세요.");
        }
        KClass<?> pickerClass = Reflection.getOrCreateKotlinClass(type);
        DatePickerFragment picker = null;
        DatePickerFragment createdPicker;
        if (Intrinsics.areEqual(pickerClass, Reflection.getOrCreateKotlinClass(MonthYearPickerFragment.class))) {
            createdPicker = MonthYearPickerFragment.Companion.newInstance(entireYears, year, month, day);
        } else if (Intrinsics.areEqual(pickerClass, Reflection.getOrCreateKotlinClass(MonthPickerFragment.class))) {
            // The month-only picker receives no day.
            createdPicker = MonthPickerFragment.Companion.newInstance(entireYears, year, month);
        } else {
            createdPicker = null;
        }
        if (createdPicker != null) {
            // Picked values arrive boxed and are unboxed to int before being routed to
            // onPickerDateSelected.
            createdPicker.setListener((pickedYear, pickedMonth, pickedDay) -> {
                onPickerDateSelected(((Number) pickedYear).intValue(), ((Number) pickedMonth).intValue(),
                        ((Number) pickedDay).intValue());
                return Unit.INSTANCE;
            });
            picker = createdPicker;
        }
        return (T) picker;
    }

    /**
     * Ignores a pick outside the generated months. The listener hears of the change before the
     * view updates itself. The day is kept from the old selection and is clamped by withMonth if
     * the new month is shorter.
     */
    private void onPickerDateSelected(int year, int month, int day) {
        CalendarMonth calendarMonth = findCalendarMonth(year, month);
        if (calendarMonth != null) {
            CalendarListener listener = getMOnCalendarListener();
            if (listener != null) {
                listener.onDateChanged(year, month, day, calendarMonth.getPosition());
            }
            setSelectedDateTime(getSelectedDateTime().withYear(year).withMonth(month));
            setUiMonthPosition(calendarMonth.getPosition());
            // The scroll listener's position is synced before scrolling, so that later scroll
            // callbacks compare against the new page rather than reporting the jump as a swipe.
            getOnItemScrollListener().setCurrentPosition(getUiMonthPosition());
            getBinding().recyclerView.scrollToPosition(calendarMonth.getPosition());
            updateDateText();
        }
    }

    protected final DisplayMode getMode() {
        return mode;
    }

    protected final int getDay() {
        return day;
    }

    protected final int getEntireYears() {
        return entireYears;
    }

    protected final FragmentManager getMFragmentManager() {
        return mFragmentManager;
    }

    protected final CalendarListener getMOnCalendarListener() {
        return mOnCalendarListener;
    }

    protected final int getMonth() {
        return month;
    }

    /**
     * Throws until setupRecyclerView has assigned the listener, which first happens inside
     * setDate.
     */
    protected final SnapScrollListener getOnItemScrollListener() {
        SnapScrollListener listener = onItemScrollListener;
        if (listener != null) {
            return listener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onItemScrollListener");
        return null;
    }

    protected final LocalDateTime getSelectedDateTime() {
        return selectedDateTime;
    }

    protected final int getUiMonthPosition() {
        return uiMonthPosition;
    }

    protected final int getYear() {
        return year;
    }

    /**
     * Forces the adapter, and with it the month list, into existence if nothing has read them yet.
     */
    public final void refreshCalendar() {
        getCalendarMonthAdapter().refresh();
    }

    protected final void updateDateText() {
        updateBackButton();
        updateFrontButton();
        // String.format uses the default locale, and the pattern receives the year and then the
        // month number.
        getBinding().tvCalendarDate.setText(String.format(pickerDatePattern,
                selectedDateTime.getYear(), selectedDateTime.getMonthValue()));
    }

    /**
     * selectedDay serves as the month page index: it becomes uiMonthPosition and the scroll
     * target. withMonth and withDayOfMonth throw DateTimeException for out-of-range values such as
     * month 13 or day 31 in a 30-day month.
     */
    public final void setDate(int year, int month, int day, int selectedDay, boolean rangeEnabled) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.selectedDay = selectedDay;
        this.uiMonthPosition = selectedDay;
        this.rangeEnabled = rangeEnabled;
        this.selectedDateTime = selectedDateTime.withYear(year).withMonth(month).withDayOfMonth(day);
        // rangeEnabled and selectedDateTime are assigned above, before this call, so the lazily
        // built months pick them up on the first call.
        setupRecyclerView();
        getBinding().recyclerView.scrollToPosition(selectedDay);
        updateDateText();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the listener that setupRecyclerView added.
        getBinding().recyclerView.removeOnScrollListener(getOnItemScrollListener());
        super.onDetachedFromWindow();
    }

    protected final void setBinding(CalendarViewBinding binding) {
        this.binding = binding;
    }

    protected final void setDay(int day) {
        this.day = day;
    }

    protected final void setEntireYears(int entireYears) {
        this.entireYears = entireYears;
    }

    public final void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    protected final void setMFragmentManager(FragmentManager mFragmentManager) {
        this.mFragmentManager = mFragmentManager;
    }

    protected final void setMOnCalendarListener(CalendarListener mOnCalendarListener) {
        this.mOnCalendarListener = mOnCalendarListener;
    }

    /**
     * An empty list returns without touching the adapter. Otherwise duplicates collapse in the set
     * handed to markDates.
     */
    public final void setMarkedDays(List<String> days) {
        if (days.isEmpty()) {
            return;
        }
        getCalendarMonthAdapter().markDates(CollectionsKt.toSet(days));
    }

    protected final void setMonth(int month) {
        this.month = month;
    }

    public final void setOnCalendarListener(CalendarListener listener) {
        mOnCalendarListener = listener;
    }

    protected final void setOnItemScrollListener(SnapScrollListener onItemScrollListener) {
        this.onItemScrollListener = onItemScrollListener;
    }

    public final void setPickerDatePattern(String datePattern) {
        pickerDatePattern = datePattern;
    }

    protected final void setSelectedDateTime(LocalDateTime selectedDateTime) {
        this.selectedDateTime = selectedDateTime;
    }

    protected final void setUiMonthPosition(int uiMonthPosition) {
        this.uiMonthPosition = uiMonthPosition;
    }

    protected final void setYear(int year) {
        this.year = year;
    }

    /**
     * Hooks for subclasses: the layout manager for the list, whether each arrow may show for a
     * page index, what a backward or forward move does (true from the arrows, false from swipes),
     * and what the date header click opens.
     */
    public abstract LinearLayoutManager getLinearLayoutManager();

    public abstract boolean isBackEnabled(int currentPosition);

    public abstract boolean isFrontEnabled(int currentPosition);

    public abstract void moveBackward(boolean scroll);

    public abstract void moveForward(boolean scroll);

    public abstract void openPicker();

    public static final class Companion {
        private Companion() {}
    }
}

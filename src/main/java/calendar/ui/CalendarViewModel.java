/*
 * Rebuilds a calendar screen's state from a SavedStateHandle. The constructor reads a stored date
 * under one key and a selected-month flag under another, once. It wraps both in a
 * NormalCalendarUiState, which it holds in a MutableStateFlow. Both keys share a prefix taken from
 * the companion's class name, so they do not clash with other entries in the same handle.
 */
package calendar.ui;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import calendar.CalendarDate;

import app.viewmodel.BaseViewModel;

public final class CalendarViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion(null);
    public static final int stableFieldCount = 8;
    private static final String className;
    private static final String normalDateKey;
    private static final String selectedMonthKey;
    private final MutableStateFlow uiState;

    static {
        // The prefix is the runtime name of the nested Companion class, for example
        // "calendar.ui.CalendarViewModel$Companion". Renaming or moving that class changes both
        // keys, and values saved under the old keys would no longer be found.
        className = CalendarViewModel.Companion.getClass().getName();
        normalDateKey = className + "_KEY_CALENDAR_NORMAL_DATE";
        selectedMonthKey = className + "_KEY_CALENDAR_IS_SELECTED_MONTH";
    }

    public CalendarViewModel(SavedStateHandle savedStateHandle) {
        super();
        // A missing flag (null) becomes false, while a missing date stays null and is passed into
        // the state unchanged.
        Boolean isSelectedMonth = (Boolean)savedStateHandle.get(CalendarViewModel.selectedMonthKey);
        this.uiState = StateFlowKt.MutableStateFlow(new NormalCalendarUiState(((CalendarDate)savedStateHandle.get(CalendarViewModel.normalDateKey)), (isSelectedMonth == null ? false : isSelectedMonth.booleanValue())));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}

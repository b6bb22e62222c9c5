/*
 * Builds and holds the 42 CalendarDay cells for one month in a Sunday-first grid. The cells are
 * the tail of the previous month, every day of this month, then the head of the next. All building
 * happens once in the constructor; afterwards only the cells' selected and marked flags change,
 * through markChangedDays or the adapters. A preselected date is applied while the month's own
 * days are built, and hasMarkedDay reports whether it landed in this month. equals and hashCode
 * cover the constructor values only, not the cells.
 */
package app.core.monkeysphone.widget.calendar;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util3.LocalDateTimeKt;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.YearMonth;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class CalendarMonth {
   private final int position;
   private final int year;
   private final int month;
   private final int day;
   /**
    * Date to preselect, compared by year, month and day only, and only when isSelected is true and
    * the mode is not NORMAL.
    */
   private final LocalDateTime selectedDateTime;
   private final boolean isSelected;
   private final int yearRange;
   private final DisplayMode calendarMode;
   private ArrayList days;
   /**
    * Running cell index shared by the three fill steps, so each cell's position equals its index
    * in days, which getDay and the adapters rely on.
    */
   private int nextIndex;
   /**
    * Set only when the preselected date is one of this month's own days; padding cells never set
    * it.
    */
   private boolean hasMarkedDay;
   private final LocalDateTime firstDayOfMonth;
   private int daysInMonth;
   private int leadingDays;
   private int trailingDays;
   public static final Companion Companion;
   
   static {
      Companion = new Companion(null);
   }
   
   public CalendarMonth(final int position, final int year, final int month, final int day, final LocalDateTime selectedDateTime, final boolean isSelected, final int yearRange, final DisplayMode calendarMode) {
      super();
      this.position = position;
      this.year = year;
      this.month = month;
      this.day = day;
      this.selectedDateTime = selectedDateTime;
      this.isSelected = isSelected;
      this.yearRange = yearRange;
      this.calendarMode = calendarMode;
      final LocalDateTime now = LocalDateTime.now();
      // withYear and withMonth may clamp the day, for example when today is the 31st and month is
      // 2. withDayOfMonth(1) is applied last, so the result is always the first of the month.
      this.firstDayOfMonth = LocalDateTimeKt.truncateToDay(now).withYear(year).withMonth(month).withDayOfMonth(1);
      this.days = new ArrayList();
      this.buildDays();
   }
   
   private final void addCurrentMonthDays(final LocalDateTime localDateTime) {
      // actualMaximum is the month's real length, so February gives 29 days in a leap year.
      for (int actualMaximum = YearMonth.of(localDateTime.getYear(), localDateTime.getMonthValue()).atEndOfMonth().getDayOfMonth(), i = 1; i <= actualMaximum; ++i) {
         final ArrayList<Object> days = this.days;
         final CalendarDay e = new CalendarDay(this.nextIndex++, this.position, localDateTime.getYear(), localDateTime.getMonthValue(), i, true, this.yearRange, this.calendarMode);
         // The && chain calls updateSelected only when the mode is not NORMAL and isSelected is
         // true; otherwise every cell starts unselected.
         if (this.calendarMode != DisplayMode.NORMAL && this.isSelected && e.updateSelected(localDateTime, this.selectedDateTime)) {
            this.hasMarkedDay = true;
         }
         days.add(e);
      }
   }
   
   // Fills a fixed grid of 42 cells: the tail of the previous month, this month and the head of the next month.
   private final void buildDays() {
      this.days.clear();
      this.daysInMonth = YearMonth.of(this.year, this.month).atEndOfMonth().getDayOfMonth();
      int leadingDays;
      // DayOfWeek runs from Monday 1 to Sunday 7. A Sunday start needs no leading cells, and any
      // other start day needs as many as its value, e.g. Wednesday 3 gives three cells for Sunday
      // to Tuesday.
      if (this.firstDayOfMonth.getDayOfWeek().getValue() == DayOfWeek.SUNDAY.getValue()) {
         leadingDays = 0;
      }
      else {
         leadingDays = this.firstDayOfMonth.getDayOfWeek().getValue();
      }
      this.leadingDays = leadingDays;
      final LocalDateTime firstDayOfMonth = this.firstDayOfMonth;
      this.addPreviousMonthDays(firstDayOfMonth);
      final LocalDateTime firstDayOfMonth2 = this.firstDayOfMonth;
      this.addCurrentMonthDays(firstDayOfMonth2);
      // Fills the rest of the 42 cells. At most 6 leading cells plus at most 31 days leave at
      // least 5, so this is never negative; e.g. 3 leading cells and 31 days leave 8, which become
      // days 1 to 8 of the next month.
      this.trailingDays = 42 - (this.leadingDays + this.daysInMonth);
      final LocalDateTime firstDayOfMonth3 = this.firstDayOfMonth;
      this.addNextMonthDays(firstDayOfMonth3);
   }
   
   private final void addNextMonthDays(final LocalDateTime localDateTime) {
      final LocalDateTime plusMonths = localDateTime.plusMonths(1L);
      for (int i = 1; i <= this.trailingDays; ++i) {
         // Next-month cells are numbered from 1 and built disabled.
         this.days.add(new CalendarDay(this.nextIndex++, this.position, plusMonths.getYear(), plusMonths.getMonthValue(), i, false, this.yearRange, this.calendarMode));
      }
   }
   
   private final void addPreviousMonthDays(final LocalDateTime localDateTime) {
      final LocalDateTime minusMonths = localDateTime.minusMonths(1L);
      // n is the day just before the first leading cell, so the loop yields n+1 up to the previous
      // month's last day; e.g. a 30-day month with 3 leading cells gives 28, 29, 30.
      final int n = YearMonth.of(minusMonths.getYear(), minusMonths.getMonthValue()).atEndOfMonth().getDayOfMonth() - this.leadingDays;
      for (int leadingDays = this.leadingDays, i = 1; i <= leadingDays; ++i) {
         final ArrayList<CalendarDay> days = this.days;
         final CalendarDay element = new CalendarDay(this.nextIndex++, this.position, minusMonths.getYear(), minusMonths.getMonthValue(), n + i, false, this.yearRange, this.calendarMode);
         days.add(element);
      }
   }
   
   /**
    * n is a grid position from 0 to 41; outside that range ArrayList.get throws.
    */
   public final CalendarDay getDay(final int n) {
      final Object value = this.days.get(n);
      return (CalendarDay)value;
   }
   
   public final int getMonth() {
      return this.month;
   }
   
   public final int getPosition() {
      return this.position;
   }
   
   /**
    * A linear scan returns the position of the first selected cell, or -1 when none is selected,
    * which the adapters treat as no selection.
    */
   public final int getSelectedDayPosition() {
      final Iterator<Object> iterator = this.days.iterator();
      Object next;
      while (true) {
         final boolean hasNext = iterator.hasNext();
         next = null;
         if (!hasNext) {
            break;
         }
         final Object next2 = iterator.next();
         if (!((CalendarDay)next2).isSelected()) {
            continue;
         }
         next = next2;
         break;
      }
      final CalendarDay calendarDay = (CalendarDay)next;
      if (calendarDay != null) {
         return calendarDay.getPosition();
      }
      return -1;
   }
   
   public final int getYear() {
      return this.year;
   }
   
   public final boolean hasMarkedDay() {
      return this.hasMarkedDay;
   }
   
   /**
    * Every cell, padding cells included, is formatted with the default zero-padded pattern and
    * marked when the set holds that string, so set entries must use the same format. This method
    * only sets marks and never clears them.
    */
   public final void markChangedDays(final Set set) {
      final Iterator<CalendarDay> iterator = this.days.iterator();
      while (iterator.hasNext()) {
         final CalendarDay calendarDay = iterator.next();
         if (set.contains(CalendarDay.formatDefault(calendarDay, null, 1, null))) {
            calendarDay.setMarked(true);
         }
      }
   }
   
   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof CalendarMonth)) {
         return false;
      }
      final CalendarMonth calendarMonth = (CalendarMonth)o;
      return this.position == calendarMonth.position && this.year == calendarMonth.year && this.month == calendarMonth.month && this.day == calendarMonth.day && Objects.equals(this.selectedDateTime, calendarMonth.selectedDateTime) && this.isSelected == calendarMonth.isSelected && this.yearRange == calendarMonth.yearRange && this.calendarMode == calendarMonth.calendarMode;
   }
   
   @Override
   public int hashCode() {
      return ((((((this.position * 31 + this.year) * 31 + this.month) * 31 + this.day) * 31 + this.selectedDateTime.hashCode()) * 31 + Boolean.hashCode(this.isSelected)) * 31 + this.yearRange) * 31 + this.calendarMode.hashCode();
   }
   
   @Override
   public String toString() {
      final int position = this.position;
      final int year = this.year;
      final int month = this.month;
      final int day = this.day;
      final LocalDateTime selectedDateTime = this.selectedDateTime;
      final boolean isSelected = this.isSelected;
      final int yearRange = this.yearRange;
      final DisplayMode calendarMode = this.calendarMode;
      final StringBuilder sb = new StringBuilder();
      sb.append("CalendarMonth(position=");
      sb.append(position);
      sb.append(", year=");
      sb.append(year);
      sb.append(", month=");
      sb.append(month);
      sb.append(", day=");
      sb.append(day);
      sb.append(", selectedDateTime=");
      sb.append(selectedDateTime);
      sb.append(", isSelected=");
      sb.append(isSelected);
      sb.append(", entireYears=");
      sb.append(yearRange);
      sb.append(", calendarMode=");
      sb.append(calendarMode);
      sb.append(")");
      return sb.toString();
   }
   
   public static final class Companion
   {
      public Companion(final DefaultConstructorMarker marker) {
         this();
      }
      
      private Companion() {
         super();
      }
   }
}

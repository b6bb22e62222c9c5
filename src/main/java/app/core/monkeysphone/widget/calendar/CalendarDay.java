/*
 * Holds one cell of a 42-cell month grid: its date, its index in the grid, and whether it belongs
 * to the shown month. Its selected and marked flags are the only mutable state. CalendarMonth
 * builds the cells, and the day adapter reads them to draw text, colour and selection and sets the
 * flags as the user picks days. Dates are matched as strings: zero-padded in format2 and unpadded
 * in updateSelected.
 */
package app.core.monkeysphone.widget.calendar;

import app.util3.LocalDateTimeKt;

import java.time.LocalDateTime;

import java.util.Arrays;

public final class CalendarDay {
   /**
    * Index of the cell in its month's list, 0 to 41; the day adapter uses it as the item position
    * when redrawing a cell.
    */
   private final int position;
   /**
    * Position of the owning month, copied from it when the cell is built.
    */
   private final int monthPosition;
   private final int year;
   private final int month;
   private final int day;
   /**
    * True only for days of the shown month; padding days from neighbouring months are false, show
    * no text and ignore taps.
    */
   private final boolean enabled;
   private final int yearRange;
   private final DisplayMode calendarMode;
   /**
    * Selected and marked change after construction and are left out of equals, hashCode and
    * toString.
    */
   private boolean selected;
   private boolean marked;
   
   public CalendarDay(final int position, final int monthPosition, final int year, final int month, final int day, final boolean enabled, final int yearRange, final DisplayMode calendarMode) {
      super();
      this.position = position;
      this.monthPosition = monthPosition;
      this.year = year;
      this.month = month;
      this.day = day;
      this.enabled = enabled;
      this.yearRange = yearRange;
      this.calendarMode = calendarMode;
   }
   
   // Bit 0 of the mask selects the default "year-month-day" pattern.
   public static String formatDefault(final CalendarDay calendarDay, String s, final int i, final Object o) {
      if ((i & 0x1) != 0x0) {
         s = "%d-%02d-%02d";
      }
      // Any other mask keeps the caller's pattern, so s must then be a usable format for three
      // integers.
      return calendarDay.format2(s);
   }
   
   public final String format2(final String s) {
      // Year, month and day fill the pattern in that order; with the default pattern, month 3 and
      // day 5 become "03" and "05".
      final Object[] copy = Arrays.copyOf(new Object[] { this.year, this.month, this.day }, 3);
      final String format = String.format(s, copy);
      return format;
   }
   
   public final int getDay() {
      return this.day;
   }
   
   public final int getMonth() {
      return this.month;
   }
   
   public final int getMonthPosition() {
      return this.monthPosition;
   }
   
   public final int getPosition() {
      return this.position;
   }
   
   public final int getYear() {
      return this.year;
   }
   
   public final boolean isMarked() {
      return this.marked;
   }
   
   public final boolean isEnable() {
      return this.enabled;
   }
   
   public final boolean isSelected() {
      return this.selected;
   }
   
   // Outside of NORMAL mode only days between (now - yearRange years) and today are in range.
   public final boolean isOutOfRange() {
      if (this.calendarMode == DisplayMode.NORMAL) {
         return false;
      }
      // The cell's date is built by withDate from the current moment. It is then checked against
      // two bounds: truncateToDay of now as the upper one, and now minus yearRange years as the
      // lower one. Each bound reads the clock again.
      final LocalDateTime now = LocalDateTime.now();
      final LocalDateTime withDate = LocalDateTimeKt.withDate(now, this.year, this.month, this.day);
      final LocalDateTime now2 = LocalDateTime.now();
      final LocalDateTime truncateToDay = LocalDateTimeKt.truncateToDay(now2);
      final LocalDateTime now3 = LocalDateTime.now();
      return withDate.isBefore(LocalDateTimeKt.minusYears2(now3, this.yearRange)) || withDate.isAfter(truncateToDay);
   }
   
   public final void setMarked(final boolean marked) {
      this.marked = marked;
   }
   
   /**
    * Compares the first argument's year and month plus this cell's own day with the second
    * argument's full date, both as unpadded "y-m-d" strings, so month 3 is "3" on both sides. The
    * result is stored in selected and returned. CalendarMonth passes the month's first day as the
    * first argument.
    */
   public final boolean updateSelected(final LocalDateTime localDateTime, final LocalDateTime localDateTime2) {
      final String string = localDateTime.getYear() + "-" + localDateTime.getMonthValue() + "-" + this.day;
      final StringBuilder sb = new StringBuilder();
      sb.append(localDateTime2.getYear());
      sb.append("-");
      sb.append(localDateTime2.getMonthValue());
      sb.append("-");
      sb.append(localDateTime2.getDayOfMonth());
      return this.selected = string.equals(sb.toString());
   }
   
   public final void setSelected(final boolean selected) {
      this.selected = selected;
   }
   
   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof CalendarDay)) {
         return false;
      }
      final CalendarDay calendarDay = (CalendarDay)o;
      // Identity ignores the mutable selected and marked flags, so two equal cells may differ in
      // selection.
      return this.position == calendarDay.position && this.monthPosition == calendarDay.monthPosition && this.year == calendarDay.year && this.month == calendarDay.month && this.day == calendarDay.day && this.enabled == calendarDay.enabled && this.yearRange == calendarDay.yearRange && this.calendarMode == calendarDay.calendarMode;
   }
   
   @Override
   public int hashCode() {
      return ((((((this.position * 31 + this.monthPosition) * 31 + this.year) * 31 + this.month) * 31 + this.day) * 31 + Boolean.hashCode(this.enabled)) * 31 + this.yearRange) * 31 + this.calendarMode.hashCode();
   }
   
   @Override
   public String toString() {
      final int position = this.position;
      final int monthPosition = this.monthPosition;
      final int year = this.year;
      final int month = this.month;
      final int day = this.day;
      final boolean enabled = this.enabled;
      final int yearRange = this.yearRange;
      final DisplayMode calendarMode = this.calendarMode;
      final StringBuilder sb = new StringBuilder();
      sb.append("CalendarDay(position=");
      sb.append(position);
      sb.append(", monthPosition=");
      sb.append(monthPosition);
      sb.append(", year=");
      sb.append(year);
      sb.append(", month=");
      sb.append(month);
      sb.append(", day=");
      sb.append(day);
      sb.append(", isEnable=");
      sb.append(enabled);
      // The yearRange field is printed under the label entireYears.
      sb.append(", entireYears=");
      sb.append(yearRange);
      sb.append(", calendarMode=");
      sb.append(calendarMode);
      sb.append(")");
      return sb.toString();
   }
}

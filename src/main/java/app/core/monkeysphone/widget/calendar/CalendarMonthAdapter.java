/*
 * Shows a list of months, each as a nested seven-column grid driven by its own CalendarDayAdapter,
 * and keeps one selected day across all of them. selectedDay and selectedAdapter remember the last
 * pick. A tap runs selectDay, which deselects the old day in its own grid before recording the new
 * one. Binding a month that already holds a preselected day runs changeDate, which only records
 * it. markDates marks matching days in every month and rebinds everything.
 */
package app.core.monkeysphone.widget.calendar;

import kotlin.Unit;

import app.ui.binding.RecyclerFrameBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

public final class CalendarMonthAdapter extends RecyclerView.Adapter
{
   /**
    * Last selected day and the grid adapter that shows it; both are null until the first pick.
    */
   private CalendarDay selectedDay;
   private CalendarDayAdapter selectedAdapter;
   private final int defaultColor;
   private final int todayColor;
   private final int markedColor;
   /**
    * Passed in separately from calendarMonths. bindMonth reads every position below it from the
    * list, so the list needs at least this many entries.
    */
   private final int itemCount;
   private final List calendarMonths;
   private final Function1 onClickDate;
   private final Function2 onChangeDate;
   
   public CalendarMonthAdapter(final int defaultColor, final int todayColor, final int markedColor, final int itemCount, final List calendarMonths, final Function1 onClickDate) {
      super();
      this.defaultColor = defaultColor;
      this.todayColor = todayColor;
      this.markedColor = markedColor;
      this.itemCount = itemCount;
      this.calendarMonths = calendarMonths;
      this.onClickDate = onClickDate;
      // Records a day without clearing anything; month holders use it to restore a preselected day
      // on bind.
      this.onChangeDate = (day, dayAdapter) -> changeDate(this, (CalendarDay)day, (CalendarDayAdapter)dayAdapter);
   }
   
   // Clears the previous selection, which may live in another month's adapter, before remembering the new one.
   private static final Unit selectDay(final CalendarMonthAdapter calendarMonthAdapter, final CalendarDay calendarDay, final CalendarDayAdapter calendarDayAdapter) {
      final CalendarDayAdapter selectedAdapter = calendarMonthAdapter.selectedAdapter;
      // With nothing selected yet, there is no old day to clear.
      if (selectedAdapter == null) {
         calendarMonthAdapter.selectedDay = calendarDay;
         calendarMonthAdapter.selectedAdapter = calendarDayAdapter;
         return Unit.INSTANCE;
      }
      if (selectedAdapter != null) {
         selectedAdapter.deselect(calendarMonthAdapter.selectedDay);
      }
      calendarMonthAdapter.selectedDay = calendarDay;
      calendarMonthAdapter.selectedAdapter = calendarDayAdapter;
      return Unit.INSTANCE;
   }
   
   private static final Unit changeDate(final CalendarMonthAdapter calendarMonthAdapter, final CalendarDay calendarDay, final CalendarDayAdapter calendarDayAdapter) {
      calendarMonthAdapter.selectedDay = calendarDay;
      calendarMonthAdapter.selectedAdapter = calendarDayAdapter;
      return Unit.INSTANCE;
   }
   
   public void bindMonth(final MonthViewHolder monthViewHolder, final int n) {
      monthViewHolder.bind((CalendarMonth)this.calendarMonths.get(n));
   }
   
   @Override
   public MonthViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
      final RecyclerFrameBinding inflate = RecyclerFrameBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
      // Holder argument order: this.onChangeDate fills onDefaultDate, and the selectDay lambda
      // fills onChangeDate, so taps in the day grids go through selectDay.
      return new MonthViewHolder(inflate, this.defaultColor, this.todayColor, this.markedColor, this.onClickDate, this.onChangeDate,
            (day, dayAdapter) -> selectDay(this, (CalendarDay)day, (CalendarDayAdapter)dayAdapter));
   }
   
   public final void refresh() {
      this.notifyDataSetChanged();
   }
   
   /**
    * Each month marks its own cells. notifyDataSetChanged then rebinds the months, which builds
    * fresh day adapters that read the new flags.
    */
   public final void markDates(final Set set) {
      for (final CalendarMonth calendarMonth : (List<CalendarMonth>)this.calendarMonths) {
         calendarMonth.markChangedDays(set);
      }
      this.notifyDataSetChanged();
   }
   
   @Override
   public int getItemCount() {
      return this.itemCount;
   }
   
   @Override
   public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
      this.bindMonth((MonthViewHolder)viewHolder, n);
   }
   
   public static final class MonthViewHolder extends RecyclerView.ViewHolder
   {
      private CalendarDayAdapter dayAdapter;
      private final RecyclerFrameBinding binding;
      private final int defaultColor;
      private final int todayColor;
      private final int markedColor;
      private final Function1 onClickDate;
      private final Function2 onDefaultDate;
      private final Function2 onChangeDate;
      
      public MonthViewHolder(final RecyclerFrameBinding binding, final int defaultColor, final int todayColor, final int markedColor, final Function1 onClickDate, final Function2 onDefaultDate, final Function2 onChangeDate) {
         super(binding.getRoot());
         this.binding = binding;
         this.defaultColor = defaultColor;
         this.todayColor = todayColor;
         this.markedColor = markedColor;
         this.onClickDate = onClickDate;
         this.onDefaultDate = onDefaultDate;
         this.onChangeDate = onChangeDate;
         final RecyclerView recyclerView = binding.recyclerView;
         // Seven columns turn the 42 cells into six weeks. Caching 42 views keeps a whole month
         // alive, and with no item animator, notifyItemChanged redraws cells without a change
         // animation.
         recyclerView.setLayoutManager(new GridLayoutManager(this.itemView.getContext(), 7));
         recyclerView.setItemViewCacheSize(42);
         recyclerView.setHasFixedSize(true);
         recyclerView.setItemAnimator(null);
      }
      
      public final void bind(final CalendarMonth calendarMonth) {
         final RecyclerFrameBinding binding = this.binding;
         // A new day adapter is made on every bind. Its selection comes from the month's cells, so
         // earlier picks survive scrolling.
         this.dayAdapter = new CalendarDayAdapter(this.defaultColor, this.todayColor, this.markedColor, calendarMonth, this.onClickDate, this.onChangeDate);
         binding.recyclerView.setAdapter(this.dayAdapter);
         final CalendarDayAdapter dayAdapter = this.dayAdapter;
         dayAdapter.refresh();
         // Only a month whose preselected date fell inside it, and whose cell is still selected,
         // is recorded through changeDate, so the next tap elsewhere can clear it.
         if (calendarMonth.hasMarkedDay() && calendarMonth.getSelectedDayPosition() != -1) {
            final CalendarDay day = calendarMonth.getDay(calendarMonth.getSelectedDayPosition());
            final Function2 onDefaultDate = this.onDefaultDate;
            onDefaultDate.invoke(day, this.dayAdapter);
         }
      }
   }
}

/*
 * Adapts one CalendarMonth's 42 days to a grid and handles taps on them. On each bind, a holder
 * looks up its CalendarDay by adapter position, then sets text, colour, clickability and selection
 * from it. selectedIndex tracks the single selected cell in this grid. A tap clears that cell,
 * passes the new day and this adapter to onChangeDate so the owner can clear a selection held by
 * another grid, and then flags the new cell. The CalendarDay objects belong to the CalendarMonth
 * and keep their flags when the adapter is replaced.
 */
package app.core.monkeysphone.widget.calendar;

import app.ui.binding.FrameTextBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.util3.TextSpansKt;
import app.util3.ViewExtensions;

public final class CalendarDayAdapter extends RecyclerView.Adapter
{
   private final int defaultColor;
   private final int todayColor;
   private final int markedColor;
   private final CalendarMonth calendarMonth;
   private final Function1 onClickDate;
   private final Function2 onChangeDate;
   private int selectedIndex;
   
   public CalendarDayAdapter(final int defaultColor, final int todayColor, final int markedColor, final CalendarMonth calendarMonth, final Function1 onClickDate, final Function2 onChangeDate) {
      super();
      this.defaultColor = defaultColor;
      this.todayColor = todayColor;
      this.markedColor = markedColor;
      this.calendarMonth = calendarMonth;
      this.onClickDate = onClickDate;
      this.onChangeDate = onChangeDate;
      this.selectedIndex = -1;
      // Starts from the month's own selected cell, or -1 when none is selected, so a freshly built
      // adapter keeps an earlier choice.
      this.selectedIndex = calendarMonth.getSelectedDayPosition();
   }
   
   /**
    * Called by the owner when a different cell, possibly in another grid, becomes selected; a null
    * day means nothing was selected and is ignored. The cell is redrawn through its stored grid
    * position, and this grid's selectedIndex is reset.
    */
   public final void deselect(final CalendarDay calendarDay) {
      if (calendarDay == null) {
         return;
      }
      calendarDay.setSelected(false);
      this.notifyItemChanged(calendarDay.getPosition());
      this.selectedIndex = -1;
   }
   
   public void bindDay(final DayViewHolder dayViewHolder, final int n) {
      dayViewHolder.bind();
   }
   
   @Override
   public DayViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
      final FrameTextBinding inflate = FrameTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
      return new DayViewHolder(inflate, this.defaultColor, this.todayColor, this.markedColor, this, this.onChangeDate);
   }
   
   public final void refresh() {
      this.notifyDataSetChanged();
   }
   
   // Six weeks of seven days.
   @Override
   public int getItemCount() {
      return 42;
   }
   
   @Override
   public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
      this.bindDay((DayViewHolder)viewHolder, n);
   }
   
   public final class DayViewHolder extends RecyclerView.ViewHolder
   {
      private CalendarDay calendarDay;
      private final FrameTextBinding binding;
      private final int defaultColor;
      private final int todayColor;
      private final int markedColor;
      private final CalendarDayAdapter adapter;
      private final Function2 onChangeDate;
      
      public DayViewHolder(final FrameTextBinding binding, final int defaultColor, final int todayColor, final int markedColor, final CalendarDayAdapter adapter, final Function2 onChangeDate) {
         super(binding.getRoot());
         this.binding = binding;
         this.defaultColor = defaultColor;
         this.todayColor = todayColor;
         this.markedColor = markedColor;
         this.adapter = adapter;
         this.onChangeDate = onChangeDate;
         // The tap target is viewItemDateBtn, not the text view; updateDateStyle turns its clicks
         // on or off.
         binding.viewItemDateBtn.setOnClickListener(view -> this.handleClick(view));
      }
      
      private void handleClick(final View view) {
         final CalendarDayAdapter outer = CalendarDayAdapter.this;
         // Padding days from neighbouring months are not enabled, so taps on them do nothing.
         if (this.calendarDay.isEnable()) {
            outer.onClickDate.invoke(this.calendarDay);
            // Clears the earlier selection in this grid before recording the new index, so at most
            // one cell here stays selected.
            if (outer.selectedIndex != -1) {
               outer.calendarMonth.getDay(outer.selectedIndex).setSelected(false);
               outer.notifyItemChanged(outer.selectedIndex);
            }
            outer.selectedIndex = this.getBindingAdapterPosition();
            // The callback runs before the new day is flagged because it may deselect the previous
            // day, which is this same cell when it is tapped twice. Flagging afterwards keeps the
            // new day selected.
            this.onChangeDate.invoke(outer.calendarMonth.getDay(this.getBindingAdapterPosition()), this.adapter);
            outer.calendarMonth.getDay(this.getBindingAdapterPosition()).setSelected(true);
            outer.notifyItemChanged(this.getBindingAdapterPosition());
         }
      }
      
      private final void updateDateStyle() {
         final FrameTextBinding binding = this.binding;
         // Out-of-range days get the todayColor resource and lose clicks; in NORMAL mode
         // isOutOfRange is false, so this branch never runs there.
         if (this.calendarDay.isOutOfRange()) {
            final TextView tvItemDate = binding.tvItemDate;
            TextSpansKt.applyColorRes(tvItemDate, this.todayColor);
            final View viewItemDateBtn = binding.viewItemDateBtn;
            ViewExtensions.disableClick(viewItemDateBtn);
         }
         else {
            final View viewItemDateBtn2 = binding.viewItemDateBtn;
            ViewExtensions.enableClick(viewItemDateBtn2);
            // The marked colour replaces the default only for days in range.
            if (this.calendarDay.isMarked()) {
               final TextView tvItemDate2 = binding.tvItemDate;
               TextSpansKt.applyColorRes(tvItemDate2, this.markedColor);
            }
            else {
               final TextView tvItemDate3 = binding.tvItemDate;
               TextSpansKt.applyColorStateListRes(tvItemDate3, this.defaultColor);
            }
         }
      }
      
      private final void updateSelection() {
         final FrameTextBinding binding = this.binding;
         if (this.calendarDay.isSelected()) {
            final TextView tvItemDate = binding.tvItemDate;
            ViewExtensions.selectView(tvItemDate);
         }
         else {
            final TextView tvItemDate2 = binding.tvItemDate;
            ViewExtensions.deselectView(tvItemDate2);
         }
      }
      
      private final void updateText() {
         final FrameTextBinding binding = this.binding;
         // Padding cells keep their slot in the grid but show empty text.
         if (this.calendarDay.isEnable()) {
            binding.tvItemDate.setText(String.valueOf(this.calendarDay.getDay()));
         }
         else {
            binding.tvItemDate.setText("");
         }
      }
      
      public final void bind() {
         // The day is read again on every bind, so flag changes show after notifyItemChanged or
         // refresh. Text, style and selection are then applied from it.
         this.calendarDay = CalendarDayAdapter.this.calendarMonth.getDay(this.getBindingAdapterPosition());
         this.updateText();
         this.updateDateStyle();
         this.updateSelection();
      }
   }
}

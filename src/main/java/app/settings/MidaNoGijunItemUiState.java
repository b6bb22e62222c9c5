/*
 * Per-row state for MidaNoGijunAdapter. dailyChange, date and viewType are final and alone define
 * equality, while the selection flag, click counter and onFetchMore callback change as a date row
 * is tapped.
 */
package app.settings;

import app.support.price.MidaNoDailyChange;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.text.Regex;

public final class MidaNoGijunItemUiState {

   /**
    * May be null; the adapter then uses -1 as the row id, and a detail row neither binds its views
    * nor reacts to taps.
    */
   private final MidaNoDailyChange dailyChange;
   private final String date;
   private final int viewType;
   private boolean selected;
   private int clickCount;
   /**
    * Assigned after construction; reading it through getOnFetchMore before it is set throws
    * UninitializedPropertyAccessException.
    */
   public kotlin.jvm.functions.Function3 onFetchMore;

   public MidaNoGijunItemUiState(MidaNoDailyChange dailyChange, String date, int viewType) {
      Intrinsics.checkNotNullParameter(date, "date");
      this.dailyChange = dailyChange;
      this.date = date;
      this.viewType = viewType;
   }

   public final MidaNoDailyChange getDailyChange() {
      return this.dailyChange;
   }

   public final String getDate() {
      return this.date;
   }

   // turns a date like "yyyy. MM. dd" into "yyyy-MM-dd", ignoring trailing empty parts
   public final String getDisplayDate() {
      String currentDate = this.date;
      // Splitting with limit 0 keeps trailing empty parts, which the loop below then cuts off. For
      // example, "Y. M. D. " splits to [Y, M, D, ""], trims to three parts and returns "Y-M-D".
      // Fewer than three parts throws ArrayIndexOutOfBoundsException, and parts after the third
      // are ignored.
      List parts = new Regex("\\. ").split(currentDate, 0);
      List trimmed;
      trim: {
         if (!parts.isEmpty()) {
            ListIterator iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
               if (((String) iterator.previous()).length() != 0) {
                  // After previous() returns element i, nextIndex() is i, so take(i + 1) keeps
                  // everything up to and including the last non-empty part.
                  trimmed = CollectionsKt.take((Iterable) parts, iterator.nextIndex() + 1);
                  break trim;
               }
            }
         }
         trimmed = CollectionsKt.emptyList();
      }

      String[] dateParts = (String[])((Collection)trimmed).toArray(new String[0]);
      return dateParts[0] + "-" + dateParts[1] + "-" + dateParts[2];
   }

   public final void resetClickCount() {
      this.clickCount = 0;
   }

   public final void incrementClickCount() {
      ++this.clickCount;
   }

   public final int getViewType() {
      return this.viewType;
   }

   public final int getClickCount() {
      return this.clickCount;
   }

   public final boolean isSelected() {
      return this.selected;
   }

   public final void select() {
      this.selected = true;
   }

   public final void deselect() {
      this.selected = false;
   }

   public final kotlin.jvm.functions.Function3 getOnFetchMore() {
      kotlin.jvm.functions.Function3 fetchMore = this.onFetchMore;
      if (fetchMore == null) {
         Intrinsics.throwUninitializedPropertyAccessException("onFetchMore");
         fetchMore = null;
      }

      return fetchMore;
   }

   public final void setOnFetchMore(kotlin.jvm.functions.Function3 onFetchMore) {
      Intrinsics.checkNotNullParameter(onFetchMore, "<set-?>");
      this.onFetchMore = onFetchMore;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MidaNoGijunItemUiState)) {
         return false;
      } else {
         MidaNoGijunItemUiState that = (MidaNoGijunItemUiState)other;
         // selected, clickCount and onFetchMore are not compared, so two states that differ only
         // in selection are equal.
         if (!Intrinsics.areEqual(this.dailyChange, that.dailyChange)) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
         } else {
            return this.viewType == that.viewType;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = 0;
      MidaNoDailyChange change = this.dailyChange;
      if (change != null) {
         result = change.hashCode();
      }

      // With a null dailyChange this is (0 × 31 + date.hashCode()) × 31 + viewType.
      return (result * 31 + this.date.hashCode()) * 31 + this.viewType;
   }

   @Override
   public String toString() {
      MidaNoDailyChange change = this.dailyChange;
      String currentDate = this.date;
      int currentViewType = this.viewType;
      return "MidaNoGijunItemUiState(dailyChange=" + change + ", date=" + currentDate + ", viewType=" + currentViewType + ')';
   }
}

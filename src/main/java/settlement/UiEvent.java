/*
 * Closed set of UI actions, as nested types of one interface. The argument-free clicks and
 * LoadNextDetail are singletons reached through INSTANCE behind private constructors, while
 * FetchGuide, Initialize and SelectMonthIndex carry values and compare by them. Each singleton's
 * equals accepts any object of its own class and its hashCode is a fixed constant, so equal events
 * always hash alike and a consumer can tell events apart by runtime type.
 */
package settlement;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface UiEvent {
   /**
    * The private constructor leaves INSTANCE as the only ClickGuide object.
    */
   public static final class ClickGuide implements UiEvent {
      public static final ClickGuide INSTANCE = new ClickGuide();

      private ClickGuide() {
      }

      @Override
      public boolean equals(Object other) {
         // With one instance this works as an identity check; null fails instanceof and gives
         // false.
         return this == other ? true : other instanceof ClickGuide;
      }

      @Override
      public int hashCode() {
         // A constant is enough, because all instances are equal.
         return 168886531;
      }

      @Override
      public String toString() {
         return "ClickGuide";
      }
   }

   public static final class ClickInquiry implements UiEvent {
      public static final ClickInquiry INSTANCE = new ClickInquiry();

      private ClickInquiry() {
      }

      @Override
      public boolean equals(Object other) {
         return this == other ? true : other instanceof ClickInquiry;
      }

      @Override
      public int hashCode() {
         return 673704462;
      }

      @Override
      public String toString() {
         return "ClickInquiry";
      }
   }

   /**
    * Follows the same singleton pattern as ClickGuide, with its own constant hash.
    */
   public static final class ClickMyBank implements UiEvent {
      public static final ClickMyBank INSTANCE = new ClickMyBank();

      private ClickMyBank() {
      }

      @Override
      public boolean equals(Object other) {
         return this == other ? true : other instanceof ClickMyBank;
      }

      @Override
      public int hashCode() {
         return 1114819809;
      }

      @Override
      public String toString() {
         return "ClickMyBank";
      }
   }

   /**
    * Carries no month value; it is a bare signal like the other clicks.
    */
   public static final class ClickNextMonth implements UiEvent {
      public static final ClickNextMonth INSTANCE = new ClickNextMonth();

      private ClickNextMonth() {
      }

      @Override
      public boolean equals(Object other) {
         return this == other ? true : other instanceof ClickNextMonth;
      }

      @Override
      public int hashCode() {
         return 1800139220;
      }

      @Override
      public String toString() {
         return "ClickNextMonth";
      }
   }

   public static final class ClickPrevMonth implements UiEvent {
      public static final ClickPrevMonth INSTANCE = new ClickPrevMonth();

      private ClickPrevMonth() {
      }

      @Override
      public boolean equals(Object other) {
         return this == other ? true : other instanceof ClickPrevMonth;
      }

      @Override
      public int hashCode() {
         return -258514284;
      }

      @Override
      public String toString() {
         return "ClickPrevMonth";
      }
   }

   /**
    * Argument-free singleton; compare it with equals or against INSTANCE.
    */
   public static final class ClickRequest implements UiEvent {
      public static final ClickRequest INSTANCE = new ClickRequest();

      private ClickRequest() {
      }

      @Override
      public boolean equals(Object other) {
         return this == other ? true : other instanceof ClickRequest;
      }

      @Override
      public int hashCode() {
         return -186363178;
      }

      @Override
      public String toString() {
         return "ClickRequest";
      }
   }

   public static final class ClickStoreName implements UiEvent {
      public static final ClickStoreName INSTANCE = new ClickStoreName();

      private ClickStoreName() {
      }

      @Override
      public boolean equals(Object other) {
         return this == other ? true : other instanceof ClickStoreName;
      }

      @Override
      public int hashCode() {
         return -2003502701;
      }

      @Override
      public String toString() {
         return "ClickStoreName";
      }
   }

   /**
    * Carries a non-null type string, and two events are equal exactly when their strings are
    * equal.
    */
   public static final class FetchGuide implements UiEvent {
      private final String type;

      public FetchGuide(String type) {
         // A null type throws here, so equals and hashCode never see null.
         Intrinsics.checkNotNullParameter(type, "type");
         this.type = type;
      }

      public final String getType() {
         return this.type;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof UiEvent.FetchGuide)) {
            return false;
         } else {
            UiEvent.FetchGuide event = (UiEvent.FetchGuide)other;
            return Intrinsics.areEqual(this.type, event.type);
         }
      }

      @Override
      public int hashCode() {
         return this.type.hashCode();
      }

      @Override
      public String toString() {
         return "FetchGuide(type=" + this.type + ")";
      }
   }

   public static final class Initialize implements UiEvent {
      private final int curPage;
      private final int numPerPage;

      /**
       * No range checks are made: zero or negative page values are stored as given.
       */
      public Initialize(int curPage, int numPerPage) {
         this.curPage = curPage;
         this.numPerPage = numPerPage;
      }

      /** The first page of 30 rows (the defaults of the mask constructor below), for Kotlin callers. */
      public Initialize() {
         this(1, 30);
      }

      // Bits set in the mask select the default value for the matching argument.
      public Initialize(int curPage, int numPerPage, int mask, DefaultConstructorMarker marker) {
         // For example mask 2 with (3, 50) gives Initialize(3, 30), and mask 3 gives (1, 30).
         this((mask & 1) != 0 ? 1 : curPage, (mask & 2) != 0 ? 30 : numPerPage);
      }

      public final int getCurPage() {
         return this.curPage;
      }

      public final int getNumPerPage() {
         return this.numPerPage;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Initialize)) {
            return false;
         } else {
            UiEvent.Initialize event = (UiEvent.Initialize)other;
            if (this.curPage != event.curPage) {
               return false;
            } else if (this.numPerPage != event.numPerPage) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         // (1, 30) hashes to 61, and so does (0, 61), so unequal events can share a hash and
         // equals still separates them.
         return this.curPage * 31 + this.numPerPage;
      }

      @Override
      public String toString() {
         return "Initialize(curPage=" + this.curPage + ", numPerPage=" + this.numPerPage + ")";
      }
   }

   /**
    * Singleton with no paging data; any position it needs comes from wherever it is handled.
    */
   public static final class LoadNextDetail implements UiEvent {
      public static final LoadNextDetail INSTANCE = new LoadNextDetail();

      private LoadNextDetail() {
      }

      @Override
      public boolean equals(Object other) {
         return this == other ? true : other instanceof LoadNextDetail;
      }

      @Override
      public int hashCode() {
         return -1235886631;
      }

      @Override
      public String toString() {
         return "LoadNextDetail";
      }
   }

   /**
    * Holds a month index as given, with no bounds check.
    */
   public static final class SelectMonthIndex implements UiEvent {
      private final int index;

      public SelectMonthIndex(int index) {
         this.index = index;
      }

      public final int getIndex() {
         return this.index;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof UiEvent.SelectMonthIndex)) {
            return false;
         } else {
            UiEvent.SelectMonthIndex event = (UiEvent.SelectMonthIndex)other;
            return this.index == event.index;
         }
      }

      @Override
      public int hashCode() {
         // The hash is the index itself, so index 4 hashes to 4.
         return this.index;
      }

      @Override
      public String toString() {
         return "SelectMonthIndex(index=" + this.index + ")";
      }
   }
}

/*
 * Sealed set of one-off effects sent to a screen: close, print, showing and dismissing a progress
 * bar, reporting an error, and opening a zoom dialog for a content image. Singletons carry no data
 * and compare by type, while Error and ShowContentZoomDialog compare and hash by their fields.
 * Constructors of the data variants reject null arguments.
 */
package app.ui.contract2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public sealed interface UiEffect {
   /**
    * Singleton close effect with no data; any two references are equal.
    */
   public static final class Close implements UiEffect {
      public static final Close INSTANCE = new Close();

      private Close() {
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof Close) ? false : true;
         }
      }

      public int hashCode() {
         return -726575818;
      }

      @NotNull
      public String toString() {
         return "OnClose";
      }
   }

   /**
    * Singleton that pairs with ShowProgressBar; it holds no state of its own.
    */
   public static final class DismissProgressBar implements UiEffect {
      public static final DismissProgressBar INSTANCE = new DismissProgressBar();

      private DismissProgressBar() {
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof DismissProgressBar) ? false : true;
         }
      }

      public int hashCode() {
         return 84857791;
      }

      @NotNull
      public String toString() {
         return "DismissProgressBar";
      }
   }

   /**
    * Equality goes to the wrapped Throwable's equals. Throwable itself does not override equals,
    * so unless a subclass does, two Error effects are equal only when they wrap the same throwable
    * object.
    */
   public static final class Error implements UiEffect {
      private final Throwable error;

      public Error(@NotNull Throwable error) {
         super();
         Intrinsics.checkNotNullParameter(error, "error");
         this.error = error;
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Error)) {
            return false;
         } else {
            Error that = (Error)other;
            if (!Intrinsics.areEqual(this.error, that.error)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         // Consistent with equals, since the hash is the wrapped throwable's own hash.
         return this.error.hashCode();
      }

      @NotNull
      public String toString() {
         return "Error(error=" + this.error + ")";
      }
   }

   /**
    * Singleton print effect with no data.
    */
   public static final class Print implements UiEffect {
      public static final Print INSTANCE = new Print();

      private Print() {
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof Print) ? false : true;
         }
      }

      public int hashCode() {
         return -714397205;
      }

      @NotNull
      public String toString() {
         return "OnPrint";
      }
   }

   /**
    * Carries the dialog title and image string; equality needs both to match.
    */
   public static final class ShowContentZoomDialog implements UiEffect {
      private final String title;
      private final String contentImg;

      /**
       * Both arguments are null-checked before assignment, so a null throws before a partial
       * object is built.
       */
      public ShowContentZoomDialog(@NotNull String title, @NotNull String contentImg) {
         super();
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(contentImg, "contentImg");
         this.title = title;
         this.contentImg = contentImg;
      }

      @NotNull
      public final String getContentImg() {
         return this.contentImg;
      }

      @NotNull
      public final String getTitle() {
         return this.title;
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ShowContentZoomDialog)) {
            return false;
         } else {
            ShowContentZoomDialog that = (ShowContentZoomDialog)other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
               return false;
            } else if (!Intrinsics.areEqual(this.contentImg, that.contentImg)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         // Title comes first in this two-field hash; for example, a title hashing to 1 and an
         // image hashing to 2 give 1 * 31 + 2 = 33.
         return this.title.hashCode() * 31 + this.contentImg.hashCode();
      }

      @NotNull
      public String toString() {
         return "ShowContentZoomDialog(title=" + this.title + ", contentImg=" + this.contentImg + ")";
      }
   }

   /**
    * Singleton asking the screen to show the progress bar; it is undone by DismissProgressBar.
    */
   public static final class ShowProgressBar implements UiEffect {
      public static final ShowProgressBar INSTANCE = new ShowProgressBar();

      private ShowProgressBar() {
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof ShowProgressBar) ? false : true;
         }
      }

      public int hashCode() {
         return -569251770;
      }

      @NotNull
      public String toString() {
         return "ShowProgressBar";
      }
   }
}

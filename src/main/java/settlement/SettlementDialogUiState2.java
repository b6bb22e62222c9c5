/*
 * Immutable value holding a non-null content string and a loaded flag, compared, hashed and
 * printed by both values.
 */
package settlement;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettlementDialogUiState2 {
   private final String content;
   private final boolean hasLoaded;

   public SettlementDialogUiState2(String content, boolean hasLoaded) {
      Intrinsics.checkNotNullParameter(content, "content");
      this.content = content;
      this.hasLoaded = hasLoaded;
   }

   // Bits set in the mask select the default value for the matching argument.
   public SettlementDialogUiState2(String content, boolean hasLoaded, int mask, DefaultConstructorMarker marker) {
      // For example mask 1 with hasLoaded true gives ("", true), and mask 3 gives ("", false)
      // whatever was passed.
      this((mask & 1) != 0 ? "" : content, (mask & 2) != 0 ? false : hasLoaded);
   }

   /**
    * Both values must be given here, and the result is always a new instance.
    */
   public final SettlementDialogUiState2 copy(String content, boolean hasLoaded) {
      Intrinsics.checkNotNullParameter(content, "content");
      return new SettlementDialogUiState2(content, hasLoaded);
   }

   public final String getContent() {
      return this.content;
   }

   public final boolean getHasLoaded() {
      return this.hasLoaded;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SettlementDialogUiState2)) {
         return false;
      } else {
         SettlementDialogUiState2 state = (SettlementDialogUiState2)other;
         // Content is compared by value first, and the flag only if it matches.
         if (!Intrinsics.areEqual(this.content, state.content)) {
            return false;
         } else if (this.hasLoaded != state.hasLoaded) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // For example content "a" with hasLoaded false gives 97 * 31 + 1237 = 4244.
      return this.content.hashCode() * 31 + Boolean.hashCode(this.hasLoaded);
   }

   @Override
   public String toString() {
      return "MCareSettlementStandardDialogUiState(content=" + this.content + ", hasLoaded=" + this.hasLoaded + ")";
   }
}

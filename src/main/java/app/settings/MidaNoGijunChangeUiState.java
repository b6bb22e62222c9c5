/*
 * Holds an adapter position together with a list of MidaNoGijunItemUiState rows, with value
 * equality over both fields. Its hash is 31 × position + changes.hashCode(); for example, position
 * 2 gives 62 plus the list's hash.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MidaNoGijunChangeUiState {

   private final int position;
   /**
    * The list is stored exactly as passed in, so equals and hashCode follow its current contents.
    * Item equality ignores the selection flag and click count, so those do not affect this
    * comparison.
    */
   private final List<MidaNoGijunItemUiState> changes;

   public MidaNoGijunChangeUiState(int position, List<MidaNoGijunItemUiState> changes) {
      Intrinsics.checkNotNullParameter(changes, "changes");
      this.position = position;
      this.changes = changes;
   }

   public final int getPosition() {
      return this.position;
   }

   public final List<MidaNoGijunItemUiState> getChanges() {
      return this.changes;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MidaNoGijunChangeUiState)) {
         return false;
      } else {
         MidaNoGijunChangeUiState that = (MidaNoGijunChangeUiState)other;
         if (this.position != that.position) {
            return false;
         } else if (!Intrinsics.areEqual(this.changes, that.changes)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.position;
      return result * 31 + this.changes.hashCode();
   }

   @Override
   public String toString() {
      int currentPosition = this.position;
      List currentChanges = this.changes;
      return "MidaNoGijunChangeUiState(position=" + currentPosition + ", changes=" + currentChanges + ')';
   }
}

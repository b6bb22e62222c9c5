/*
 * Declares a static isCancelable that always returns true.
 */
package app.norvolor;

public abstract class BaseDialogFragment {
   public static boolean isCancelable() {
      return true;
   }
}

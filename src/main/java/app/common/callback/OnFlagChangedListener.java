/*
 * Callback that reports a boolean flag change at an index.
 */
package app.common.callback;

public interface OnFlagChangedListener {
   void onChanged(int index, boolean flag);
}

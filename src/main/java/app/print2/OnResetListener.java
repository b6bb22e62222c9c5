/*
 * Callback fired after every selected item has been cleared.
 */
package app.print2;

public interface OnResetListener {
    void onReset();
}

/*
 * Callback fired after a selected row is removed.
 */
package app.print2;

public interface OnDeSelectedListener {
    void onDeSelected();
}

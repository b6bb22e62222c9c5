/*
 * Two no-argument callbacks: one selects everything, one clears it.
 */
package app.ui.option;

public interface SelectionCallback {
    void onSelectAll();

    void onDeselectAll();
}

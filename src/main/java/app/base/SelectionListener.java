/*
 * A single-method callback that receives a ButtonGridDialog through onSelected.
 */
package app.base;

public interface SelectionListener {
    void onSelected(ButtonGridDialog dialog);
}

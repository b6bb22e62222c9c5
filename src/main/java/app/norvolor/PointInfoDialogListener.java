/*
 * Declares a single callback that receives a PointInfoDialogFragment instance.
 */
package app.norvolor;

public interface PointInfoDialogListener {

    void onDialogAttached(PointInfoDialogFragment dialog);
}

/*
 * Callback interface whose one method receives a DaltaTorSettingDialogFragment.
 */
package app.daltator;

public interface DialogCallback {
    void onDialogResult(DaltaTorSettingDialogFragment dialog);
}

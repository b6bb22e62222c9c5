/*
 * Declares one method through which a component injects a RegisterStoreDialogFragment.
 */
package app.mcare.contract;

public interface RegisterStoreListener {
    void inject(RegisterStoreDialogFragment fragment);
}

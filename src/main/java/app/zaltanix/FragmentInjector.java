/*
 * Declares the one injection hook for the detail dialog fragment.
 */
package app.zaltanix;

public interface FragmentInjector {
    void inject(ZaltaNixDetailDialogFragment fragment);
}

/*
 * Injection entry point that the generated component implements; BaseDialogFragment casts its
 * component to this and calls inject once.
 */
package app.diff;

public interface DialogFragmentInjector {
    void inject(DistributionDialogFragment distributionDialogFragment);
}

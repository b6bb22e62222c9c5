/*
 * Entry point the fragment's generated component is cast to, receiving the concrete dialog
 * fragment during injection.
 */
package mcare.onboarding.main;

public interface ComponentBuilderEntryPoint {
    void setComponentBuilder(MainMcarePlusDialogFragment fragment);
}

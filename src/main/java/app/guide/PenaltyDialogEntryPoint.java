/*
 * Declares the injection hook that InjectableDialogFragment calls through the generated component.
 */
package app.guide;

public interface PenaltyDialogEntryPoint {

    void injectFragment(PenaltyDialogFragment fragment);
}

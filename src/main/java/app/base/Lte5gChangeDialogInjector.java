package app.base;

/**
 * What the fragment component does for Lte5gChangeDialog (Hilt's generated injector, written by
 * hand like the other *_GeneratedInjector types): sets its injected members.
 */
public interface Lte5gChangeDialogInjector {
    void injectLte5gChangeDialog(Lte5gChangeDialog dialog);
}

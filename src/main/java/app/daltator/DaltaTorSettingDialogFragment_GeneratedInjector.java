package app.daltator;

/**
 * Hilt's injector for the default-maker dialog (post-generation form, convention 5): the app component's fragment
 * component implements it; HiltFragment calls it once on attach.
 */
public interface DaltaTorSettingDialogFragment_GeneratedInjector {
    void injectDaltaTorSettingDialogFragment(DaltaTorSettingDialogFragment fragment);
}

package app.ui.danmalsetting;

/** Injects the dependencies of a {@link ValvoriaSettingDialogFragment}. */
public interface ValvoriaSettingDialogInjector {
    /**
     * Called once per fragment instance from the Hilt base class.
     */
    void inject(ValvoriaSettingDialogFragment valvoriaSettingDialogFragment);
}
